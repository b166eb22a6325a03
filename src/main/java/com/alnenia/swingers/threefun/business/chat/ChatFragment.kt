/*
 * Runs one chat screen for a single conversation, either one-to-one or group. onCreate resolves
 * the conversation from the fragment arguments, init builds the top bar and branches on the
 * conversation type, and initView attaches the message adapter. For one-to-one chats the input
 * starts disabled while the view model's canChatWith request runs, and refreshChatInputStatus
 * later chooses between the like/dislike buttons and the message input. Group chats skip that
 * check but can be muted, in which case a countdown replaces the message list until the mute ends.
 * Older messages page in through requestLoadMoreList, and bus events refresh the list, the chat
 * permission or the cached profile.
 */
package com.alnenia.swingers.threefun.business.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.doOnGlobalLayout
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.photo.MimeType
import com.quavimex.base.photo.PhotoManager
import com.quavimex.base.photo.utils.BitmapUtils
import com.quavimex.base.ui.alerter.Alerter
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ProfileChangeEvent
import com.alnenia.swingers.threefun.busevent.RefreshChatUIEvent
import com.alnenia.swingers.threefun.busevent.UpgradeSuccessEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.showRateUsDialog
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.addChangeListenerWithLifecycle
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.chat.MessageInputView
import com.alnenia.swingers.threefun.view.chat.MessageListView
import com.alnenia.swingers.threefun.view.chat.adapter.MessageListAdapter

import io.realm.OrderedRealmCollection

import javax.inject.Inject

