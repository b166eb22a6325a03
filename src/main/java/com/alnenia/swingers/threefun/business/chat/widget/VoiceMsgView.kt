/*
 * Shows one voice message as a horizontal row made of a play icon or loading spinner, a waveform
 * and a duration label, all tinted one colour. setVoiceMessage stores the parsed body, passes its
 * spectrum to the wave and clamps its duration for the label, and then asks VoiceFileManager to
 * refresh this view. While attached, the view is registered with VoiceFileManager as a
 * PlaybackListener, whose callbacks swap the icon and spinner and move the wave's progress.
 * getVoiceId reports the body's id, or -1 when no body is set.
 */
package com.alnenia.swingers.threefun.business.chat.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.quavimex.base.ext.dpToPx
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.voice.ReplayVoiceItem
import com.alnenia.swingers.threefun.manager.voice.VoiceBodyFactory
import com.alnenia.swingers.threefun.manager.voice.VoiceFileManager
import com.alnenia.swingers.threefun.manager.voice.VoicePlayer
import timber.log.Timber

class VoiceMsgView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), VoicePlayer.PlaybackListener {
    private val playIcon: ImageView
    private val loadingBar: ProgressBar
    private val waveView: VoiceWaveView
    private val durationText: TextView

    /**
     * Set only through setVoiceMessage. playVoice does nothing while it is null.
     */
    var voiceBody: ReplayVoiceItem? = null
        private set

    init {
        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.VoiceMsgView, defStyle, 0
        )
        // Index 0 is the first attribute of R.styleable.VoiceMsgView, and it defaults to white. The
        // same colour tints the icon, spinner, wave and duration text.
        val tintColor = array.getColor(0, Color.WHITE)
        array.recycle()


        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        val paddingH = 16.dpToPx()
        setPadding(paddingH, paddingTop, paddingH, paddingBottom)

        // Play icon and loading indicator share one slot
        val group = FrameLayout(context)
        playIcon = ImageView(context).apply {
            id = View.generateViewId()
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tintColor))
            setImageResource(R.drawable.voice_play)
            group.addView(this)
        }

        loadingBar = ProgressBar(context).apply {
            id = View.generateViewId()
            indeterminateTintList = ColorStateList.valueOf(tintColor)
            val size = 20.dpToPx()
            group.addView(this, LinearLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            })
            // The spinner starts hidden so the play icon shows first, and onLoading swaps the two.
            gone()
        }
        addView(group)

        waveView = VoiceWaveView(context).apply {
            setTintColor(tintColor)
            val voiceBubbleMarginHPart = 10.dpToPx()
            val margin = 7.dpToPx()
            this@VoiceMsgView.addView(this, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = voiceBubbleMarginHPart
                marginEnd = voiceBubbleMarginHPart
                topMargin = margin
                bottomMargin = margin
            })
        }

        durationText = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(tintColor)
            setTextSize(15F)
            // TextView has no addView, so this call goes to the enclosing VoiceMsgView and appends
            // the label after the wave.
            addView(this,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }


    /**
     * Retints all four parts after construction and replaces the colour read from the XML
     * attribute.
     */
    fun setTintColor(color: Int) {
        ImageViewCompat.setImageTintList(playIcon, ColorStateList.valueOf(color))
        loadingBar.indeterminateTintList = ColorStateList.valueOf(color)
        waveView.setTintColor(color)
        durationText.setTextColor(color)
    }

    fun setVoiceMessage(message: Message) {
        val body = VoiceBodyFactory.parse(message)
        // If the factory cannot parse the message and returns null, the view is left unchanged,
        // including any earlier body.
        body ?: return
        setVoiceMessage(body)
    }

    fun setVoiceMessage(body: ReplayVoiceItem?) {
        voiceBody = body
        // A null body or a null spectrum gives the wave an empty value.
        val len = body?.spectrum.orEmpty()
        waveView.setAudioSpectrum(len)
        var durationStr = if (body == null) {
            "1s"
        } else {
            // The duration is truncated to whole seconds and clamped to 1..60. For example, 0.4
            // gives 1s, 12.7 gives 12s and 95 gives 60s. A null body shows 1s.
            val seconds = Math.min(60, Math.max(1, body.duration.toFloat().toInt()))
            "${seconds}s"
        }
        durationText.text = durationStr
        // Called last so that VoiceFileManager sees the new voiceBody when it refreshes this view.
        VoiceFileManager.refreshState(this)
    }

    /**
     * Ends in the same look as onStop, except that it sets the wave's progress to 0 instead of
     * calling reset.
     */
    fun resetToIdle() {
        loadingBar.gone()
        playIcon.visible()
        playIcon.setImageResource(R.drawable.voice_play)
        waveView.setProgress(0f)
    }



    override fun onPlay() {
        Timber.d("onPlay")
        loadingBar.gone()
        playIcon.visible()
        playIcon.setImageResource(R.drawable.voice_stop)
    }

    /**
     * Leaves the wave's progress where it was and does not force the icon to be visible.
     */
    override fun onPause() {
        Timber.d("onPause")
        loadingBar.gone()
        playIcon.setImageResource(R.drawable.voice_play)
    }

    override fun onStop() {
        loadingBar.gone()
        playIcon.visible()
        waveView.reset()
        playIcon.setImageResource(R.drawable.voice_play)
    }

    /**
     * Every progress update also forces the playing look, so a view that missed onPlay still shows
     * the stop icon.
     */
    override fun onProgress(progress: Float) {
        loadingBar.gone()
        playIcon.visible()
        playIcon.setImageResource(R.drawable.voice_stop)
        waveView.setProgress(progress)
    }

    override fun onLoading() {
        loadingBar.visible()
        playIcon.gone()
    }

    override fun getVoiceId(): Long {
        return voiceBody?.id ?: -1
    }

    fun playVoice() {
        voiceBody?.let {
            VoiceFileManager.play(it, context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        VoiceFileManager.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets before unregistering so that a view detached during playback comes back idle.
        resetToIdle()
        VoiceFileManager.unregister(this)
    }
}
