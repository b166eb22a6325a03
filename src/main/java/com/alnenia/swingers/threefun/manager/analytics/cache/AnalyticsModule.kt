/*
 * Realm module that restricts its schema to the AnalyticsEvent class.
 */
package com.alnenia.swingers.threefun.manager.analytics.cache

import com.alnenia.swingers.threefun.manager.analytics.model.AnalyticsEvent
import io.realm.annotations.RealmModule

@RealmModule(classes = [AnalyticsEvent::class])
class AnalyticsModule
