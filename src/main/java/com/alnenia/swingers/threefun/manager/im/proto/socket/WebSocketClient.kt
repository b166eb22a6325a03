/*
 * Keeps one OkHttp WebSocket to the request given by setRequest, tracks its SocketStatus, and
 * forwards each OkHttp callback to the status listener on the main thread. connect clears the
 * manual-close flag and calls buildConnect. buildConnect checks the network, does nothing if the
 * socket is already CONNECTED or CONNECTING, and otherwise marks it CONNECTING and starts the
 * handshake; onOpen then stores the socket and sets CONNECTED. After a close, a failure or a
 * failed send, tryReconnect posts mReconnectRunnable through IMContext after the configured
 * interval, unless disConnect set the manual-close flag. setRequest must come before connect, or
 * no socket is opened.
 */
package com.alnenia.swingers.threefun.manager.im.proto.socket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.alnenia.swingers.threefun.manager.im.IMContext
import com.alnenia.swingers.threefun.manager.im.proto.config.IConfig
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

@Suppress("LocalVariableName")
class WebSocketClient(private val mConfig: IConfig) : IClient {

    companion object {
        private const val TAG = "ChatClient"

        //请求消息超时的时间间隔
        const val MESSAGE_TIMEOUT_INTERVAL: Long = 10
        //理论最多自动重发消息的间隔数量
        const val MAX_AUTO_RESEND_MESSAGE_INTERVALS = 300
        /**
         * 1000 is the WebSocket normal-closure code; 1001 ("going away") is only reported to the
         * listener when close() is refused.
         */
        private const val NORMAL_CLOSE = 1000
        private const val ABNORMAL_CLOSE = 1001
    }

    //请求对象
    private var mRequest: Request? = null

    //WebSocket
    private var mWebSocket: WebSocket? = null

    /**
     * Held only around newWebSocket; lockInterruptibly lets an interrupted caller give up, which
     * makes initWebSocket return false.
     */
    private val mLock: ReentrantLock = ReentrantLock()

    private var mCurrentStatus: SocketStatus = SocketStatus.NOT_CONNECTED
    /**
     * Set by disConnect and cleared by connect; while it is true, tryReconnect returns at once, so
     * close or failure callbacks after a manual disconnect schedule nothing.
     */
    private var isManualClose = false

    //Socket连接监听器
    private var mListener: OnSocketStatusListener? = null
    private var mReconnectCount: Int = 0

    //重新连接
    private val mReconnectRunnable = Runnable {
        //重新连接 状态回调
        mListener?.onReconnect()
        // Calls buildConnect rather than connect, so the manual-close flag is left unchanged.
        buildConnect()
        log("IM 重新连接中...")
    }

    //WebSocket监听器
    private val mChatWebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            log("IM 连接成功")

