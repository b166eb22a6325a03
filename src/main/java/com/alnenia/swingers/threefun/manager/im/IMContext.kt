/*
 * A process-wide singleton that keeps the application Context and a Handler on the main looper.
 * Any thread can use it to post, delay or cancel work on the main thread. init must run before
 * applicationContext is read, or the lateinit access throws.
 */
package com.alnenia.swingers.threefun.manager.im

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlin.LazyThreadSafetyMode

class IMContext private constructor() {

    private val mMainHandler: Handler = Handler(Looper.getMainLooper())
    lateinit var applicationContext: Context
        private set

    companion object {
        /**
         * Built on first access. The synchronized lazy gives concurrent first callers one shared
         * instance.
         */
        val instance: IMContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMContext()
        }
    }

    fun init(context: Context) {
        this.applicationContext = context
    }

    fun runOnMainThread(r: () -> Unit) {
        mMainHandler.post(r)
    }

    fun postDelayed(r: Runnable, delayMillis: Long) {
        mMainHandler.postDelayed(r, delayMillis)
    }

    fun removeCallbacks(r: Runnable) {
        mMainHandler.removeCallbacks(r)
    }
}
