/*
 * Holds at most one MediaPlayer, tied to playingId. toggle either pauses or resumes the loaded
 * clip, or stops it and prepares a new clip asynchronously. Each state change reaches the views
 * showing the same id through VoiceFileManager.notify, and while a clip plays a main-thread tick
 * reports its progress. stop is the only path that releases the player and resets the state;
 * completion, errors and a failed setup all end there.
 */
package com.alnenia.swingers.threefun.manager.voice

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one voice clip at a time through MediaPlayer and reports its state to the listeners that
 * show the clip with the same id.
 */
object VoicePlayer {

    interface PlaybackListener {
        fun onPlay()
        fun onPause()
        fun onStop()
        fun onProgress(progress: Float)
        fun onLoading()
        fun getVoiceId(): Long
    }

    private var player: MediaPlayer? = null
    private var prepared = false
    var playingId: Long = -1
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            val p = player ?: return
            // The tick reschedules itself only while a prepared player is playing, so a pause or
            // stop ends it and start posts it again. For example, 1500 ms into a 6000 ms clip
            // gives a progress of 0.25.
            if (prepared && p.isPlaying && p.duration > 0) {
                val progress = p.currentPosition.toFloat() / p.duration
                VoiceFileManager.notify(playingId) { it.onProgress(progress) }
                handler.postDelayed(this, 100)
            }
        }
    }

    val isPlaying: Boolean get() = prepared && player?.isPlaying == true

    /** Starts the clip, or pauses / resumes it when it is the one already loaded. */
    fun toggle(item: ReplayVoiceItem, context: Context) {
        val current = player
        if (current != null && playingId == item.id) {
            // While the clip is still preparing, a tap on it does nothing, and onPrepared starts
            // it when ready.
            if (!prepared) return
            if (current.isPlaying) {
                current.pause()
                VoiceFileManager.notify(playingId) { it.onPause() }
            } else {
                start(current)
            }
            return
        }
        stop()
        playingId = item.id
        VoiceFileManager.notify(playingId) { it.onLoading() }
        val p = MediaPlayer()
        player = p
        p.setOnPreparedListener {
            prepared = true
            start(it)
        }
        p.setOnCompletionListener { stop() }
        p.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        try {
            p.setDataSource(context, item.uri)
            p.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    private fun start(p: MediaPlayer) {
        p.start()
        VoiceFileManager.notify(playingId) { it.onPlay() }
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    fun stop() {
        handler.removeCallbacks(progressTick)
        player?.release()
        player = null
        prepared = false
        // The old id is kept so the stop notice still reaches that clip's views after playingId is
        // reset to -1.
        val id = playingId
        playingId = -1
        if (id != -1L) VoiceFileManager.notify(id) { it.onStop() }
    }
}
