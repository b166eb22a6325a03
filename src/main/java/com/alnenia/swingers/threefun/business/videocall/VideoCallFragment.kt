package com.alnenia.swingers.threefun.business.videocall

import android.os.Bundle
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.loadImage
import com.quavimex.base.ext.toast
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseActivity
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.App
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.databinding.FragmentVideoCallBinding
import com.alnenia.swingers.threefun.manager.user.UserDataManager

/**
 * The call screen: the peer's picture and name, connect (start or answer) and hang up. It listens
 * to VideoCallManager while shown. The media itself goes through the video service, which is not
 * part of this app: the tiles show the pictures of both sides.
 */
class VideoCallFragment : MvxFragment(), CallListener {

    private val viewModel by lazy {
        VideoCallViewModel((requireActivity().application as App).repositoryManager)
    }

    override fun viewModel(): VideoCallViewModel = viewModel
    private var videoBinding: FragmentVideoCallBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_video_call

    override fun init(savedInstanceState: Bundle?) {
        VideoCallManager.restoreState(savedInstanceState)
        // The layout was inflated through data binding (MvxFragment), which took the root's tag.
        val binding = getDataBinding<FragmentVideoCallBinding>() ?: FragmentVideoCallBinding.bind(requireView())
        videoBinding = binding
        VideoCallManager.setCallListener(this)
        binding.videoCallConnect.setOnClickListener {
            binding.videoCallConnect.gone()
            binding.videoCallConnectText.gone()
            viewModel.onStartCallClicked()
        }
        binding.videoCallHangUp.setOnClickListener { hangUp() }
        binding.topbarCloseBtn.setOnClickListener { hangUp() }
        binding.videoCallAudioToggle.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.smallVideoView.setMuteFlag(it.isSelected)
        }
        binding.videoCallVideoToggle.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.smallVideoView.setVideoVisible(!it.isSelected)
        }
        binding.videoCallSwitchCamera.setOnClickListener {
            binding.smallVideoView.setMirror(!binding.smallVideoView.getMirror())
        }
        refresh()
    }

    /** Shows the current call arguments (also when the manager opens the screen again). */
    fun refresh() {
        val binding = videoBinding ?: return
        val args = VideoCallManager.callArgs
        binding.videoCallAvatarImg.loadImage(args.userAvatar)
        binding.videoCallNameText.text = args.username
        val connected = args.callState == CallState.Connected
        binding.largeVideoView.setImageUrl(args.userAvatar, !connected)
        binding.largeVideoView.setVideoVisible(false)
        binding.smallVideoView.setImageUrl(UserDataManager.instance.userStore.userAvatar(), false)
        binding.smallVideoView.setVideoVisible(false)
        // Connect is offered until a call is under way: an outgoing one not yet started, or an
        // incoming one not yet joined.
        val canConnect = args.callState == CallState.Idle || (!args.isCall && args.callState == CallState.Answer)
        if (canConnect) {
            binding.videoCallConnect.visible()
            binding.videoCallConnectText.visible()
        } else {
            binding.videoCallConnect.gone()
            binding.videoCallConnectText.gone()
        }
        binding.videoCallTipsText.text = when (args.callState) {
            CallState.Calling -> getString(R.string.video_call_calling)
            CallState.Connected -> getString(R.string.video_call_connected)
            else -> ""
        }
    }

    /** Results of sent commands arrive on the socket's or the timeout timer's thread. */
    override fun onResult(result: CallResult) {
        activity?.runOnUiThread { showResult(result) }
    }

    private fun showResult(result: CallResult) {
        if (!isAdded) return
        when (result) {
            is CallResult.Success -> refresh()
            is CallResult.Joined -> {
                VideoCallManager.callArgs.callState = CallState.Connected
                refresh()
            }
            is CallResult.Hangup -> close()
            is CallResult.Failure -> {
                (activity as? BaseActivity)?.toast(getString(R.string.video_call_unavailable))
                close()
            }
        }
    }

    private fun hangUp() {
        VideoCallManager.endCall()
        pop()
    }

    private fun close() {
        VideoCallManager.endCall()
        pop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        VideoCallManager.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoBinding = null
        VideoCallManager.setCallListener(null)
    }
}
