/*
 * Ties a change listener on a Realm RealmResults or RealmList to an Android lifecycle, adding it
 * on ON_CREATE and removing it on ON_DESTROY so it does not outlive its screen.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

class LifecycleRealmCollectionChangedListener<T : RealmObject>(
    private val realmCollection: OrderedRealmCollection<T>,
    private val listener: OrderedRealmCollectionChangeListener<OrderedRealmCollection<T>>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // An invalid collection, such as one from a closed Realm, gets no listener at all.
        if (realmCollection.isValid) {
            // The listener is cast to the concrete collection type because each collection class
            // declares its own addChangeListener; other OrderedRealmCollection kinds get no
            // listener.
            when (realmCollection) {
                is RealmResults -> realmCollection.addChangeListener(listener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
                is RealmList -> realmCollection.addChangeListener(listener as OrderedRealmCollectionChangeListener<RealmList<T>>)
                else -> {
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (realmCollection.isValid) {
            when (realmCollection) {
                is RealmResults -> realmCollection.removeChangeListener(listener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
                is RealmList -> realmCollection.removeChangeListener(listener as OrderedRealmCollectionChangeListener<RealmList<T>>)
                else -> {
                }
            }
        }
    }
}
