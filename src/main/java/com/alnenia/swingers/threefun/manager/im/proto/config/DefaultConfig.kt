/*
 * Fixed connection settings: one shared OkHttpClient that pings the WebSocket every minute, times
 * out connecting or reading after 10 seconds and retries failed connections, a reconnect interval
 * of 10000, and a log flag taken from the constructor.
 */
package com.alnenia.swingers.threefun.manager.im.proto.config

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class DefaultConfig(private val enabledLog: Boolean) : IConfig {

    companion object {
        private const val READ_TIME_OUT = 10000L
        private const val CONNECT_TIME_OUT = 10000L
        private const val RECONNECT_INTERVAL = 10000L
    }

    override val okHttpClient: OkHttpClient
        get() = mClient

    override fun enabledLog(): Boolean = enabledLog

    override fun getReconnectInterval(): Long = RECONNECT_INTERVAL

    private val mClient = OkHttpClient.Builder()
        .pingInterval(1, TimeUnit.MINUTES)
        .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build()
}
