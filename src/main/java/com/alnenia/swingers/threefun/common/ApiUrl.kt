package com.alnenia.swingers.threefun.common

/**
 * Hosts of the app's API and IM servers, read from the system properties `app.api.url` and
 * `app.im.url` so that a run or test points them at this machine. API_URL has no trailing slash:
 * callers append "/path".
 */
object ApiUrl {
    @JvmField
    val API_URL: String = System.getProperty("app.api.url", "http://localhost:8800")

    @JvmField
    val IM_URL: String = System.getProperty("app.im.url", "ws://localhost:8800/im")
}
