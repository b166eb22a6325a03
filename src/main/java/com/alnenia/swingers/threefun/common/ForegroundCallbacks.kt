/*
 * One instance, registered by init, follows activity resume and pause events on the main thread. A
 * resume marks the app foreground at once and cancels any pending check. A pause schedules a check
 * 500 ms later that reports background only if no activity resumed in between. Moving from one
 * activity to another therefore raises no event.
 */
package com.alnenia.swingers.threefun.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alnenia.swingers.threefun.manager.AppManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners when the app comes to the foreground (the first activity resumes) and when
 * it goes to the background (no activity resumes again within a short delay after a pause).
 */
class ForegroundCallbacks private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    companion object {
        private const val CHECK_DELAY = 500L
        /**
         * Set once by init; get returns null before then.
         */
        private var instance: ForegroundCallbacks? = null

        /** Registers the callbacks, and the activity list of [AppManager], with the App. */
        fun init(application: Application): ForegroundCallbacks = instance ?: ForegroundCallbacks().also {
            instance = it
            // AppManager's callbacks are registered first, so they run before this object on each
            // event.
            application.registerActivityLifecycleCallbacks(AppManager.getAppManager())
            application.registerActivityLifecycleCallbacks(it)
        }

        fun get(): ForegroundCallbacks? = instance
    }

    var isForeground = false
        private set
    private var paused = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write lets a listener add or remove listeners during a dispatch without breaking the
     * loop.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()
    private var check: Runnable? = null

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        // Only a change from background notifies; a resume while already in the foreground is
        // silent.
        val wasBackground = !isForeground
        isForeground = true
        check?.let { handler.removeCallbacks(it) }
        if (wasBackground) listeners.forEach { it.onBecameForeground() }
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        check?.let { handler.removeCallbacks(it) }
        check = Runnable {
            // Example: a pause at 0 ms followed by a resume at 200 ms removes this check. With no
            // resume by 500 ms, the check finds paused still set and reports background once.
            if (isForeground && paused) {
                isForeground = false
                listeners.forEach { it.onBecameBackground() }
            }
        }.also { handler.postDelayed(it, CHECK_DELAY) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
