/*
 * Holds up to size objects as a stack of weak references, so pooled objects can still be garbage
 * collected. put pushes and get pops the most recent entry, and both synchronize on the pool.
 */
package com.alnenia.swingers.threefun.business.feed.util

import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
class SimpleWeakObjectPool<T>(private val size: Int = 5) {

    private val objsPool = arrayOfNulls<WeakReference<T>?>(size)
    /**
     * Index of the top entry; -1 means the pool is empty.
     */
    private var curPointer = -1

    @Synchronized
    fun get(): T? {
        var result: T? = null
        if (curPointer >= 0 && curPointer <= objsPool.size) {
            // May return null if the object was collected; the slot is freed either way.
            result = objsPool[curPointer]!!.get()
            objsPool[curPointer] = null
            curPointer--
        }
        return result
    }

    @Synchronized
    fun put(t: T): Boolean {
        // The pool is full once the top index reaches size - 1, and the object is then not stored.
        if (curPointer >= 0 && curPointer >= objsPool.size - 1) {
            return false
        }
        curPointer++
        objsPool[curPointer] = WeakReference(t)
        return true
    }

    fun clearPool() {
        val length = objsPool.size
        for (i in 0 until length) {
            objsPool[i]?.clear()
            objsPool[i] = null
        }
        curPointer = -1
    }

    /**
     * Returns the capacity, not the number of stored objects.
     */
    fun size(): Int {
        return objsPool.size
    }
}
