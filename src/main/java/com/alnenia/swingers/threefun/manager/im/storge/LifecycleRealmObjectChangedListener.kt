/*
 * Attaches a change listener to one Realm object at ON_CREATE and detaches it at ON_DESTROY of the
 * observed lifecycle.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

class LifecycleRealmObjectChangedListener<T : RealmObject>(
    private val realmObject: T,
    private val listener: RealmObjectChangeListener<T>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Skipped for an object that is no longer valid, for example one that was deleted.
        if (realmObject.isValid) {
            realmObject.addChangeListener(listener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (realmObject.isValid) {
            realmObject.removeChangeListener(listener)
        }
    }
}
