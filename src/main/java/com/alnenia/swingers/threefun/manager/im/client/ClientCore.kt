/*
 * Manages one logged-in IM session on top of ProtoLogic and passes its events on to registered
 * listeners. connect needs a host from setServerAddress, registers this object as ProtoLogic's
 * status and user-info callback, then opens the link; disconnect undoes this. While logined is
 * false, status and user-info events are dropped and foreground or network changes do nothing. A
 * network broadcast receiver registered at construction drives onNetworkChange, and onDestroy
 * unregisters it.
 */
package com.alnenia.swingers.threefun.manager.im.client

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.quavimex.base.util.NetworkUtil
import com.alnenia.swingers.threefun.manager.im.IMContext
import com.alnenia.swingers.threefun.manager.im.proto.ProtoLogic
import com.alnenia.swingers.threefun.manager.im.proto.message.ProtoMessage

import timber.log.Timber

class ClientCore(
    private val application: Application
) : IRemoteClient, OnConnectionStatusChangeListener, OnUserInfoUpdateListener {
    /**
     * Listener lists only grow here, so registering the same listener twice makes it fire twice.
     */
    private val onConnectionStatusChangeListeners: MutableList<OnConnectionStatusChangeListener> =
        java.util.ArrayList()
    private val onReceiveMessageListeners: MutableList<OnReceiveMessageListener> =
        java.util.ArrayList()
    private val onUserInfoUpdateListeners: MutableList<OnUserInfoUpdateListener> =
        java.util.ArrayList()
    private var userId: String? = null

    private var logined = false
    /**
     * Last status forwarded; a status equal to it is dropped. It survives disconnect, e.g. if
     * disconnect recorded -2, the next connect's 0 differs and is delivered.
     */
    private var mConnectionStatus: Int = 0
    private var mHost: String? = null

    override fun connect(userId: String, token: String): Boolean {
        if (logined) {
            Timber.tag(TAG).i("Error, 错误，切换户用户时一定要先disconnect，再connect")
            return false
        }
        if (mHost.isNullOrEmpty()) {
            Timber.tag(TAG).e("未设置IM_SERVER_HOST!")
            return false
        }
        // Set before reporting 0 because onConnectionStatusChanged ignores events while logged
        // out. It stays set even if the connect below returns false, so a further connect is
        // refused until disconnect.
        logined = true
        this.userId = userId
        onConnectionStatusChanged(0)
        val intVal = initProto(userId, token)
        return intVal
    }

    override fun disconnect() {
        // Reported while logined is still true so listeners hear it; clearing the flag afterwards
        // makes later ProtoLogic callbacks be ignored.
        onConnectionStatusChanged(-2)
        logined = false
        userId = null
        ProtoLogic.disconnect()
        resetProto()
    }

    override fun setForeground(isForeground: Boolean) {
        if (logined) {
            if (isForeground) {
                if (!ProtoLogic.isConnected()) {
                    onConnectionStatusChanged(0)
                    // mHost is non-null here, because logined is only true after connect checked
                    // it and setServerAddress cannot store null.
                    ProtoLogic.connect(mHost!!)
                }
            } else {
                ProtoLogic.disconnect()
                onConnectionStatusChanged(-1)
            }
        }
    }

    override fun onNetworkChange() {
        if (logined && NetworkUtil.isNetworkAvailable(application)) {
            ProtoLogic.connect(mHost!!)
        }
    }

    override fun setServerAddress(host: String) {
        mHost = host
    }

    override fun setOnReceiveMessageListener(listener: OnReceiveMessageListener) {
        onReceiveMessageListeners.add(listener)
    }

    override fun setOnConnectionStatusChangeListener(listener: OnConnectionStatusChangeListener) {
        onConnectionStatusChangeListeners.add(listener)
    }

    override fun setOnUserInfoUpdateListener(listener: OnUserInfoUpdateListener) {
        onUserInfoUpdateListeners.add(listener)
    }

    override fun sendMessage(
        msg: ProtoMessage,
        expireDuration: Long,
        sendMessageCallback: SendMessageCallback?
    ) {
        ProtoLogic.sendMessage(msg, expireDuration, sendMessageCallback)
    }

    override fun onDestroy() {
        resetProto()
        application.unregisterReceiver(netReceiver)
    }

    override fun onConnectionStatusChanged(status: Int) {
        Timber.tag(TAG).d("status changed : $status")
        if (logined) {
            if (mConnectionStatus != status) {
                mConnectionStatus = status
                // Listeners run inside the block handed to IMContext.instance.runOnMainThread,
                // using the status captured at this call.
                IMContext.instance.runOnMainThread {
                    onConnectionStatusChangeListeners.forEach {
                        it.onConnectionStatusChanged(status)
                    }
                }
            }
        }
    }

    override fun onUserInfoUpdate(list: MutableList<String>) {
        Timber.tag(TAG).d("users update : $list")
        if (!logined) {
            return
        }
        IMContext.instance.runOnMainThread {
            onUserInfoUpdateListeners.forEach {
                it.onUserInfoUpdate(list)
            }
        }
    }

    /**
     * Callbacks are attached before connecting so status events raised by the connect attempt can
     * reach this object.
     */
    private fun initProto(userId: String, userToken: String): Boolean {
        ProtoLogic.setUserInfoUpdateCallback(this)
        ProtoLogic.setConnectionStatusCallback(this)
        ProtoLogic.setAuthInfo(userId, userToken)
        return ProtoLogic.connect(mHost!!)
    }

    private fun resetProto() {
        ProtoLogic.setUserInfoUpdateCallback(null)
        ProtoLogic.setConnectionStatusCallback(null)
    }

    private fun initReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        application.registerReceiver(netReceiver, intentFilter)
    }

    private val netReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onNetworkChange()
            }
        }

    companion object {
        private const val TAG = "ClientService"
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below netReceiver, or initReceiver would see it unset.
     */
    init {
        initReceiver()
    }
}
