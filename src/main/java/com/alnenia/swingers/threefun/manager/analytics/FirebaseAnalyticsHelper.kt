/*
 * Holds analytics state shared with the lifecycle observer and the custom key setter. Every
 * initialize call sets the Crashlytics user id and custom keys from the user store. The tracking
 * flag is set by callers and cleared by the observer when the app stops.
 */
package com.alnenia.swingers.threefun.manager.analytics

import androidx.lifecycle.ProcessLifecycleOwner

import com.alnenia.swingers.threefun.manager.user.UserStore

import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

object FirebaseAnalyticsHelper {
    /**
     * Read once, on first access to this object, so every later call uses the same store.
     */
    private val userStore: UserStore = UserDataManager.instance.userStore
    private var initialized = false
    private var tracking = false

    fun isTracking() = tracking

    fun getUserStore() = userStore

    fun setTracking(tracking: Boolean) {
        this.tracking = tracking
    }

    fun initialize() {
        Firebase.crashlytics.setUserId(userStore.usrId)
        Firebase.crashlytics.setCustomKeys(CustomKeysSetter)
        // The lifecycle observer is registered only once
        if (!initialized) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AnalyticsLifecycleObserver())
        }
        initialized = true
    }
}
