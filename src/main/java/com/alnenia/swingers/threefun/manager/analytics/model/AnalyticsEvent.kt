/*
 * Realm-stored event: id is the primary key, and eventJson holds one serialized event.
 */
package com.alnenia.swingers.threefun.manager.analytics.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AnalyticsEvent(@PrimaryKey var id: Long = 0, var eventJson: String = "") : RealmObject()
