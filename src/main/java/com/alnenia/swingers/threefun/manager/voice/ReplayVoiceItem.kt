package com.alnenia.swingers.threefun.manager.voice

import android.net.Uri
import org.json.JSONObject

/**
 * One voice clip of a chat message: [uri] is what is played, [source] where it comes from, and
 * [data] the clip's description as JSON (`duration` in seconds, `spectrum` the wave's amplitudes
 * from 0 to 1).
 */
class ReplayVoiceItem(
    val id: Long,
    val name: String,
    val uri: Uri,
    val data: String,
    val source: String
) {
    private val info = runCatching { JSONObject(data) }.getOrElse { JSONObject() }

    val duration: Double get() = info.optDouble("duration", 0.0)

    val spectrum: List<Float>
        get() = info.optJSONArray("spectrum")?.let { array ->
            (0 until array.length()).map { array.optDouble(it).toFloat() }
        }.orEmpty()
}
