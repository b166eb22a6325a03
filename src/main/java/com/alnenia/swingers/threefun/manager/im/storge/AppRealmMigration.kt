package com.alnenia.swingers.threefun.manager.im.storge

import io.realm.DynamicRealm
import io.realm.RealmMigration

class AppRealmMigration : RealmMigration {
    /**
     * Versions 13 and newer pass through unchanged, since no per-version schema steps exist here.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Data from schema versions before 13 is dropped instead of migrated
        if (oldVersion < 13) {
            realm.deleteAll()
        }
    }

}
