package com.alnenia.swingers.threefun.manager.analytics.annotation

/**
 * Name under which a screen is reported to [com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenName(val value: String)
