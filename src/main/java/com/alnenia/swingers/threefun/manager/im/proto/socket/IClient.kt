/*
 * Declares the contract for a socket client: configure a listener and an OkHttp request, connect
 * and disconnect, send text, and read or set its SocketStatus.
 */
package com.alnenia.swingers.threefun.manager.im.proto.socket

import okhttp3.Request
import okhttp3.WebSocket

interface IClient {
    fun setStatusListener(listener: OnSocketStatusListener)

    fun setRequest(request: Request)

    fun getWebSocket(): WebSocket?

    fun connect(): Boolean

    fun disConnect()

    fun sendMessage(msg: String): Boolean

    fun setCurrentStatus(status: SocketStatus)

    fun getCurrentStatus(): SocketStatus

    fun isConnected(): Boolean
}
