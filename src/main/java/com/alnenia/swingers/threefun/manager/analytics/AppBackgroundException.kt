package com.alnenia.swingers.threefun.manager.analytics

/**
 * Recorded (not thrown) in Crashlytics when the app goes to the background, to mark the moment in
 * the crash log.
 */
class AppBackgroundException : Exception("app moved to background")
