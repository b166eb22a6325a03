/*
 * Shows one user profile as a card page inside a CardStackFragment. newInstance stores the
 * UserProfile as a parcelable argument, onCreate reads it back, and init gives the profile view
 * the parent's callback before rendering it. While the page is visible, it listens for screenshots
 * through the single ScreenShotListenManager instance and reports captures through that callback.
 * A RefreshDistanceEvent on the bus redraws the content.
 */
package com.alnenia.swingers.threefun.business.cardstack

import android.os.Bundle
import androidx.core.os.bundleOf
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ui.BaseFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshDistanceEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.manager.ScreenShotListenManager
import kotlinx.android.synthetic.main.item_cardstack.*

class CardUserProfileFragment : BaseFragment(), ScreenShotListenManager.CaptureListener {

    private var mUserProfile: UserProfile? = null

    companion object {
        private const val KEY_CARD_USER_PROFILE = "Card_User_Profile"

        fun newInstance(user: UserProfile): CardUserProfileFragment {
            val fragment = CardUserProfileFragment()
            fragment.arguments = bundleOf(KEY_CARD_USER_PROFILE to user)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before init, so the profile is ready when init renders it, and init's !!
        // throws if the argument was never set.
        mUserProfile = requireArguments().getParcelable(KEY_CARD_USER_PROFILE)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The cast requires this fragment to be a child of CardStackFragment; under any other
        // parent it throws ClassCastException.
        userProfile.callback = (parentFragment as CardStackFragment).userProfileCallBack
        userProfile.render(mUserProfile!!)
    }

    @Subscribe
    fun refreshDistance(event: RefreshDistanceEvent) {
        userProfile.refreshContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_cardstack
    }

    override fun canHideStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        ScreenShotListenManager.getInstance().startListen(requireContext(), this)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        ScreenShotListenManager.getInstance().stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ScreenShotListenManager.getInstance().stop()
    }

    override fun onCapture(imagePath: String) {
        // 这里需要判断该窗口是否已获取焦点(即被置于前台)
        if (requireActivity().hasWindowFocus()) {
            // The ?. skips counting when the profile view has no callback.
            userProfile.callback?.addCaptureCount()
        }
    }
}
