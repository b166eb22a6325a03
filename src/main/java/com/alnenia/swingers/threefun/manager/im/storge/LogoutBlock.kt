/*
 * Deletes every object in the Realm, wiping all locally stored data.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import io.realm.Realm

internal object LogoutBlock : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.deleteAll()
    }
}
