/*
 * Connection settings WebSocketClient is built from: HTTP client, log switch and reconnect
 * interval.
 */
package com.alnenia.swingers.threefun.manager.im.proto.config

import okhttp3.OkHttpClient

interface IConfig {

    val okHttpClient: OkHttpClient

    fun enabledLog(): Boolean

    fun getReconnectInterval(): Long
}
