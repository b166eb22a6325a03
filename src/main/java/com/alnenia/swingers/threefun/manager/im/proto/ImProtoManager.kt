package com.alnenia.swingers.threefun.manager.im.proto

import android.os.Handler
import android.os.Looper
import com.alnenia.swingers.threefun.manager.im.client.ImClientListener
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the IM frames that ProtoLogic does not handle itself to the registered listeners, on the
 * main thread (the socket reads on its own thread).
 */
object ImProtoManager {
    private val listeners = CopyOnWriteArrayList<ImClientListener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun register(listener: ImClientListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: ImClientListener) {
        listeners.remove(listener)
    }

    internal fun dispatch(command: MessageCommand, json: JSONObject) {
        if (listeners.isEmpty()) return
        mainHandler.post { listeners.forEach { it.onCommand(command, json) } }
    }
}
