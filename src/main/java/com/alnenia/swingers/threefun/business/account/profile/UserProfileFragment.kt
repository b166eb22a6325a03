/*
 * Shows one user's profile, either someone else's or the signed-in user's own, and handles the
 * actions taken on it. onCreate reads the fragment arguments first, and init then starts the load
 * with profileUid, profileKey and groupId. The view model's LiveData results come back through the
 * observers set up in initViewObservable and update the shared userProfile field, the profile view
 * and the status view. Taps in the profile view come in through the UserProfileCallBack methods
 * and lead to view model calls, dialogs or navigation. Event-bus subscribers keep userProfile in
 * step with changes posted elsewhere, and a screenshot listener runs only while the fragment is
 * resumed.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.alerter.Alerter
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ProfileChangeEvent
import com.alnenia.swingers.threefun.busevent.RequestedPrivatePhotosEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.dialog.UnlinkPartnerDialog
import com.alnenia.swingers.threefun.business.account.profile.view.UserProfileCallBack
import com.alnenia.swingers.threefun.business.chat.ChatFragment
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.showRateUsDialog
import com.alnenia.swingers.threefun.databinding.FragmentUserProfileBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.ScreenShotListenManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener
import javax.inject.Inject

class UserProfileFragment : MvxFragment(), UserProfileCallBack, ScreenShotListenManager.CaptureListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is not built until first use, and viewModelFactory must already be
     * injected by then.
     */
    private val viewModelLazy by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserProfileViewModel::class.java)
    }

    internal fun getViewModel(): UserProfileViewModel = viewModelLazy

    /**
     * These stay empty until onCreate copies them from the arguments.
     */
    internal var profileUid: String = ""
    internal var profileKey: String = ""
    internal var groupId: String = ""
    internal var userProfile: UserProfile? = null
    /**
     * Set when a block result of 1 arrives. onDestroyView then deletes the single conversation
     * with this user.
     */
    private var needPostBlockEvent = false
    /**
     * True only for the signed-in user's own profile when it has no public or private photos.
     * onSupportVisible then fetches it again.
     */
    private var needReRequest = false
    private val userDataManager: UserDataManager = UserDataManager.getInstance()

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // The own profile is already filled from the local user store in onCreate, so no loading
        // state is shown for it.
        val needLoadingData = userDataManager.userStore.usrId != profileUid
        val dataBinding = getDataBinding<FragmentUserProfileBinding>()!!
        dataBinding.profileView.callback = this
        if (needLoadingData) {
            dataBinding.statusView.showLoading()
        } else {
            dataBinding.statusView.gone()
        }
        // The profile is fetched even for the own profile, and the result arrives through
        // renderUserProfile.
        getViewModel().getUserProfile(profileUid, profileKey, groupId)
        // Draws any profile already at hand, from the arguments or the store, before the network
        // result arrives.
        userProfile?.apply {
            dataBinding.profileView.render(this, true)
        }
    }

    override fun canHideStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_profile
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun viewModel(): UserProfileViewModel {
        return getViewModel()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userProfile = it.getParcelable("profile")
            groupId = it.getString("groupId", "")
            profileKey = it.getString("profileKey", "")
            profileUid = it.getString("profileId", "")
            // An empty id or the signed-in user's id means the own profile. The store's profile
            // replaces any passed one, and profileUid is set from it.
            if (profileUid.isEmpty() || profileUid == userDataManager.userStore.usrId) {
                userProfile = userDataManager.userStore.converProfile()
                profileUid = userProfile!!.usrId
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Once the request succeeds, the photo area is redrawn and a chat message of type
        // ReqPrivatePhoto is sent to this user.
        getViewModel().requestToSeePrivatePhotos.observe(viewLifecycleOwner, Observer {
            getDataBinding<FragmentUserProfileBinding>()!!.profileView.notifyPhotos()
            //Send message
            ChatManager.sendMessage(ConversationType.Single, profileUid,
                getString(R.string.can_i_see_your_private_photos), MessageType.ReqPrivatePhoto)
        })

        // Error code 106 shows the account-not-found empty state. Any other code shows a network
        // error with a retry action.
        getViewModel().renderUserProfileError.observe(viewLifecycleOwner, Observer {
            if (it == 106) {//用户没找到
                getDataBinding<FragmentUserProfileBinding>()!!.statusView.setEmptyMessage(R.drawable.icon_account_not_exist, getString(R.string.account_not_exsits))
            } else {
                // Builds the error text with a bold span and an underlined clickable span, and the
                // clickable span opens the offline FAQ.
                val desc = getString(R.string.network_error2).applySpanV2 { _, _ ->
                    arrayOf(
                        StyleSpan(Typeface.BOLD),
                        object : TextClickSpan(
                            requireContext(),
                            R.color.colorAccent,
                            R.color.colorAccent_alpha_5
                        ) {
                            override fun onSpanClick(widget: View) {
                                Navigator.openFaqOffline(this@UserProfileFragment)
                            }
                        }.apply {
                            setIsNeedUnderline(true)
                        })
                }
                // Retry shows the loading state again and repeats the same request with the
                // current arguments.
                getDataBinding<FragmentUserProfileBinding>()!!.statusView.setEmptyMessage(desc, getString(R.string.try_again)) {
                    getDataBinding<FragmentUserProfileBinding>()!!.statusView.showLoading()
                    getViewModel().getUserProfile(profileUid, profileKey, groupId)
                }
            }
        })

        // A message is sent only when sharing is granted. The stored grant status is updated
        // either way and then broadcast.
        getViewModel().grantViewPrivatePhotos.observe(viewLifecycleOwner, Observer {
            if (it) {//响应私有照片分享,且是同意分享
                ChatManager.sendMessage(
                    ConversationType.Single,
                    profileUid,
                    getString(R.string.yes_you_can_see_private_photos),
                    MessageType.GrantPrivatePhoto
                )
            }
            userProfile?.grantPpR2sStatus =
                (if (it) AppConstant.RequestPrivatePhotosStatus.Yes else AppConstant.RequestPrivatePhotosStatus.No).id
            // The event is marked as coming from this class, so onRefreshUserProfile ignores it
            // here and only other listeners act on it.
            EventBusManager.getInstance().post(ProfileChangeEvent(userProfile!!, true, javaClass))
        })

        getViewModel().renderUserProfile.observe(viewLifecycleOwner, Observer {
            userProfile = it
            // For example, the own profile with both photo lists null or empty sets this true,
            // while any photo or another user's profile sets it false.
            needReRequest =
                it.publicPhotos.isNullOrEmpty() && it.privatePhotos.isNullOrEmpty() && it.usrId == userDataManager.userStore.usrId
            getDataBinding<FragmentUserProfileBinding>()!!.profileView.render(it, true, preLoad = false)
            getDataBinding<FragmentUserProfileBinding>()!!.statusView.gone()
        })

        getViewModel().userMatched.observe(viewLifecycleOwner, Observer {
            userMatched(it)
        })

        // A value of 1 is treated as blocked. It is stored as blockedByMe, and any other value
        // clears the pending conversation delete.
        getViewModel().blockUser.observe(viewLifecycleOwner, Observer {
            userProfile?.let { profile ->
                profile.blockedByMe = it
                needPostBlockEvent = it == 1
            }
            EventBusManager.getInstance().post(ProfileChangeEvent(userProfile!!, true, javaClass))
        })

        getViewModel().unlinkPartner.observe(viewLifecycleOwner, Observer {
            getDataBinding<FragmentUserProfileBinding>()!!.profileView.unLinkPartner()
        })
    }

    /**
     * Shows a match banner with the other user's name formatted into the text, then offers the
     * rate-us dialog.
     */
    private fun userMatched(username: String) {
        Alerter.create(mActivity)
            .setIcon(R.drawable.match_profile_like)
            .setTitle(String.format(getString(R.string.you_like_each_other), username))
            .setBackgroundColorRes(R.color.colorAccent)
            .show()

        mActivity.showRateUsDialog(R.string.love_app_when_match)
    }

    override fun clickRequestPrivatePhotos(view: View, user: UserProfile) {
        getViewModel().requestSeePrivatePhotos(user)
    }

    override fun clickMessage(view: View, user: UserProfile) {
        // If the previous fragment is a ChatFragment already chatting with this user, this screen
        // just closes. Otherwise a new chat starts, and if a ChatFragment is already in the stack
        // it is popped, itself included because of the true flag, before the new one is started.
        val pre = preFragment
        if (pre is ChatFragment && pre.isChatting(user.usrId)) {
            finish()
        } else {
            val chatFragment = findFragment(ChatFragment::class.java)
            if (chatFragment == null) {
                start(ChatFragment.newInstance(user))
            } else {
                startWithPopTo(ChatFragment.newInstance(user), ChatFragment::class.java, true)
            }
        }
    }

    /**
     * The passed user is not used, because the dialog reads the userProfile field instead.
     */
    override fun clickReport(user: UserProfile) {
        showUserActionDialog()
    }

    override fun unLinkPartner(user: UserProfile) {
        // The unlink happens only when the dialog is confirmed. Dismissing the dialog is reported
        // through the shared dismiss listener.
        UnlinkPartnerDialog(mActivity, user.username) {
            getViewModel().unlinkUser()
        }.also {
            it.setOnDismissListener(getDialogOnDismissListener())
        }.show()
    }

    override fun clickPartner(user: UserProfile) {
        // Requires partnerInfo to be non-null, and opens the partner's profile by their id.
        Navigator.openUserProfile(this, profileId = user.partnerInfo!!.userId.toString())
    }

    override fun clickLike(user: UserProfile) {
        getViewModel().likeUser(user)
    }

    override fun clickDislike(user: UserProfile) {
        getViewModel().disLikeUser(user)
    }

    override fun clickPreviewImage(user: UserProfile, position: Int) {
        ImageBrowserActivity.intentTo(mActivity, user, position)
    }

    private fun showUserActionDialog() {
        userProfile!!.let { profile: UserProfile ->
            val needRequestPrivate = profile.likedMe != 0 && profile.iLiked != 0 && userDataManager.userStore.settings.requestPrivatePhotos == 1

            val list = arrayListOf(
                getString(R.string.report),
                if (profile.blockedByMe == 1) {
                    getString(R.string.unblock)
                } else {
                    getString(R.string.block)
                }
            )

            if (needRequestPrivate) {
                // The label switches according to whether sharing is currently granted.
                list.add(0, if (profile.grantPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.Yes.id) {
                    getString(R.string.dont_share_private_photos)
                } else {
                    getString(R.string.share_private_photos)
                })
            }
            var sendProfileItem = false
            // Sharing to a partner is never offered on the own profile. It is offered when the
            // signed-in user has a partner who is not this user, or when their own gender counts
            // as a couple.
            if (profile.usrId != userDataManager.userStore.usrId) {
                if (userDataManager.userStore.partnerInfo != null && userDataManager.userStore.isMyPartner(
                        profile.usrId
                    ).not()
                ) {
                    list.add(
                        getString(R.string.share_profile_to_my_partner)
                    )
                    sendProfileItem = true
                } else if (isCouple(userDataManager.userStore.gender)) {
                    list.add(
                        getString(R.string.share_profile_to_my_partner)
                    )
                    sendProfileItem = true
                }
            }
            KSimpleRecyclerBottomSheetBuilder(mActivity)
                .setItems(list)
                .setOnBottomDialogDismissListener(getDialogOnDismissListener())
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, tag: Int) {
                        super.onItemClick(dialog, tag)
                        // Maps the tapped position onto fixed slots, where 0 is private photos, 1
                        // report, 2 block or unblock and 3 send profile. For example, without the
                        // private item but with the send item, the list is report, block, send, so
                        // tag 1 (block) becomes index 2.
                        var index = when {
                            needRequestPrivate && sendProfileItem.not() -> {
                                tag
                            }
                            needRequestPrivate.not() && sendProfileItem -> {
                                tag + 1
                            }
                            else -> tag
                        }

                        if (needRequestPrivate || sendProfileItem) {
                            //有一个加入则不需要补位
                        } else {
                            // With neither optional item the list is just report and block, so tag
                            // 0 becomes 1 and tag 1 becomes 2.
                            index++
                        }

                        when (index) {
                            // Toggles the grant, and the result comes back through
                            // grantViewPrivatePhotos.
                            0 -> {
                                getViewModel().grantSeePrivatePhotos(userProfile!!)
                            }
                            1 -> {
                                Navigator.openReport(this@UserProfileFragment, userProfile!!.getUserNameExt(), userProfile!!.usrId)
                            }
                            2 -> {
                                if (userProfile != null) {
                                    // Blocking asks for confirmation first. Unblocking happens at
                                    // once.
                                    if (userProfile!!.blockedByMe == 0) {
                                        QMUIDialog.MessageDialogBuilder(mActivity).setMessage(R.string.block_user_desc)
                                            .addAutoDismissAction(getString(R.string.button_no))
                                            .addAutoDismissAction(getString(R.string.block_now)) {
                                                getViewModel().blockUser(userProfile!!)
                                            }.showDialog()?.setOnDismissListener(getDialogOnDismissListener())
                                    } else {
                                        getViewModel().unBlockUser(userProfile!!)
                                    }
                                }
                            }
                            3 -> {
                                getViewModel().sendProfile(userProfile!!)
                            }
                        }
                    }
                }).build().show()
        }
    }

    override fun onDestroyView() {
        // The conversation is deleted only after a block result was seen while this view existed.
        if (needPostBlockEvent && userProfile != null) {
            ChatManager.deleteConversation(
                convType = ConversationType.Single,
                convTargetId = userProfile!!.usrId
            )
        }
        super.onDestroyView()
    }

    @Subscribe
    fun onRefreshUserProfile(event: ProfileChangeEvent) {
        // Only update events for this profile posted by other classes are taken. The field is
        // replaced, but the view is not re-rendered.
        if (isAdded && event.user.usrId == profileUid && event.update && event.from != javaClass) {
            userProfile = event.user
        }
    }

    @Subscribe
    fun onRefreshRequestedStatus(event: RequestedPrivatePhotosEvent) {
        if (isAdded && event.user.usrId == profileUid) {
            // Assumes userProfile is already loaded. Marks the request as waiting and redraws the
            // photos if the binding still exists.
            userProfile!!.requestPpR2sStatus = AppConstant.RequestPrivatePhotosStatus.Waiting.id
            getDataBinding<FragmentUserProfileBinding>()?.profileView?.notifyPhotos()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads each time the fragment becomes visible again while the own profile still has no
        // photos.
        if (needReRequest) {
            getDataBinding<FragmentUserProfileBinding>()!!.statusView.showLoading()
            getViewModel().getUserProfile(profileUid, profileKey, groupId)
        }
    }

    /**
     * Compares against the id resolved in onCreate, which for the own profile is the store's user
     * id.
     */
    fun isTargetUserProfile(userId: String): Boolean {
        return userId == profileUid
    }

    override fun onResume() {
        super.onResume()
        // Listening starts on resume and stops on pause, so screenshots are only seen while this
        // screen is in front.
        ScreenShotListenManager.getInstance().startListen(requireContext(), this)
    }

    override fun onPause() {
        super.onPause()
        ScreenShotListenManager.getInstance().stop()
    }

    override fun onCapture(imagePath: String) {
        // A capture counts only while the activity window has focus and the profile belongs to
        // another user.
        if (requireActivity().hasWindowFocus() && profileUid != UserDataManager.getInstance().userStore.usrId) {
            getViewModel().addCaptureCount()
        }
    }
}
