/*
 * Runs callbacks one at a time in arrival order and refuses duplicate ids. addFunc queues a
 * callback and starts it at once if none is current. The current one stays current until the
 * caller reports completion with doNextFunc, which polls and invokes the next queued callback.
 * Callbacks run synchronously on the calling thread.
 */
package com.alnenia.swingers.threefun.common.util

import java.util.LinkedList

class OrderFunc {
    private var currentFun: Function? = null
    private val queueFun = LinkedList<Function>()

    /**
     * return true if add done.
     * Otherwise false
     */
    fun addFunc(id: Long, function: () -> Unit): Boolean {
        // An id is refused while it is running or waiting, so the same task can never be queued
        // twice.
        if (currentFun != null && currentFun?.id == id) {
            return false
        }
        for (item in queueFun) {
            if (item.id == id) {
                return false
            }
        }
        doFunc(
            Function(
                id,
                function
            )
        )
        return true
    }

    fun doNextFunc() {
        doFunc(null)
    }

    /**
     * Whether no func is waiting in the queue
     */
    fun isEmpty(): Boolean {
        return queueFun.isEmpty()
    }

    fun clearFunc(id: Long) {
        for (item in queueFun) {
            if (item.id == id) {
                // Breaking right after remove keeps the for-loop from advancing its iterator over
                // a modified list, which would throw; ids are unique in the queue, so one removal
                // is enough.
                queueFun.remove(item)
                break
            }
        }
    }

    fun hasFunc(id: Long): Boolean {
        queueFun.forEach {
            if (it.id == id) {
                return true
            }
        }

        return false
    }

    /**
     * Unlike doNextFunc, this does not start the next queued callback; that happens on the next
     * addFunc or doNextFunc.
     */
    fun clearCurrentFunc() {
        currentFun = null
    }

    private fun doFunc(func: Function?) {
        if (func != null) {
            queueFun.offer(func)
        } else {
            currentFun = null
        }
        // Example: with A current, addFunc(B) only queues B; doNextFunc then clears A, polls B and
        // invokes it.
        if (currentFun == null && queueFun.size != 0) {
            currentFun = queueFun.poll()
            // currentFun is set before the invoke, so a callback that calls addFunc during its own
            // run only queues the new work.
            currentFun?.function?.invoke()
        }
    }

    data class Function(val id: Long, val function: () -> Unit = {}) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) return false
            return id == (other as Function).id
        }
    }
}
