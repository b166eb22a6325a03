package com.alnenia.swingers.threefun.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activities that are alive, oldest first. [ForegroundCallbacks.init] registers it with
 * the App at start-up, so every activity is added on create and removed on destroy.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val manager = AppManager()

        @JvmStatic
        fun getAppManager() = manager
    }

    private val activities = mutableListOf<Activity>()

    /** The last activity created that is still alive. */
    val topActivity: Activity? get() = synchronized(activities) { activities.lastOrNull() }

    fun findActivity(activityClass: Class<*>): Activity? =
        synchronized(activities) { activities.firstOrNull { it.javaClass == activityClass } }

    /** Finishes every activity except those of the given classes. */
    fun killAll(vararg excludeActivityClasses: Class<*>) {
        synchronized(activities) { activities.filter { it.javaClass !in excludeActivityClasses } }
            .forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { if (activity !in activities) activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
