/*
 * Shows both avatars and a switch bound to the interest flag in VideoCallManager.callArgs.
 * Toggling the switch sends the new value through VideoCallViewModel, and its interestedLiveData
 * answer writes the flag back into callArgs. The action button closes this screen and starts the
 * call only if the flag reads 1 at click time.
 */
package com.alnenia.swingers.threefun.business.videocall

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quavimex.base.ext.loadImage
import com.quavimex.base.ui.BaseActivity
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.App
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.databinding.FragmentVideoCallSwitchBinding
import com.alnenia.swingers.threefun.manager.user.UserDataManager

/**
 * Asks the user to allow video calls with the peer (VideoCallArgs.iInterested). Once allowed,
 * the action button goes on to the call.
 */
class PermissionRequestFragment : MvxFragment() {

    private val viewModel by lazy {
        // Built directly from the App's repository manager on first use rather than through a
        // ViewModelProvider, so it lives with this fragment instance.
        VideoCallViewModel((requireActivity().application as App).repositoryManager)
    }

    override fun viewModel(): VideoCallViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_video_call_switch

    override fun init(savedInstanceState: Bundle?) {
        // The layout was inflated through data binding (MvxFragment), which took the root's tag.
        val binding = getDataBinding<FragmentVideoCallSwitchBinding>() ?: FragmentVideoCallSwitchBinding.bind(requireView())
        val args = VideoCallManager.callArgs
        binding.sdvUserAvatar.loadImage(args.userAvatar)
        binding.sdvMineAvatar.loadImage(UserDataManager.instance.userStore.userAvatar())
        binding.videoCallDesc.text = getString(R.string.video_call_interested_desc, args.username)
        // Set before the listener is attached, so the initial value sends no request.
        binding.videoCallSwitch.isChecked = args.iInterested == 1
        binding.videoCallSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.requestInterest(if (checked) 1 else 0)
        }
        viewModel.interestedLiveData.observe(viewLifecycleOwner, Observer {
            VideoCallManager.callArgs.iInterested = it
        })
        binding.btnAction.setOnClickListener {
            // The activity is taken before pop; without a BaseActivity the click does nothing.
            val activity = activity as? BaseActivity ?: return@setOnClickListener
            pop()
            // If the last stored flag is not 1, the click only closes the screen.
            if (VideoCallManager.callArgs.iInterested == 1) {
                VideoCallManager.startCall(activity, VideoCallManager.callArgs)
            }
        }
    }
}
