/*
 * Kotlin extensions over Realm: two run a block inside a write transaction, and three bind change
 * listeners to a Fragment's or FragmentActivity's lifecycle through the lifecycle observer
 * classes.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

// Runs action inside a transaction and closes the realm afterwards
fun Realm.transaction(action: (Realm) -> Unit) {
    // use closes this Realm even when action throws, so the caller must not touch the receiver
    // after the call.
    use { realm ->
        if (!realm.isInTransaction) {
            realm.executeTransaction {
                action.invoke(realm)
            }
        } else {
            action.invoke(realm)
        }
    }
}


// Like transaction, but leaves the realm open
fun Realm.transactionManaged(action: (Realm) -> Unit) {
    // An already open transaction is joined rather than nested, because Realm rejects a second
    // begin on the same instance; committing is then left to the outer code.
    if (!isInTransaction) {
        executeTransaction { action.invoke(this) }
    } else {
        action.invoke(this)
    }
}

fun <T : RealmObject> T.addChangeListenerWithLifecycle(
    fragment: Fragment,
    listener: RealmObjectChangeListener<T>
) {
    fragment.lifecycle.addObserver(LifecycleRealmObjectChangedListener(this, listener))
}

fun <T : RealmObject> T.addChangeListenerWithLifecycle(
    activity: FragmentActivity,
    listener: RealmObjectChangeListener<T>
) {
    activity.lifecycle.addObserver(LifecycleRealmObjectChangedListener(this, listener))
}


fun <T : RealmObject> OrderedRealmCollection<T>.addChangeListenerWithLifecycle(
    fragment: Fragment,
    listener: OrderedRealmCollectionChangeListener<OrderedRealmCollection<T>>
) {
    fragment.lifecycle.addObserver(LifecycleRealmCollectionChangedListener(this, listener))
}
