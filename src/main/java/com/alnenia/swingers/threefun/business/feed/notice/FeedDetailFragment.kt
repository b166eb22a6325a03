/*
 * Shows one feed item opened from a notice. The notice comes in as a fragment argument, init asks
 * the view model for the full feed, and the requestResult observer fills the header, the body for
 * the feed type and the like and comment area. Later results from the view model (new comment,
 * like toggle, removed comment, block) change the cached feedDetailModel in place and then call
 * refreshActionLayout to redraw the praise and comment section from it. actionPosition and
 * actionCommentId are shared by onClickComment, the send button and deleteComment, and they decide
 * whether the next send is a reply and which comment a delete targets.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.model.FeedModel
import com.alnenia.swingers.threefun.business.feed.model.FeedNoticeModel
import com.alnenia.swingers.threefun.business.feed.model.FeedPraiseModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.business.feed.util.FeedUtil
import com.alnenia.swingers.threefun.business.feed.view.VerticalCommentWidget
import com.alnenia.swingers.threefun.business.feed.widget.CommentClickListener
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.buildTime
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.StatusView
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener

import javax.inject.Inject

/**
 * Implements TextClickSpanListener and CommentClickListener so that the spans built by FeedUtil
 * and the VerticalCommentWidget send taps on names and comments back to this fragment.
 */