            // The socket is only stored once it opens; until then sendMessage sees null or a
            // non-CONNECTED status and returns false.
            mWebSocket = webSocket
            setCurrentStatus(SocketStatus.CONNECTED)
            // Removes any retry that is still queued, so it cannot start a second handshake on a
            // live connection.
            cancelReconnect()
            //连接成功 状态回调 回到主线程
            callChatStatusListener(mListener) {
                it.onOpen()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            log("IM 收到一条消息 消息内容[ $text ]")
            //收到文本消息 状态回调 回到主线程
            callChatStatusListener(mListener) {
                it.onMessage(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            log("IM 关闭中...")
            // The peer's close is answered, so onClosed follows and the socket is released.
            webSocket.close(NORMAL_CLOSE, null)
            //正在关闭中 状态回调 回到主线程
            callChatStatusListener(mListener) {
                it.onClosing(code, reason)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            log("IM 关闭")
            // Runs before the listener callback, so by the time the listener sees onClosed the
            // status is already RECONNECT or NOT_CONNECTED.
            tryReconnect()
            //关闭 状态回调 回到主线程
            callChatStatusListener(mListener) {
                it.onClosed(code, reason)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            log("IM 出错 $t")
            t.printStackTrace()
            tryReconnect()
            //出错 状态回调 回到主线程
            callChatStatusListener(mListener) {
                it.onFailure(t)
            }
        }
    }

    override fun sendMessage(msg: String): Boolean {
        // For example, while the status is RECONNECT this yields false even if mWebSocket still
        // holds an older socket.
        val isSend = if (mWebSocket == null || isConnected().not()) {
            false
        } else {
            val send = mWebSocket?.send(msg) == true
            log("IM 发送消息 消息内容[ $msg ]")
            send
        }
        // A refused send also triggers a retry, unless the socket was closed manually or there is
        // no network.
        if (!isSend) {
            tryReconnect()
        }
        return isSend
    }

    override fun setStatusListener(listener: OnSocketStatusListener) {
        this.mListener = listener
    }

    override fun setRequest(request: Request) {
        this.mRequest = request
    }

    override fun getWebSocket(): WebSocket? {
        return mWebSocket
    }

    /**
     * disConnect first sets NOT_CONNECTED, so buildConnect does not return early with "already
     * CONNECTED"; connect then clears the manual-close flag.
     */
    fun forceReConnect() {
        disConnect()
        connect()
    }

    override fun connect(): Boolean {
        this.isManualClose = false
        return buildConnect()
    }

    override fun disConnect() {
        isManualClose = true
        // When already disconnected, only the flag changes.
        if (mCurrentStatus == SocketStatus.NOT_CONNECTED) return
        cancelReconnect()
        // Aborts every in-flight call on the shared client's dispatcher, including a pending
        // handshake.
        mConfig.okHttpClient.dispatcher.cancelAll()
        mWebSocket?.let {
            // close returns false when the socket is already closing, closed or cancelled; the
            // listener is then told directly.
            if (!it.close(NORMAL_CLOSE, "")) {
                mListener?.onClosed(ABNORMAL_CLOSE, "")
            }
        }
        setCurrentStatus(SocketStatus.NOT_CONNECTED)
        log("IM 手动断开连接")
    }

    private fun tryReconnect() {
        if (isManualClose) return
        // A null application context counts as offline.
        val networkConnected = IMContext.instance.applicationContext?.let {
            isNetworkConnected(
                it
            )
        } == true
        if (!networkConnected) {
            setCurrentStatus(SocketStatus.NOT_CONNECTED)
            return
        }
        setCurrentStatus(SocketStatus.RECONNECT)
        // 按周期重新请求连接
        val reconnectInterval = mConfig.getReconnectInterval()
        IMContext.instance.postDelayed(mReconnectRunnable, reconnectInterval)
        mReconnectCount++
    }

    override fun setCurrentStatus(status: SocketStatus) {
        mCurrentStatus = status
    }

    override fun getCurrentStatus(): SocketStatus {
        return mCurrentStatus
    }

    @Synchronized
    override fun isConnected(): Boolean {
        return mCurrentStatus == SocketStatus.CONNECTED
    }

    /**
     * The monitor is shared with isConnected; a second concurrent call sees CONNECTING and returns
     * true instead of opening another socket.
     */
    @Synchronized
    private fun buildConnect(): Boolean {
        val networkConnected = IMContext.instance.applicationContext?.let {
            isNetworkConnected(
                it
            )
        } == true
        if (!networkConnected) {
            setCurrentStatus(SocketStatus.NOT_CONNECTED)
            return false
        }
        return when (getCurrentStatus()) {
            SocketStatus.CONNECTED, SocketStatus.CONNECTING -> true
            else -> {
                setCurrentStatus(SocketStatus.CONNECTING)
                log("IM 连接中...")
                initWebSocket()
            }
        }
    }

    private fun cancelReconnect() {
        IMContext.instance.removeCallbacks(mReconnectRunnable)
        mReconnectCount = 0
    }

    private fun initWebSocket(): Boolean {
        var isSuccess = false
        mRequest?.run {
            val okHttpClient = mConfig.okHttpClient
            // Drops any earlier handshake still in flight before starting a new one.
            okHttpClient.dispatcher.cancelAll()
            try {
                mLock.lockInterruptibly()
                try {
                    // Returns without waiting for the handshake; true only means the request was
                    // started, and the outcome arrives through mChatWebSocketListener.
                    okHttpClient.newWebSocket(this, mChatWebSocketListener)
                    isSuccess = true
                } finally {
                    mLock.unlock()
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }

    /**
     * 检查网络是否有效
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val mConnectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null when there is no active network, which is treated as offline.
            val mNetworkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }

    private fun callChatStatusListener(
        listener: OnSocketStatusListener?,
        func: (OnSocketStatusListener) -> Unit
    ) {
        listener ?: return
        // Off the main thread the callback is posted; on the main thread it runs inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            IMContext.instance.runOnMainThread { func(listener) }
        } else {
            func(listener)
        }
    }

    private fun log(message: String) {
        // Logs only when the config enables logging.
        if (mConfig.enabledLog()) Timber.tag(TAG).d(message)
    }

}