class ChatFragment : MvxFragment() {
    /**
     * Assigned only in onCreate from the arguments, and read by init, onStop and the send paths.
     * newInstance always sets an arguments bundle, so a fragment built through it always has this
     * value.
     */
    internal lateinit var conversation: Conversation
    /**
     * Starts as the profile passed in the arguments. It is replaced by requestUserProfile results
     * and by ProfileChangeEvents from other senders, and its grant and block fields are updated
     * here and broadcast.
     */
    internal var userBean: UserProfile? = null
    val userStore = UserDataManager.getInstance().userStore
    /**
     * The latest chat-permission result. While it is null, the like result, the top-bar menu click
     * and the send path skip their model-dependent steps.
     */
    var canChatWithModel: CanChatWithModel? = null
    /**
     * Set only in the group branch of init when CheckChatSafeUtil.check returns a record, and
     * cleared when the mute timer finishes. It gates the input and the right top-bar button.
     */
    var isMute: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory must already be injected through inject() before the first access.
     */
    val viewModel: ChatViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. It
     * defers adapter load-more calls to a later pass instead of running them inside the current
     * call.
     */
    private val handler = Handler()
    private val adapter: MessageListAdapter by lazy {
        createMessageListAdapter(this)
    }
     /**
      * Created either in the group branch of init or in refreshChatInputStatus. The null check
      * there stops a second button from being added on repeated refreshes.
      */
     var rightActionButton:QMUIAlphaImageButton? = null
     /**
      * When true, the next text or photo send shows the rate-us dialog once and then resets the
      * flag.
      */
     var isNewSendMessage:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            userBean = this.getParcelable(KEY_USERPROFILE)
            val conversationId = this.getString(KEY_CONVERSATION_ID, "")
            // The id and the optional profile's user info are passed to
            // ChatManager.getOrCreateConversation, which either finds or creates the conversation
            // the whole screen works on.
            conversation = ChatManager.getOrCreateConversation(conversationId, userBean?.toUserInfo())
        }

    }

    /**
     * 清空未读相关
     */
    override fun onStop() {
        // Unread counts are cleared each time the screen stops, whether the user leaves it or
        // backgrounds the app, before the base class stop runs.
        ChatManager.clearUnreadMessages(conversation)
        super.onStop()
    }

    override fun useEventBus(): Boolean = true

    /**
     * Resize mode shrinks the layout when the keyboard opens, so the input bar stays visible above
     * it.
     */
    override fun editMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    override fun getLayoutId(): Int = R.layout.fragment_chat

    override fun initVariableId(): Int = 1

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun viewModel() = viewModel

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        requireView().findViewById<QMUITopBar>(R.id.topbar).apply {
            addLeftBackImageButton().setOnFastClickListener {
                finish()
            }
        }
        // Single chats set up the peer's top bar and permission check, group chats set up the
        // mute, the guide and the title listeners, and any other type goes straight to initView.
        when (conversation.conversationType) {
            ConversationType.Single -> {
                conversation.user?.apply {
                    // The input is disabled and the list shows loading until canChatWith answers.
                    // The profile request runs in parallel, and its result replaces userBean.
                    requireView().findViewById<MessageInputView>(R.id.messageInput).setInputEnable(false)
                    requireView().findViewById<MessageListView>(R.id.messageList).statusView?.showLoading()
                    viewModel.canChatWith(usrId)
                    viewModel.getUserProfile(usrId)
                    viewModel.setChatUser(userBean,usrId,username)
                    //top bar
                    val view = layoutInflater.inflate(R.layout.layout_topbar_chat, null,)
                    val sdvTopbarAvatar = view.findViewById<SimpleDraweeView>(R.id.sdvTopbarAvatar)
                    // throttleFirstClick drops rapid repeat taps, so only the first tap in each
                    // burst reaches the avatar consumer.
                    sdvTopbarAvatar.throttleFirstClick().subscribe(createAvatarClickConsumer(this, this@ChatFragment))
                    requireView().findViewById<QMUITopBar>(R.id.topbar).setCenterView(view)
                    // A gender-based placeholder drawable is shown while the icon loads or when it
                    // is missing.
                    sdvTopbarAvatar.setImageEx(this.icon,
                        ContextCompat.getDrawable(mActivity, getGenderDefResId(this.gender)))
                    val tvTopbarName = view.findViewById<TextView>(R.id.tvTopbarName)
                    tvTopbarName.text = userNameEx
                }
                // Only a managed conversation supports change listeners. When it stops being
                // valid, for example after a delete, while the fragment is still attached, the
                // screen leaves via popTo.
                conversation.takeIf { it.isManaged }?.apply {
                    this.addChangeListenerWithLifecycle(this@ChatFragment) { _, _ ->
                        if (!this@ChatFragment.conversation.isValid() && isAdded) {
                            this@ChatFragment.popTo(ChatFragment::class.java, true)
                        }
                    }
                }
            }
            ConversationType.Group -> {
                conversation.group?.apply {
                    // Group chats have no permission check, so the loading status and the
                    // like/dislike buttons are hidden right away.
                    requireView().findViewById<MessageListView>(R.id.messageList).statusView?.gone()
                    //group empty view
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).fadeIn(300)
                    requireView().findViewById<QMUIAlphaImageButton>(R.id.btnDisLike).gone()
                    requireView().findViewById<QMUIAlphaImageButton>(R.id.btnLike).gone()
                    // When the input is hidden, it starts one full height below its place and
                    // slides up over 300 ms before being made visible.
                    if (requireView().findViewById<MessageInputView>(R.id.messageInput).visibility != View.VISIBLE) {
                        requireView().findViewById<MessageInputView>(R.id.messageInput).apply {
                            translationY = this.height.toFloat()
                            animate().translationY(0f).setDuration(300).start()
                            visible()
                        }
                    }
                    // muteTs is multiplied by 1000 before it is compared with currentTimeMillis,
                    // so it is handled as seconds. For example, a muteTs 1000 seconds after now
                    // gives a 1,000,000 ms timer that first shows "00 : 16 : 40".
                    var muteTime = 0L
                    //check chat mute
                    CheckChatSafeUtil.check().apply {
                        if (this != null) {
                            if (CheckChatSafeUtil.needUpload(this)) {
                                viewModel.reportViolationMessage(this)
                            }
                            isMute = true
                            muteTime = this.muteTs
                        }
                    }

                    // While muted, the priority texts give way to the mute tip, and the timer's
                    // finish action re-enables the right button and the input.
                    if (isMute) {
                        requireView().findViewById<TextView>(R.id.priorityMessageTitle).gone()
                        requireView().findViewById<TextView>(R.id.priorityMessageDesc).gone()
                        requireView().findViewById<TextView>(R.id.chatMuteTips).visible()
                        startTimer(Math.abs((muteTime * 1000) - System.currentTimeMillis())) {
                            isMute = false
                            rightActionButton?.isEnabled = !isMute
                            requireView().findViewById<MessageInputView>(R.id.messageInput).setInputEnable(!isMute)
                        }

                    }
                    // This runs for both outcomes, so the input is enabled exactly when the user
                    // is not muted.
                    requireView().findViewById<MessageInputView>(R.id.messageInput).setInputEnable(!isMute)
                    requireView().findViewById<MessageInputView>(R.id.messageInput).setInputHint(getString(R.string.chat_now))
                    // The group menu button opens ChatMenuFragment with this fragment's arguments
                    // and no permission model. It is disabled while the user is muted.
                    val btnAction = requireView().findViewById<QMUITopBar>(R.id.topbar).addRightImageButton(
                        R.drawable.icon_report_black,
                        QMUIViewHelper.generateViewId())
                    rightActionButton = btnAction.apply {
                        setOnFastClickListener {
                            // The validity check stops the menu from opening for a conversation
                            // that has already been deleted.
                            if (conversation.isValid) {
                                this@ChatFragment.start(
                                    ChatMenuFragment.newInstance(
                                        this@ChatFragment.requireArguments(), null))
                            }
                        }
                        isEnabled = !isMute
                    }


                    // A plain TextView as the title, so the don't-notify icon can sit at its end.
                    val tvTitle = TextView(mActivity).apply { text = name + "(${members.size})" }
                    // The title shows the group name with its member count, for example
                    // "Friends(4)".
                    requireView().findViewById<QMUITopBar>(R.id.topbar).setCenterView(tvTitle)

                    //show group chat guide
                    if (CacheStore.showChatTipsGuide) {
                        // Couples get the invite-partner text and everyone else gets the
                        // invite-matches text. A tap on the guide hides it.
                        requireView().findViewById<TextView>(R.id.tvTipsGuideMessage).text =
                            if (UserDataManager.getInstance().userStore.gender.isCouple()) getString(R.string.invite_partner_to_group_chat)
                            else getString(R.string.invite_matches_to_group_chat)
                        requireView().findViewById<LinearLayout>(R.id.guideLayout).fadeIn()
                        requireView().findViewById<LinearLayout>(R.id.guideLayout).setOnClickListener {
                            requireView().findViewById<LinearLayout>(R.id.guideLayout).gone()
                        }
                        // Resetting the flag after the first display means later openings skip the
                        // guide, as long as CacheStore keeps the value.
                        CacheStore.showChatTipsGuide = false
                    }
                    // The font style is applied to the TextView built above. Because it is set
                    // after the text, it does not depend on the order of the text assignment.
                    TextViewCompat.setTextAppearance(tvTitle, R.style.font_medium)

                    // A notifyMsg of 0 puts the don't-notify icon at the end of the title, and any
                    // other value removes all compound drawables.
                    if (conversation.notifyMsg == 0) {
                        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            0,
                            R.drawable.ic_dont_notify_msg,
                            0)
                    } else {
                        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    // Three lifecycle-bound listeners, on the members, the group and the
                    // conversation, keep the title's count, name and notify icon current.
                    members.addChangeListenerWithLifecycle(this@ChatFragment,
                        createMembersChangeListener(this, tvTitle))
                    this.addChangeListenerWithLifecycle(this@ChatFragment,
                        createGroupChangeListener(this, tvTitle))
                    conversation.addChangeListenerWithLifecycle(this@ChatFragment,
                        createConversationChangeListener(tvTitle))
                }
            }
            else -> Unit
        }


        // initView runs after either branch, so the adapter and send listener are attached for
        // every conversation type.
        initView()
    }

    private fun initView() {
        requireView().findViewById<MessageListView>(R.id.messageList).setAdapter(adapter)
        // The empty view needs the peer's icon and gender, so only a one-to-one conversation with
        // no messages shows it. Groups and non-empty chats hide it.
        if (adapter.isNullOrEmpty()) {
            if (conversation.user != null) {
                requireView().findViewById<MessageListView>(R.id.messageList).showChatEmptyView(conversation.user!!.icon, conversation.user!!.gender)
            } else {
                requireView().findViewById<MessageListView>(R.id.messageList).hideChatEmptyView()
            }
        } else {
            requireView().findViewById<MessageListView>(R.id.messageList).hideChatEmptyView()
        }
        // Sends from the input view go through the listener factory, which receives this fragment
        // so it can call back into the send methods.
        requireView().findViewById<MessageInputView>(R.id.messageInput).setOnSendMessageListener(
            createOnSendMessageListener(this))
        // The scroll waits for the first global layout so the list is measured and actually lands
        // on the last item, without animation.
        requireView().findViewById<MessageListView>(R.id.messageList).doOnGlobalLayout {
            requireView().findViewById<MessageListView>(R.id.messageList)?.smoothScrollToLastPosition(false)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none of them fires after the view is
     * destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            // A true value sends a grant-private-photo message. Either value then updates userBean
            // and broadcasts it with this class as sender, which onRefreshProfile uses to ignore
            // its own event.
            grantViewPrivatePhotos.observe(viewLifecycleOwner, Observer {
                if (it) {
                    ChatManager.sendMessage(conversation,
                        getString(R.string.yes_you_can_see_private_photos),
                        MessageType.GrantPrivatePhoto)
                }
                userBean?.apply {
                    grantPpR2sStatus = if (it)
                        AppConstant.RequestPrivatePhotosStatus.Yes.id
                    else
                        AppConstant.RequestPrivatePhotosStatus.No.id
                    EventBusManager.getInstance().post(ProfileChangeEvent(this, true, this@ChatFragment.javaClass))
                }
            })
            requestUserProfile.observe(viewLifecycleOwner, Observer {
                userBean = it
            })
            // Blocking deletes the conversation, marks blockedByMe as 1, broadcasts the change and
            // leaves the screen. Unblocking only sets the field to 0 and broadcasts.
            blockUser.observe(viewLifecycleOwner, Observer {
                if (it) {
                    conversation?.apply {
                        ChatManager.deleteConversation(this)
                    }
                    userBean?.apply {
                        blockedByMe = 1
                        EventBusManager.getInstance().post(ProfileChangeEvent(this, true, this@ChatFragment.javaClass))
                    }
                    this@ChatFragment.popTo(ChatFragment::class.java, true)
                } else {
                    userBean?.apply {
                        blockedByMe = 0
                        EventBusManager.getInstance().post(ProfileChangeEvent(this, true, this@ChatFragment.javaClass))
                    }
                }
            })
            canChatWithResult.observe(viewLifecycleOwner, createCanChatWithObserver())
            canChatWithError.observe(viewLifecycleOwner, createCanChatWithErrorObserver())
            // After a like, iLiked becomes 1, so the refresh no longer matches the liked-me-only
            // case and shows the input instead of the buttons.
            likeActionResult.observe(viewLifecycleOwner, Observer {
                canChatWithModel?.iLiked = 1
                canChatWithModel?.let {
                    this@ChatFragment.refreshChatInputStatus(it)
                }

            })
            disLikeActionResult.observe(viewLifecycleOwner, Observer {
                ChatManager.deleteConversation(conversation)
            })
            userMatched.observe(viewLifecycleOwner, Observer {
                // The pair carries the username first and the user id second.
                this@ChatFragment.userMatched(it.first, it.second)
            })
            shareProfileUrl.observe(viewLifecycleOwner, Observer { shareUrl ->
                Navigator.shareLink(requireContext(), shareUrl, getString(R.string.share_profile_title))
            })
        }
    }

    private fun userMatched(username: String, userId: String) {
        // The banner's title is filled with the matched username, and the rate-us dialog is shown
        // with a dismiss listener from getDialogOnDismissListener.
        Alerter.create(mActivity)
            .setIcon(R.drawable.match_profile_like)
            .setTitle(String.format(getString(R.string.you_like_each_other), username))
            .setBackgroundColorRes(R.color.colorAccent)
            .show()
        mActivity?.showRateUsDialog(R.string.love_app_when_match, getDialogOnDismissListener())
    }

    fun refreshChatInputStatus(canChatWith: CanChatWithModel) {
        // Despite its name, this holds the peer's user id, which is what isMyPartner checks.
        val gender = conversation.user?.usrId
        val myPartner = this.userStore.isMyPartner(gender)
        //喜欢了我没有喜欢我 只能选择不喜欢
        if (!myPartner && canChatWith.iLiked == 0 && canChatWith.likedMe != 0) {
            requireView().findViewById<MessageInputView>(R.id.messageInput).invisible()
            requireView().findViewById<QMUIAlphaImageButton>(R.id.btnLike).visible()
            requireView().findViewById<QMUIAlphaImageButton>(R.id.btnDisLike).visible()
            requireView().findViewById<MessageListView>(R.id.messageList).setChatTip(R.string.more_likes_more_matches)
        } else {
            requireView().findViewById<QMUIAlphaImageButton>(R.id.btnDisLike).gone()
            requireView().findViewById<QMUIAlphaImageButton>(R.id.btnLike).gone()
            // The tag marks that the slide-in has already played, so it runs only the first time
            // this path shows the input.
            if (requireView().findViewById<MessageInputView>(R.id.messageInput).tag == null) {
                requireView().findViewById<MessageInputView>(R.id.messageInput).apply {
                    translationY = this.height.toFloat()
                    animate().translationY(0f).setDuration(300).start()
                    tag = 1
                }
            }
            requireView().findViewById<MessageInputView>(R.id.messageInput).visible()
            // Image sending is hidden unless the peer is my partner or a match.
            val show: Boolean = myPartner || canChatWith.isMatched
            var priority = false
            requireView().findViewById<MessageInputView>(R.id.messageInput).hideSendImage(!show)
            // && binds tighter than ||, so the rule is: not muted, and either show or (never sent,
            // expirationTime 0 and VIP). For example, an unmatched VIP with sentBefore 0 and
            // expirationTime 0 can type, while the same user without VIP cannot.
            requireView().findViewById<MessageInputView>(R.id.messageInput).setInputEnable(!isMute &&
                    (show || canChatWith.sentBefore == 0 && canChatWith.expirationTime == 0L && canChatWith.isVip))
            // Priority applies to an unmatched non-partner who has not sent yet. The hint then
            // depends on whether the keyboard is open, and the list shows the priority tip.
            if (!myPartner && !canChatWith.isMatched && canChatWith.sentBefore == 0) {
                priority = true
            }
            requireView().findViewById<MessageInputView>(R.id.messageInput).setInputHint(
                if (priority) if (requireView().findViewById<MessageInputView>(R.id.messageInput).isShowKeyboard()) {
                    getString(R.string.chat_tips)
                } else {
                    getString(R.string.send_a_priority_message)
                } else getString(R.string.chat_now))
            requireView().findViewById<MessageListView>(R.id.messageList).setChatTip(if (priority) R.string.send_a_priority_message_tip
            else R.string.remind_send_message_same_sex)
        }
        // The menu button is added only for matches or partners, and only once. Its click passes
        // the current canChatWithModel, so it does nothing while that is null.
        if (canChatWith.isMatched || myPartner) {
            if (rightActionButton == null)
                rightActionButton = requireView().findViewById<QMUITopBar>(R.id.topbar).addRightImageButton(R.drawable.icon_report_black, QMUIViewHelper.generateViewId()).apply {
                    setOnFastClickListener {
                        canChatWithModel?.apply {
                            this@ChatFragment.start(
                                ChatMenuFragment.newInstance(
                                    this@ChatFragment.requireArguments(), this))
                        }
                    }
                }
            rightActionButton?.isEnabled = !isMute
        }
    }

    fun sendChatMessage(message: String, messageType: MessageType) {
        // The message is handed to ChatManager first, and the rate dialog, the scroll and the
        // permission updates follow.
        ChatManager.sendMessage(conversation, message, messageType)
        if(isNewSendMessage){
            mActivity?.showRateUsDialog(R.string.love_app)
            isNewSendMessage = false
        }
        // Gif messages scroll after a 200 ms delay, while other types scroll immediately with
        // animation.
        if (messageType == MessageType.Gif) {
            requireView().findViewById<MessageListView>(R.id.messageList).postDelayed({
                requireView().findViewById<MessageListView>(R.id.messageList)?.smoothScrollToLastPosition(true)
            }, 200)
        } else {
            requireView().findViewById<MessageListView>(R.id.messageList).smoothScrollToLastPosition(true)
        }
        canChatWithModel?.apply {
            val myPartner = userStore.isMyPartner(conversation.user?.usrId)
            // An unmatched non-partner gets a single message. sentBefore becomes 1, the input
            // locks, and a peer not yet liked is liked automatically with the final flag false.
            if (!isMatched && !myPartner) {
                sentBefore = 1
                requireView().findViewById<MessageInputView>(R.id.messageInput).setInputEnable(false)
                requireView().findViewById<MessageInputView>(R.id.messageInput).setInputHint(getString(R.string.chat_now))
                requireView().findViewById<MessageListView>(R.id.messageList).setChatTip(R.string.remind_send_message_same_sex)
                conversation.user?.apply {
                    if (canChatWithModel?.iLiked == 0) {
                        viewModel.likeUser(userBean, this.usrId, this.username, false)
                    }
                }
            }
        }
    }

    fun selectImage(photoSelectType: Int) {
        when (photoSelectType) {
            // Request code 22 is used for the camera and 21 for the gallery. onActivityResult
            // accepts exactly these two codes.
            TAKE_PHOTO ->
                PhotoManager.from(this).takePhoto()
                    .crop(false)
                    .theme(R.style.Photo)
                    .forResult(22)
            CAMERA_ROLL ->
                PhotoManager.from(this).choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .maxSelectable(1)
                    .thumbnailScale(0.7f)
                    .spanCount(3)
                    .crop(false)
                    .theme(R.style.Photo).forResult(21);
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The search screen returns the chosen message's client id under "message_id". When the
        // adapter holds that message, it is scrolled to the top with offset 0, and otherwise the
        // position stays unchanged.
        if (requestCode == ChatListSearchFragment.SEARCH_CHAT_LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val messageClientId: String? = data.getString("message_id")
            val datas = adapter.getDatas()
            val index = datas.indexOfFirst { it.clientId == messageClientId }
            if (index != -1) {
                requireView().findViewById<MessageListView>(R.id.messageList).scrollToPositionWithOffset(index, 0)
            }
        }
    }

    /**
     * 处理选择图片/拍照的返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the two photo request codes are handled, and an empty path
        // is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 21 || requestCode == 22)) {
            val pathResult = PhotoManager.obtainPathResult(data)
            if (pathResult != null && !pathResult.path.path.isNullOrEmpty()) {
                // The width and height from BitmapUtils are stored as the first and second array
                // elements next to the path, in a JSON local payload for an EncryptedImage
                // message.
                val size = (pathResult.path.path?.let { BitmapUtils.getImageWidthHeight(it) })
                val map = mapOf("path" to pathResult.path.path!!,
                    "width" to size!![0],
                    "height" to size!![1])
                val sendPhotoMessage = Message(conversation = conversation,
                    type = MessageType.EncryptedImage.value,
                    local = JsonManager.toJSONString(map))
                // The message is saved locally before uploadIMImage is called, so the upload
                // receives a stored message.
                ChatManager.saveMessage(sendPhotoMessage)
                ChatManager.remoteApiClient().apply {
                    uploadIMImage(sendPhotoMessage)
                }
                if(isNewSendMessage){
                        mActivity?.showRateUsDialog(R.string.love_app)
                        isNewSendMessage = false
                }
                requireView().findViewById<MessageListView>(R.id.messageList).smoothScrollToLastPosition(true)
            }
        }
    }

    fun isChatting(userId: String): Boolean {
        // A group conversation has no user, so this returns false for every id.
        return if (conversation.user?.usrId == userId) {
            true
        } else {
            false
        }
    }


    /**
     * Loading starts from the last item the adapter holds. An empty adapter does nothing, and an
     * item marked isFirst ends paging.
     */
    fun requestLoadMoreList() {
        val datas = adapter.getDatas()
        datas.lastOrNull()?.apply {
            if (isFirst) {
                handler.post { adapter.loadMoreEnd(true) }
                return
            }
            // A null result means nothing local is available. If a first message is already
            // loaded, paging ends, and otherwise remote history is fetched and this method runs
            // again on success.
            val messageList = ChatManager.getMessages(messageConversation, this)
            if (messageList == null) {
                if (adapter.getDatas().any { it.isFirst }) {
                    handler.post { adapter.loadMoreEnd(true) }
                } else {
                    // The request is tied to the fragment's lifecycle. Its callback retries with
                    // the new local data on success and marks a load failure otherwise.
                    ChatManager.remoteApiClient().requestHistoryList(lifecycle, this@ChatFragment.conversation) {
                        if (it) {
                            requestLoadMoreList()
                        } else {
                            adapter.loadMoreFail()
                        }
                    }
                }
            } else {
                // Local results are applied after 500 ms. An empty list, or one whose last item is
                // the first message, ends paging, and the adapter data is then replaced with the
                // returned collection.
                handler.postDelayed({
                    if (messageList.isNullOrEmpty() || messageList.last()?.isFirst == true) {
                        adapter.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreComplete()
                    }
                    adapter.replaceRealmData(messageList as OrderedRealmCollection<Message>)
                }, 500)
            }
        }

    }

    @Subscribe
    fun refreshChatUI(refreshChatUIEvent: RefreshChatUIEvent) {
        // The event carries no data, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun upgradeVip(upgradeSuccessEvent: UpgradeSuccessEvent) {
         // After a VIP upgrade the permission is fetched again, because isVip feeds the input rule
         // in refreshChatInputStatus. A user with an empty id is skipped.
         conversation?.user?.apply {
             if (this.usrId.isNotEmpty()) {
                 viewModel.canChatWith(this.usrId)
             }
         }
    }

    @Subscribe
    fun onRefreshProfile(profileChangeEvent: ProfileChangeEvent) {
        conversation?.user?.apply {
            // The event is accepted only for this chat's peer, only with update set, and only from
            // another sender. It copies the private-photo grant status into the permission model
            // too.
            if (this.usrId == profileChangeEvent.user.usrId && profileChangeEvent.update && profileChangeEvent.from != this@ChatFragment.javaClass) {
                userBean = profileChangeEvent.user
                canChatWithModel?.apply {
                    this.grantPpR2sStatus = profileChangeEvent.user.grantPpR2sStatus
                }
            }
        }
    }

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * The list is hidden behind the timer layout, and any earlier timer is cancelled so only one
     * counts down. Ticks come every 1000 ms. For example, 3,725,000 ms left gives 3725 seconds,
     * which shows as "01 : 02 : 05". Hours are not wrapped, so 100 hours shows "100".
     */
    fun startTimer(ms: Long, onFinishAction: () -> Unit) {
        requireView().findViewById<LinearLayout>(R.id.timerLayout).visible()
        requireView().findViewById<MessageListView>(R.id.messageList).gone()
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(ms, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val second = totalSeconds % 60
                val totalMins = totalSeconds / 60
                val mins = totalMins % 60
                val hours = totalMins / 60
                requireView().findViewById<TextView>(R.id.tvTimerText)?.text = "${hours.fillTwoDigitNumber()} : ${mins.fillTwoDigitNumber()} : ${second.fillTwoDigitNumber()}"
            }

            override fun onFinish() {
                // The finish action runs before the layout swap, so input and button state are
                // restored before the list reappears.
                onFinishAction()
                requireView().findViewById<LinearLayout>(R.id.timerLayout)?.gone()
                requireView().findViewById<MessageListView>(R.id.messageList)?.visible()
            }
        }
        mCountDownTimer?.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops ticks from calling requireView after the view is gone, where it
        // would throw.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    private fun Long.fillTwoDigitNumber(): String {
        // Values from 0 to 9 get a leading zero, and all others print as they are: 7 becomes "07"
        // and 12 stays "12".
        return if (0 <= this && 9 >= this) "0$this" else this.toString()
    }

    companion object {
        /**
         * Only non-null values are stored, but an arguments bundle is always attached, so
         * onCreate's arguments block always runs.
         */
        fun newInstance(userInfo: UserProfile? = null, conversationId: String? = null): ChatFragment {
            val args = Bundle()
            userInfo?.takeIf { it != null }?.apply {
                args.putParcelable(KEY_USERPROFILE, this)
            }
            conversationId?.takeIf { it != null }?.apply {
                args.putString(KEY_CONVERSATION_ID, this)
            }
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The same keys are read back in onCreate. ChatMenuFragment receives these arguments
         * unchanged through requireArguments.
         */
        const val KEY_USERPROFILE = "UserProfile"
        const val KEY_CONVERSATION_ID = "ConversationId"
        /**
         * These values are the choices selectImage switches on, and any other value does nothing.
         */
        private const val TAKE_PHOTO = 0
        private const val CAMERA_ROLL = 1
    }
}