class FeedDetailFragment : MvxFragment(), TextClickSpanListener, CommentClickListener {
    /**
     * Set by inject(). It must be assigned before viewModel is first read, because the lazy
     * delegate below builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Compared by usrId against the owners of the feed, praises and comments to tell the signed-in
     * user's entries apart.
     */
    private val userDataManager = UserDataManager.getInstance()
    /**
     * Read from the "args_notice" argument in onCreate. Only its photo id, owner id and feed type
     * are used, to request the detail; init closes the screen when it is null.
     */
    private var noticeModel: FeedNoticeModel? = null
    /**
     * Null until the first requestResult arrives. The send button ignores taps until then, and the
     * result observers add to and remove from this object's praise and comment lists instead of
     * reloading.
     */
    private var feedDetailModel: FeedModel? = null
    /**
     * Built lazily so the factory is first used after inject has run.
     */
    private val viewModel: FeedDetailViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[FeedDetailViewModel::class.java]
    }

    /**
     * 操作Position以及评论Id
     */
    private var actionPosition = -1
    /**
     * Together with actionPosition this is null and -1 while the next send is a plain comment.
     * onClickComment sets both; the send button, the comment button and the delete dialog's
     * dismissal reset them.
     */
    private var actionCommentId: String? = null

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun viewModel(): FeedDetailViewModel {
        return viewModel
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun editMode(): Int {

        // The window resizes when the keyboard opens, so the comment input shrinks the content
        // instead of being covered by it.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Runs before init, so the null check there sees the parsed argument.
            noticeModel = getParcelable("args_notice")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.details_info)
        // Without a notice there is nothing to request, and refresh would fail on noticeModel!!,
        // so the screen closes before refresh is reached.
        if (noticeModel == null) {
            finish()
            return
        }

        // Starts the request before the listeners are attached. The answer arrives through the
        // observers registered in initViewObservable.
        refresh()

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables send only when the trimmed text is not empty. For example, "  " trims to
            // length 0 and keeps the button disabled, and a null Editable also counts as 0.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<AppCompatImageButton>(R.id.btnSend).isEnabled =
                    s?.trim()?.length ?: 0 > 0
            }
        }
        val etComment: EditText = requireView().findViewById(R.id.etComment)
        etComment.addTextChangedListener(textWatcher)


        requireView().findViewById<QMUIRoundButton>(R.id.btnComment).gone()

        requireView().findViewById<AppCompatImageButton>(R.id.btnSend)
            .setOnFastClickListener {
                val comment = requireView().findViewById<EditText>(R.id.etComment)
                    .text.toString().trim()
                // Taps before the detail has loaded are dropped, because the comment needs the
                // feed owner, photo id and type.
                if (feedDetailModel != null) {
                    val usrId = feedDetailModel!!.usrId
                    val photoId = feedDetailModel!!.feedPhoto?.photoId
                    // actionCommentId is non-null only after tapping another user's comment, which
                    // turns this send into a reply to that comment. The new comment comes back
                    // through commentResult.
                    viewModel.addComment(
                        comment,
                        usrId,
                        photoId,
                        feedDetailModel!!.feedType.toString(),
                        actionCommentId
                    )
                    // Puts the input back into plain comment mode right after sending: default
                    // hint, empty text, no reply target, keyboard closed.
                    requireView().findViewById<EditText>(R.id.etComment)
                        .setHint(R.string.add_a_comment)
                    requireView().findViewById<EditText>(R.id.etComment).setText("")
                    actionCommentId = null
                    actionPosition = -1
                    hideSoftInput()
                }
            }
    }

    /**
     * Hides the first child of the content panel and shows loading, then requests the detail for
     * the notice's photo, owner and type. It runs on first load and again from the error view's
     * try-again action.
     */
    private fun refresh() {
        requireView().
        findViewById<FrameLayout>(R.id.contentPanel).getChildAt(0).gone()
            requireView().
            findViewById<StatusView>(R.id.statusView).showLoading()
            viewModel.getDetail(
                noticeModel!!.feedPhoto?.photoId,
                noticeModel!!.feedOwnerId,
                noticeModel!!.feedType.toString(),
                this
            )

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Fires once for each loaded detail, including after a retry. It replaces the cached feed
        // and rebuilds the header, body, like button and action area from it.
        viewModel.requestResult.observe(viewLifecycleOwner, Observer { feed ->
            requireView().
            findViewById<StatusView>(R.id.statusView).gone()
            requireView().
            findViewById<FrameLayout>(R.id.contentPanel).getChildAt(0).visible()
            requireView().
            findViewById<FrameLayout>(R.id.contentPanel).getChildAt(0).fadeIn()

            feedDetailModel = feed

            requireView().
            findViewById<TextView>(R.id.tvUserName).text = feed.userNameExt
            requireView()
                .findViewById<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(
                    feed.photo?.icon ?: "",
                    ContextCompat.getDrawable(mActivity, getGenderDefResId(feed.gender))
                )
            // Tapping the avatar opens the feed owner's profile.
            requireView()
                .findViewById<SimpleDraweeView>(R.id.sdvAvatar).setOnFastClickListener {
                    Navigator.openUserProfile(this, profileId = feed.usrId)
                }
            requireView().
            findViewById<TextView>(R.id.tvTime).text =
                buildTime(mActivity, feed.uploadTimeStamp)
            requireView().
            findViewById<QMUIAlphaImageButton>(R.id.btnMore)
                .setOnFastClickListener {
                    showUserActionDialog(feed.userNameExt, feed.usrId)
                }

            // The more menu (report or block) is shown only on other users' feeds.
            requireView().
            findViewById<QMUIAlphaImageButton>(R.id.btnMore).setVisible(feed.usrId != userDataManager.getUserStore().usrId)

            // Types 0 and 1 show the photo with a public or private label, and types 2 and 3 show
            // the feed text with an about-me or private-detail label. For any other value these
            // three views are left as they are.
            when (feed.feedType) {
                0 -> {
                    requireView().
                    findViewById<TextView>(R.id.tvUserInfo)
                        .setText(R.string.uploaded_a_public_photo)
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).gone()
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).visible()
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).setImage(
                        feed.feedPhoto?.photo ?: "",
                        ContextCompat.getDrawable(mActivity, R.color.color_eeeeee)
                    )
                }
                1 -> {
                    requireView().
                    findViewById<TextView>(R.id.tvUserInfo)
                        .setText(R.string.uploaded_a_private_photo)
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).gone()
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).visible()
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).setImage(
                        feed.feedPhoto?.photo ?: "",
                        ContextCompat.getDrawable(mActivity, R.color.color_eeeeee)
                    )
                }
                2 -> {
                    requireView().
                    findViewById<TextView>(R.id.tvUserInfo)
                        .setText(R.string.updated_about_me)
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).visible()
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).text = feed.feedText
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).gone()
                }
                3 -> {
                    requireView().
                    findViewById<TextView>(R.id.tvUserInfo)
                        .setText(R.string.updated_private_detail)
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).visible()
                    requireView().
                    findViewById<TextView>(R.id.tvFeedMessage).text = feed.feedText
                    requireView().
                    findViewById<ProgressSimpleDraweeView>(R.id.sdvPhoto).gone()
                }
            }

            // Draws the praise and comment section from the lists that came with the feed.
            refreshActionLayout(feed = feed)


            val btnLike = requireView().findViewById<ImageButton>(R.id.btnLike)
            // The feed counts as liked when any praise entry carries the current user's id; this
            // only picks the starting icon.
            val isPraised = (feed.feedPraises?.find { praise ->
                praise.userId == userDataManager.userStore.usrId
            } != null)

            if (isPraised) {
                btnLike.setImageResource(R.drawable.icon_liked)
            } else {
                btnLike.setImageResource(R.drawable.icon_like)
            }

            // The liked state is computed again on each click because likeResult changes
            // feed.feedPraises after load, so a value captured at load time would go stale.
            // !isPraised requests the opposite state: a feed that is already liked sends false,
            // which means unlike.
            btnLike.throttleFirstClick()
                .subscribe {
                    val isPraised = (feed.feedPraises?.find { praise ->
                        praise.userId == userDataManager.userStore.usrId
                    } != null)
                    viewModel.likeFeed(
                        feed.feedPhoto?.photoId,
                        feed.usrId,
                        feed.feedType.toString(),
                        btnLike,
                        !isPraised
                    )
                }

            // Starts a fresh top-level comment. It clears any reply target left by onClickComment
            // and restores the default hint before opening the keyboard.
            requireView().
            findViewById<QMUIRoundButton>(R.id.btnComment).throttleFirstClick()
                .subscribe {
                    actionPosition = -1
                    actionCommentId = null
                    requireView().
                    findViewById<EditText>(R.id.etComment)
                        .setHint(R.string.add_a_comment)
                    showSoftInput(requireView().findViewById<EditText>(R.id.etComment))
                }
        })

        // Swaps the status view to an error message made with applySpanV2, using a bold,
        // underlined clickable span that opens the offline FAQ, and adds a try-again action that
        // runs refresh again.
        viewModel.requestError.observe(viewLifecycleOwner, Observer {
            requireView().
            findViewById<StatusView>(R.id.statusView).setEmptyMessage(
                getString(R.string.network_error2).applySpanV2 { _, _ ->
                    arrayOf(StyleSpan(Typeface.BOLD), object : TextClickSpan(
                        requireContext(),
                        R.color.colorAccent,
                        R.color.colorAccent_alpha_5
                    ) {

                        override fun onSpanClick(widget: View?) {
                            Navigator.openFaqOffline(this@FeedDetailFragment)
                        }

                    }.apply { setIsNeedUnderline(true) })
                },
                getString(R.string.try_again)
            ) {
                refresh()
            }
        })

        // Appends the returned comment to the cached list, creating the list if it is null, then
        // builds its display span and redraws the section.
        viewModel.commentResult.observe(viewLifecycleOwner, Observer {
            feedDetailModel?.apply {
                if (this.feedComment == null) {
                    this.feedComment = arrayListOf()
                }
                this.feedComment!!.add(it)

                // 处理评论列表
                val commentSpan = if (!it.quoteId.isNullOrEmpty()) {
                    // 回复评论
                    val quoteModelUserNameEx = it.quoteId.let { quoteId ->
                        feedDetailModel?.feedComment?.find { comment ->
                            comment.id == quoteId
                        }
                    }

                    FeedUtil.makeReplyCommentSpan(
                        mActivity,
                        it.getUserNameExt(),
                        it.commentUserId,
                        quoteModelUserNameEx!!.getUserNameExt(),
                        quoteModelUserNameEx.commentUserId,
                        it.comment,
                        this@FeedDetailFragment,
                        this@FeedDetailFragment
                    )
                } else {
                    FeedUtil.makeSingleCommentSpan(
                        mActivity,
                        it.getUserNameExt(),
                        it.commentUserId,
                        it.comment,
                        this@FeedDetailFragment
                    )
                }

                // The span is stored on the comment model before the section is redrawn.
                it.commentContentSpan = commentSpan

                refreshActionLayout(this)
            }
        })
        // true means the like succeeded and the current user is added to the praises; false means
        // the unlike succeeded and the user's entry is removed. In both cases the praise span is
        // rebuilt and the section redrawn.
        viewModel.likeResult.observe(viewLifecycleOwner, Observer { isPraise ->
            if (isPraise) {
                // The praise entry is built locally from the user store fields instead of being
                // read back from the response.
                val newPraise = FeedPraiseModel(
                    "",
                    userDataManager.userStore.usrId,
                    userDataManager.userStore.username,
                    userDataManager.userStore.partnerUsername,
                    userDataManager.userStore.gender
                )
                feedDetailModel?.apply {
                    if (this.feedPraises == null) {
                        this.feedPraises = arrayListOf()
                    }
                    this.feedPraises!!.add(newPraise)
                    // The span is rebuilt from the whole list so the new name appears next to the
                    // earlier ones.
                    feedDetailModel!!.praiseContentSpan =
                        FeedUtil.makePraiseSpan(mActivity, feedDetailModel!!.feedPraises!!, this@FeedDetailFragment)
                    refreshActionLayout(this)


                }
            } else {
                // Removes the first praise that has the current user's id. The span is rebuilt
                // even if no match is found, and the whole branch is skipped when the list is
                // null.
                feedDetailModel?.apply {
                    // 取消赞
                    if (feedPraises != null) {
                        val currentPraise = feedPraises!!.find {
                            it.userId == userDataManager.userStore.usrId
                        }

                        if (currentPraise != null) {
                            feedPraises!!.remove(currentPraise)
                        }

                        this.praiseContentSpan =
                            FeedUtil.makePraiseSpan(mActivity, feedPraises!!, this@FeedDetailFragment)
                        refreshActionLayout(this)
                    }
                }
            }
        })

        // pair.second holds the id of the removed comment. The match is made by id, so an id that
        // is no longer in the list only triggers a redraw.
        viewModel.removeCommentResult.observe(viewLifecycleOwner, Observer { pair ->
            if (feedDetailModel != null) {
                val currentComment = feedDetailModel!!.feedComment?.find {
                    it.id == pair.second
                }

                if (currentComment != null) {
                    feedDetailModel!!.feedComment!!.remove(currentComment)
                }

                refreshActionLayout(feedDetailModel!!)
            }
        })

        // Leaves the screen once blocking the feed owner succeeds.
        viewModel.blockUserResult.observe(viewLifecycleOwner, Observer { id->
            finish()
        })
    }

    /**
     * Tapping a user name inside a praise or comment span opens that user's profile.
     */
    override fun onClickUserProfile(view: View, userName:String, userId: String) {
        Navigator.openUserProfile(this, profileId = userId)
    }

    /**
     * Stores the position and id first so both paths can use them. On your own comment the delete
     * confirmation opens; on anyone else's the hint names that user and the next send becomes a
     * reply.
     */
    override fun onClickComment(view: View, index: Int, position: Int, userId: String, userName: String, commentId: String) {
        actionPosition = position
        actionCommentId = commentId

        if (userId == userDataManager.userStore.usrId) {
            deleteComment()
        } else {
            requireView().
            findViewById<EditText>(R.id.etComment).hint =
                getString(R.string.replies_to_user_tip, userName)
            showSoftInput(requireView().findViewById<EditText>(R.id.etComment))
        }
    }

    /**
     * Bottom sheet with Report at position 0 and Block at position 1. Block asks for confirmation
     * first, and its result arrives through blockUserResult.
     */
    private fun showUserActionDialog(profileUserName: String, profileUid: String) {
        KSimpleRecyclerBottomSheetBuilder(mActivity)
            .setItems(arrayListOf(getString(R.string.report), getString(R.string.block)))
            .setOnBottomDialogDismissListener(getDialogOnDismissListener())
            .setOnItemClickListener(object : OnItemClickListener() {
                override fun onItemClick(dialog: Dialog?, position: Int) {
                    super.onItemClick(dialog, position)
                    when (position) {
                        0 -> {
                            Navigator.openReport(
                                this@FeedDetailFragment,
                                profileUserName,
                                profileUid
                            )
                        }
                        1 -> {
                            QMUIDialog.MessageDialogBuilder(mActivity)
                                .setMessage(R.string.block_user_desc)
                                .addAutoDismissAction(
                                    this@FeedDetailFragment.getString(R.string.button_no)
                                )
                                .addAutoDismissAction(
                                    this@FeedDetailFragment.getString(R.string.block_now)
                                ) {
                                    viewModel.blockUser(profileUid)
                                }
                                .showDialog()
                        }
                    }
                }
            })
            .build()
            .show()
    }

    /**
     * Asks before deleting, then sends the stored position and comment id to the view model; the
     * result comes back through removeCommentResult.
     */
    private fun deleteComment() {
        QMUIDialog.MessageDialogBuilder(mActivity)
            .setMessage(getString(R.string.delete_comment_tips))
            .addAutoDismissAction(getString(R.string.button_cancel))
            .addAutoDismissAction(getString(R.string.delete)) {
                viewModel.removeComment(actionPosition, actionCommentId!!)
            }
            .showDialog()
            ?.apply {

                // Attached only when showDialog returns a dialog. Dismissing it clears the stored
                // target, so a later send is not treated as a reply to this comment.
                setOnDismissListener {
                    actionPosition = -1
                    actionCommentId = null
                }
            }

    }

    /**
     * The whole section shows when either list has entries. The praise row shows when
     * praiseContentSpan is set, and the divider shows only when there are also comments. For
     * example, two praises with a span and no comments show the section and the praise row but
     * hide the divider and the comment widget.
     */
    private fun refreshActionLayout(feed: FeedModel) {
        val isEmptyPraise = feed.feedComment.isNullOrEmpty() && feed.feedPraises.isNullOrEmpty()
        requireView().
        findViewById<LinearLayout>(R.id.layoutPraiseAndComment).setVisible(!isEmptyPraise)
        requireView().
        findViewById<QMUISpanTouchFixTextView>(R.id.tvPraiseContent).run {
            if (feed.praiseContentSpan != null) {
                this.visible()
                this.setMovementMethodDefault()
                requireView().
                findViewById<View>(R.id.viewPraiseDivider)
                    .setVisible(!(feed.feedComment.isNullOrEmpty()))
                this.text = feed.praiseContentSpan
            } else {
                this.gone()
                requireView().
                findViewById<View>(R.id.viewPraiseDivider).gone()
            }
        }

        requireView().
        findViewById<VerticalCommentWidget>(R.id.commentLayout).run {
            if (feed.feedComment.isNullOrEmpty()) {
                this.gone()
            } else {
                this.visible()
                // The full comment list is passed on every refresh, starting at 0, with this
                // fragment as the click listener.
                this.addComments(0, feed.feedComment!!, this@FeedDetailFragment)
            }
        }
    }
}
