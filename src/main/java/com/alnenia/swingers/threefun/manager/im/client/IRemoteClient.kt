/*
 * Contract for an IM client: set the server address and listeners, connect with user id and token,
 * send ProtoMessage with an expiry, and relay foreground, network and teardown events.
 */
package com.alnenia.swingers.threefun.manager.im.client

import com.alnenia.swingers.threefun.manager.im.proto.message.ProtoMessage

interface IRemoteClient {
    fun setServerAddress(host: String)
    fun setOnReceiveMessageListener(listener: OnReceiveMessageListener)
    fun setOnConnectionStatusChangeListener(listener: OnConnectionStatusChangeListener)
    fun setOnUserInfoUpdateListener(listener: OnUserInfoUpdateListener)
    fun connect(userId: String, token: String): Boolean
    fun disconnect()
    fun sendMessage(
        msg: ProtoMessage,
        expireDuration: Long,
        sendMessageCallback: SendMessageCallback?
    )

    fun setForeground(isForeground: Boolean)
    fun onNetworkChange()
    fun onDestroy()
}
