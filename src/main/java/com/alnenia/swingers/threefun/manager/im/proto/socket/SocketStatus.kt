package com.alnenia.swingers.threefun.manager.im.proto.socket

enum class SocketStatus {
    NOT_CONNECTED,  // 未连接 或者 连接断开
    CONNECTING,     // 连接中
    CONNECTED,      // 已连接
    /**
     * Set while a delayed retry is pending; buildConnect treats it like NOT_CONNECTED.
     */
    RECONNECT //重新连接中
}
