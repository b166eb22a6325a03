/*
 * Persists analytics events in the default Realm so they can be read in id order, in batches, and
 * deleted afterwards. One Realm instance, opened on first access to this object, serves every
 * call.
 */
package com.alnenia.swingers.threefun.manager.analytics.cache

import com.alnenia.swingers.threefun.manager.analytics.model.AnalyticsEvent
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

object AnalyticsCache {

    private val realmInstance: Realm = Realm.getDefaultInstance()

    fun add(event: AnalyticsEvent) {
        realmInstance.executeTransaction {
            // Ids continue from the current maximum: an empty table gives 1, and max 7 gives 8.
            // The read and the insert share one transaction.
            val maxId = it.where(AnalyticsEvent::class.java).max("id")
            event.id = if (maxId == null) {
                1
            } else {
                maxId.toLong() + 1
            }
            it.insertOrUpdate(event)
        }
    }

    /**
     * The results stay tied to realmInstance; pass the same batch to delete once it has been
     * handled.
     */
    fun getAll(limit: Long): RealmResults<AnalyticsEvent> {
        return realmInstance.where(AnalyticsEvent::class.java)
            .limit(limit)
            .sort("id", Sort.ASCENDING)
            .findAll()
    }

    fun delete(results: RealmResults<AnalyticsEvent>) {
        realmInstance.executeTransaction {
            results.deleteAllFromRealm()
        }
    }

    fun size(): Long {
        return realmInstance.where(AnalyticsEvent::class.java).count()
    }
}
