package com.alnenia.swingers.threefun.manager.voice

import android.net.Uri
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import org.json.JSONObject

/** Reads the voice clip from a voice message's JSON body (`e` name, `d` data, `s` source URL). */
object VoiceBodyFactory {
    fun parse(message: Message): ReplayVoiceItem? {
        val json = runCatching { JSONObject(message.message) }.getOrNull() ?: return null
        val source = json.optString("s")
        if (source.isBlank()) return null
        return ReplayVoiceItem(
            id = message.serverId,
            name = json.optString("e"),
            uri = Uri.parse(source),
            data = json.optString("d"),
            source = source
        )
    }
}
