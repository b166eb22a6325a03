package com.alnenia.swingers.threefun.manager.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class AnalyticsLifecycleObserver : DefaultLifecycleObserver {
    /**
     * This runs when the whole process goes to the background, because the observer is registered
     * on ProcessLifecycleOwner.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // When the app stops while tracking is on, record an exception once and reset the flag
        if (FirebaseAnalyticsHelper.isTracking()) {
            Firebase.crashlytics.recordException(AppBackgroundException())
            FirebaseAnalyticsHelper.setTracking(false)
        }
    }
}
