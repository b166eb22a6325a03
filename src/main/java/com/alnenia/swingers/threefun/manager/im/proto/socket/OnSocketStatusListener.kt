/*
 * Receives socket lifecycle events: open, incoming text, closing, closed, failure, and the start
 * of a reconnect attempt.
 */
package com.alnenia.swingers.threefun.manager.im.proto.socket

/** 消息链接状态监听器  */
interface OnSocketStatusListener {
    fun onOpen()

    fun onMessage(msg: String?)

    fun onClosing(code: Int, reason: String?)

    fun onClosed(code: Int, reason: String?)

    fun onFailure(t: Throwable?)

    /** 开始重新连接  */
    fun onReconnect()
}
