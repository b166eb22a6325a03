/*
 * Shows a call participant as either a live video track or a still picture, plus a mute indicator,
 * all inflated from one binding. attachTrack and detachTrack add and remove the texture view as a
 * sink of a Twilio VideoTrack and keep the current track in a field. setImageUrl stores the URL
 * that loadImage reads, so loadImage alone re-renders the last URL, blurred or plain. When the
 * view is added to a window, it sizes and places the mute indicator by whether its parent is the
 * small video container.
 */
package com.alnenia.swingers.threefun.business.videocall.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.quavimex.base.ext.dpToPx
import com.quavimex.base.ext.hide
import com.quavimex.base.ext.loadUrl
import com.quavimex.base.ext.setVisibleIf
import com.quavimex.base.ext.show
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setBlurImage
import com.alnenia.swingers.threefun.databinding.LayoutImageVideoViewBinding
import com.twilio.video.VideoTrack

/**
 * 视频通话显示
 */
class ImageVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context, attributeSet, defStyleAttr
) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * FrameLayout.
     */
    val binding = LayoutImageVideoViewBinding.inflate(LayoutInflater.from(context), this)
    var videoTrack: VideoTrack? = null
    var imageUrl: String? = null

    fun attachTrack(videoTrack: VideoTrack) {
        this.videoTrack = videoTrack
        // Frames from the track render into the texture view until the same view is removed as a
        // sink.
        videoTrack.addSink(binding.videoTextureView)
    }

    fun detachTrack(videoTrack: VideoTrack) {
        // The field is cleared whatever track is passed, even if it is not the one stored by
        // attachTrack.
        this.videoTrack = null
        videoTrack.removeSink(binding.videoTextureView)
    }

    fun setImageUrl(url: String, isBlur: Boolean){
        imageUrl = url
        loadImage(isBlur)
    }
    /**
     * Uses the URL kept by setImageUrl, so it can be called again to switch the same image between
     * blurred and plain.
     */
    fun loadImage(isBlur: Boolean){
        if(isBlur){
            binding.videoImageView.setBlurImage(
                Uri.parse(imageUrl), iterations = 2, radius = 5, scale = 2
            )
        }else{
            binding.videoImageView.loadUrl(imageUrl)
        }
    }

    fun setVideoVisible(visible: Boolean) {
        if (visible) binding.videoTextureView.show() else binding.videoTextureView.hide()
    }

    fun getMirror(): Boolean {
        return binding.videoTextureView.mirror
    }

    fun setMirror(mirror: Boolean) {
        binding.videoTextureView.mirror = mirror
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent's id is checked only here, so moving the view to another container takes
        // effect only after it is detached and attached again.
        if ((parent as? ViewGroup)?.id == R.id.smallVideoContainer) {
            // 小屏
            val vr: MarginLayoutParams =
                binding.videoSmallRemoteMute.layoutParams as MarginLayoutParams
            vr.width = 24.dpToPx()
            vr.height = 24.dpToPx()
            vr.topMargin = 5.dpToPx()
            vr.marginStart = 5.dpToPx()
            binding.videoSmallRemoteMute.layoutParams = vr
        } else {
            // 大屏
            val vr: MarginLayoutParams =
                binding.videoSmallRemoteMute.layoutParams as MarginLayoutParams
            // For a large parent, example: on a 24px status bar, the top margin is 15dp converted
            // to pixels plus 24.
            vr.width = 30.dpToPx()
            vr.height = 30.dpToPx()
            // Adds the window's status-bar inset, or 0 before the view has insets, to the 15dp
            // margin.
            vr.topMargin = 15.dpToPx() + (ViewCompat.getRootWindowInsets(this)
                ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0)
            vr.marginStart = 15.dpToPx()
            binding.videoSmallRemoteMute.layoutParams = vr
        }

    }

    /**
     * Indicator visibility follows isMute, independent of whether video is shown.
     */
    fun setMuteFlag(isMute: Boolean) {
        binding.videoSmallRemoteMute.setVisibleIf(isMute)
    }


}
