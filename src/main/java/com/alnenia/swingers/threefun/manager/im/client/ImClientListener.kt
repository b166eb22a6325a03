package com.alnenia.swingers.threefun.manager.im.client

import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import org.json.JSONObject

/** Receives the IM frames that no chat handler takes (the video-call commands), on the main thread. */
interface ImClientListener {
    fun onCommand(command: MessageCommand, json: JSONObject)
}
