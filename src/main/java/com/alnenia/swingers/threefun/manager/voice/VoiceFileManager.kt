package com.alnenia.swingers.threefun.manager.voice

import android.content.Context
import com.quavimex.base.BaseApp
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Where voice clips are kept, and the views that show them (they register while attached). */
object VoiceFileManager {
    private val listeners = CopyOnWriteArrayList<VoicePlayer.PlaybackListener>()

    fun voiceDir(): File = File(BaseApp.instance.cacheDir, "voice").apply { mkdirs() }

    fun register(listener: VoicePlayer.PlaybackListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: VoicePlayer.PlaybackListener) {
        listeners.remove(listener)
    }

    /** Brings a (re)bound view to the state of its clip: playing, paused or stopped. */
    fun refreshState(listener: VoicePlayer.PlaybackListener) {
        val id = listener.getVoiceId()
        when {
            id == -1L || id != VoicePlayer.playingId -> listener.onStop()
            VoicePlayer.isPlaying -> listener.onPlay()
            else -> listener.onPause()
        }
    }

    fun play(item: ReplayVoiceItem, context: Context) = VoicePlayer.toggle(item, context)

    internal fun notify(voiceId: Long, block: (VoicePlayer.PlaybackListener) -> Unit) {
        listeners.filter { it.getVoiceId() == voiceId }.forEach(block)
    }
}
