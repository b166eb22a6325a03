/*
 * Shows a paged feed of other users' photo and profile updates, with likes, comments, replies,
 * comment deletion, report and block. Pull-to-refresh and load-more call onRefresh and onLoadMore,
 * which move fromIndex and ask FeedViewModel for a page; the requestResult observer then fills
 * dataList, which the adapter renders. A like, comment or delete first records the target feed in
 * actionTargets under its adapter position and then calls the view model. The matching result
 * observer finds that same object in dataList, changes its praises or comments, rebuilds the text
 * spans and rebinds that row. actionPosition and actionCommentId are shared by the row click
 * handlers, the comment popup and the delete dialog, and are reset when those close.
 */
package com.alnenia.swingers.threefun.business.feed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.recycler.RecyclerHelper
import com.quavimex.base.ui.recycler.onRecyclerListener
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.BlockContactsChangedEvent
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.ProfileChangeEvent
import com.alnenia.swingers.threefun.busevent.RefreshFeedEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.feed.model.FeedModel
import com.alnenia.swingers.threefun.business.feed.model.FeedPraiseModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.util.FeedUtil
import com.alnenia.swingers.threefun.business.feed.view.FeedEmptyView
import com.alnenia.swingers.threefun.business.feed.view.VerticalCommentWidget
import com.alnenia.swingers.threefun.business.feed.widget.CommentClickListener
import com.alnenia.swingers.threefun.business.feed.widget.CommentPopupWindow
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.buildTime
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener
import kotlinx.android.synthetic.main.fragment_feed.*
import javax.inject.Inject

/**
 * Fragment for the feed list that also serves as the recycler's refresh listener and as the click
 * listener for name spans and comment rows.
 */
@ScreenName("FeedList")
class FeedFragment : MvxFragment(), onRecyclerListener, TextClickSpanListener, CommentClickListener {

    /**
     * Set by inject(); it must be in place before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * On first access, resolves the view model scoped to this fragment through the injected
     * factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    private val statusView by lazy {
        FeedEmptyView(mActivity)
    }

    /**
     * Ties the swipe layout and the list to this fragment, so pulling down calls onRefresh and
     * reaching the end calls onLoadMore.
     */
    private val recyclerHelper by lazy {
        RecyclerHelper(mActivity, swipeRefreshLayout, recyclerView, this)
    }

    /**
     * Backing list shared with the adapter. A block replaces it with a filtered copy instead of
     * editing it in place.
     */
    private var dataList: ArrayList<FeedModel> = arrayListOf()

    private val userDataManager: UserDataManager = UserDataManager.getInstance()

    /**
     * Offset of the last requested page, moved in steps of MaxOffset; 0 means the first page.
     */
    private var fromIndex = 0

    /**
     * Adapter position of the feed that the comment popup or delete dialog is acting on, or -1
     * when none is open.
     */
    private var actionPosition = -1

    /**
     * Id of the comment being replied to or deleted; null for a top-level comment.
     */
    private var actionCommentId: String? = null

    /**
     * Feed that each sent comment, like or comment removal belongs to, keyed by the index passed
     * to the view model.
     */
    private val actionTargets = HashMap<Int, FeedModel>()

    /**
     * Where the feed sent at position stands in dataList now, or -1 once it has left the list.
     */
    private fun actionTargetIndex(position: Int): Int {
        val target = actionTargets[position] ?: return -1
        // Reference identity is used, so after a refresh has replaced the models, the old target
        // is not found and the late result is dropped.
        return dataList.indexOfFirst { feed -> feed === target }
    }

    /**
     * Buffer reused by getLocationOnScreen calls; index 1 holds the on-screen y coordinate.
     */
    private val location = IntArray(2)

    /**
     * Time of the last page that arrived. onSupportVisible compares it with a ten-minute window,
     * and 0 forces the next visible call to reload.
     */
    private var lastRefreshTime: Long = 0

    override fun getLayoutId(): Int = R.layout.fragment_feed

    override fun initVariableId(): Int = 1

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun viewModel(): FeedViewModel {
        return viewModel
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(title = R.string.feed, hasLeft = false)

        // The adapter and the empty/error view are attached before any data is requested, so the
        // first result has a place to go.
        recyclerHelper.setLoadMoreAdapter(adapter, statusView)

        refreshFeedBadge()

        // throttleFirstClick drops repeated taps that come in quick succession, so a double tap
        // opens the notice screen only once.
        btnNotice.throttleFirstClick().subscribe {
            Navigator.openNotice(this)
        }
    }

    override fun useEventBus(): Boolean = true

    override fun initViewObservable() {
        super.initViewObservable()
        // Handles a page of feeds for the current fromIndex.
        viewModel.requestResult.observe(viewLifecycleOwner, Observer {
            lastRefreshTime = System.currentTimeMillis()
            swipeRefreshLayout.isRefreshing = false

            // A zero offset means a fresh first page, so the old items are dropped. Any other
            // offset appends.
            if (fromIndex == 0) {
                dataList.clear()
            }
            dataList.addAll(it)
            // A full page suggests more may exist. With MaxOffset 20, a page of 20 keeps load-more
            // on, while 13 items turns it off.
            recyclerHelper.hasLoadMore(fromIndex == 0, MaxOffset <= it.size)

            adapter.notifyDataSetChanged()

            // The empty layout shows only when nothing at all is loaded, not when a later page
            // comes back empty.
            if (dataList.isEmpty()) {
                statusView.showEmptyLayout()
            } else {
                statusView.gone()
            }
        })
        // Handles a failed page request.
        viewModel.requestError.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = false
            // A first-page failure replaces the list with a network error view. Its retry callback
            // shows loading and starts the request over.
            if (fromIndex == 0) {
                statusView.showNetError(
                    {
                        //show faq offline
                        Navigator.openFaqOffline(this)
                    },
                    {
                        statusView.showLoadding()
                        onRefresh()
                    }
                )
            } else {
                // A load-more failure moves fromIndex back so the next onLoadMore asks for the
                // same page again. For example, 40 becomes 20, and the next call goes back to 40.
                // It never drops below 0.
                recyclerHelper.loadMoreError()
                fromIndex -= MaxOffset
                if (fromIndex < 0) {
                    fromIndex = 0
                }
            }
        })
        // Receives a pair of the position sent to addComment and the newly created comment model.
        viewModel.commentResult.observe(viewLifecycleOwner, Observer {

            // it.first is the list index captured when the comment action began. The feed sent at
            // that index is looked up again in dataList as the list stands now.
            val index = actionTargetIndex(it.first)
            if (index == -1) {
                return@Observer
            }
            val model = dataList[index]

            // A feed with no comments yet gets a new list, so the added comment has somewhere to
            // go.
            if (model.feedComment == null) {
                model.feedComment = arrayListOf()
            }

            model.feedComment!!.add(it.second)

            // The kind of span depends on quoteId: with no quote it is a plain "name: text"
            // comment, otherwise a reply that names the quoted user.
            it.second.commentContentSpan = if (it.second.quoteId.isNullOrEmpty()) {
                // Couple accounts show as "user & partner" when a partner name is present; every
                // other case shows only the username.
                val description = if (it.second.commentUserGender.isCouple()) {
                    if (it.second.commentPartnerUsername.isNullOrEmpty()) {
                        it.second.commentUsername
                    } else {
                        "${it.second.commentUsername} & ${it.second.commentPartnerUsername}"
                    }
                } else {
                    it.second.commentUsername
                }

                FeedUtil.makeSingleCommentSpan(
                    mActivity,
                    description,
                    it.second.commentUserId,
                    it.second.comment,
                    this@FeedFragment
                )
            } else {
                // The quoted comment must already be in this feed's comment list, because first
                // throws when nothing matches.
                val quoteModel =
                    model.feedComment!!.first { quoteModel -> quoteModel.id == it.second.quoteId }

                val description = if (it.second.commentUserGender.isCouple()) {
                    if (it.second.commentPartnerUsername.isNullOrEmpty()) {
                        it.second.commentUsername
                    } else {
                        "${it.second.commentUsername} & ${it.second.commentPartnerUsername}"
                    }
                } else {
                    it.second.commentUsername
                }

                val quoteUserName = if (quoteModel.commentUserGender.isCouple()) {
                    if (quoteModel.commentPartnerUsername.isNullOrEmpty()) {
                        quoteModel.commentUsername
                    } else {
                        "${quoteModel.commentUsername} & ${quoteModel.commentPartnerUsername}"
                    }
                } else {
                    quoteModel.commentUsername
                }

                // Both user ids go into the reply span, so either name, when tapped, reaches
                // onClickUserProfile.
                FeedUtil.makeReplyCommentSpan(
                    mActivity,
                    description, it.second.commentUserId,
                    quoteUserName,
                    quoteModel.commentUserId,
                    it.second.comment,
                    this@FeedFragment,
                    this@FeedFragment
                )
            }

            // Only the affected row is rebound, not the whole list.
            adapter.notifyItemChanged(index)
        })
        // Receives the position sent to likeFeed, paired with true for a new like and false for an
        // unlike.
        viewModel.likeResult.observe(viewLifecycleOwner, Observer {
            val index = actionTargetIndex(it.first)
            if (index == -1) {
                return@Observer
            }
            if (it.second) {
                // The praise is built locally from the stored profile of the current user with an
                // empty id, so the row updates without reloading the feed.
                val praises = FeedPraiseModel(
                    "",
                    userDataManager.userStore.usrId,
                    userDataManager.userStore.username,
                    userDataManager.userStore.partnerUsername,
                    userDataManager.userStore.gender
                )
                val model = dataList[index]
                if (model.feedPraises == null) {
                    model.feedPraises = arrayListOf()
                }

                model.feedPraises!!.add(praises)
                // The praise span is rebuilt from the whole praise list, so it now includes the
                // new name.
                model.praiseContentSpan =
                    FeedUtil.makePraiseSpan(mActivity, model.feedPraises!!, this)
                adapter.notifyItemChanged(index)
            } else {
                // An unlike removes the first praise whose user id matches the current user. If
                // the feed has no praise list, nothing changes and the row is not rebound.
                val model = dataList[index]
                model.feedPraises?.let { feedPraiseModels ->
                    val delData =
                        feedPraiseModels.firstOrNull { models -> models.userId == userDataManager.userStore.usrId }
                    delData?.let { delModel ->
                        feedPraiseModels.remove(delModel)
                    }

                    model.praiseContentSpan =
                        FeedUtil.makePraiseSpan(mActivity, feedPraiseModels, this)
                    adapter.notifyItemChanged(index)
                }
            }
        })
        // Receives the position sent to removeComment, paired with the id of the deleted comment.
        viewModel.removeCommentResult.observe(viewLifecycleOwner, Observer {
            val index = actionTargetIndex(it.first)
            if (index == -1) {
                return@Observer
            }
            val model = dataList[index]
            model.feedComment?.let { models ->
                val delModel = models.firstOrNull { models -> models.id == it.second }
                delModel?.let { delModels ->
                    models.remove(delModels)
                }
            }

            adapter.notifyItemChanged(index)
        })
        // Receives the blocked user id and keeps only feeds posted by other users, so every entry
        // from that user disappears at once.
        viewModel.blockUserResult.observe(viewLifecycleOwner, Observer {
            val delData = dataList.filter { model -> model.usrId != it }

            //数据更新通知刷新
            EventBusManager.getInstance()
                .post(ProfileChangeEvent(UserProfile(usrId = it, blockedByMe = 1), false, javaClass))
            adapter.updateData(delData)
            // From here on, dataList is the filtered list, so later position lookups and
            // actionTargetIndex run against it.
            dataList = delData as ArrayList<FeedModel>

            if (dataList.isEmpty()) {
                statusView.showEmptyLayout()
            }
        })
        // The badge counters are redrawn whenever the activity red count changes.
        BadgeLiveDataManager.activityRedCount.observe(viewLifecycleOwner, Observer {
            refreshFeedBadge()
        })
    }

    /**
     * Reloads when more than 10 * 60 * 1000 = 600000 ms have passed since the last page. Because
     * lastRefreshTime starts at 0, the first time the fragment is visible it always loads.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        //10分钟刷新数据
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000) {
            statusView.showLoadding()
            onRefresh()
        }
    }

    override fun onRefresh() {
        // A refresh always starts again at offset 0, which the result observer reads as "replace
        // the list".
        fromIndex = 0
        viewModel.requestFeedList(fromIndex, MaxOffset, this)
    }

    override fun onLoadMore() {
        // Moves on one page per call: 0, then 20, then 40.
        fromIndex += MaxOffset
        viewModel.requestFeedList(fromIndex, MaxOffset, this)
    }

    /**
     * Binds each FeedModel to item_feed. The click handlers it sets up capture both the bound
     * position and the model.
     */
    private val adapter: CommonAdapter<FeedModel> by lazy {
        object : CommonAdapter<FeedModel>(mActivity, R.layout.item_feed, dataList) {
            override fun convert(holder: ViewHolder, data: FeedModel, position: Int) {
                holder.setText(R.id.tvUserName, data.userNameExt)
                // feedTypes 0 and 1 show a photo, while 2 and 3 show text. Any other value leaves
                // those three views as the recycled row left them.
                when (data.feedType) {
                    0 -> {
                        holder.setText(R.id.tvContent, getString(R.string.uploaded_a_public_photo))
                        holder.setVisible(R.id.tvContentDesc, false)
                        holder.setVisible(R.id.ivPhoto, true)
                        holder.getView<ProgressSimpleDraweeView>(R.id.ivPhoto).setImage(
                            data.feedPhoto?.photo ?: "",
                            ContextCompat.getDrawable(mActivity, R.color.color_eeeeee)
                        )
                    }
                    1 -> {
                        holder.setText(R.id.tvContent, getString(R.string.uploaded_a_private_photo))
                        holder.setVisible(R.id.tvContentDesc, false)
                        holder.setVisible(R.id.ivPhoto, true)
                        holder.getView<ProgressSimpleDraweeView>(R.id.ivPhoto).setImage(
                            data.feedPhoto?.photo ?: "",
                            ContextCompat.getDrawable(mActivity, R.color.color_eeeeee)
                        )
                    }
                    2 -> {
                        holder.setText(R.id.tvContent, getString(R.string.updated_about_me))
                        holder.setText(R.id.tvContentDesc, data.feedText)
                        holder.setVisible(R.id.tvContentDesc, true)
                        holder.setVisible(R.id.ivPhoto, false)
                    }
                    3 -> {
                        holder.setText(R.id.tvContent, getString(R.string.updated_private_detail))
                        holder.setText(R.id.tvContentDesc, data.feedText)
                        holder.setVisible(R.id.tvContentDesc, true)
                        holder.setVisible(R.id.ivPhoto, false)
                    }
                }

                //头像
                val ivHeader = holder.getView<SimpleDraweeView>(R.id.ivHeader)
                ivHeader.setImageEx(
                    data.photo?.icon ?: "",
                    ContextCompat.getDrawable(mActivity, data.gender.getGenderDefResId())
                )

                //点击头像
                ivHeader.setOnFastClickListener {
                    Navigator.openUserProfile(this@FeedFragment, profileId = data.usrId)
                }

                // The upload timestamp is turned into display text by buildTime.
                holder.setText(R.id.tvTime, mActivity.buildTime(data.uploadTimeStamp))

                val btnAction = holder.getView<View>(R.id.btnMore)
                // The more button opens the report/block sheet for the author of this post.
                btnAction.setOnFastClickListener {
                    showUserActionDialog(data.userNameExt, data.usrId)
                }

                // no report/block menu on own posts
                holder.setVisible(
                    R.id.btnMore,
                    data.usrId != userDataManager.userStore.usrId
                )

                // 占位
                val isEmpty = data.feedComment.isNullOrEmpty() &&
                    data.feedPraises.isNullOrEmpty()
                holder.setVisible(R.id.space, !isEmpty)

                val tvAction = holder.getView<QMUISpanTouchFixTextView>(R.id.tvAction)
                //点赞
                if (data.praiseContentSpan != null) {
                    tvAction.visible()
                    tvAction.setMovementMethodDefault()
                    holder.setVisible(R.id.vDiv, !data.feedComment.isNullOrEmpty())

                    tvAction.text = data.praiseContentSpan
                } else {
                    tvAction.gone()
                    holder.setVisible(R.id.vDiv, false)
                }

                //评论
                val commentWidget = holder.getView<VerticalCommentWidget>(R.id.llComment)
                if (data.feedComment.isNullOrEmpty()) {
                    commentWidget.gone()
                } else {
                    commentWidget.visible()

                    // The bound position is passed in so that a tap on a comment reaches
                    // onClickComment with the same index.
                    commentWidget.addComments(position, data.feedComment!!, this@FeedFragment)
                }

                //like
                val btnLike = holder.getView<ImageButton>(R.id.btnLike)
                // The feed counts as liked when one of its praises carries the current user's id.
                val isLiked = data.feedPraises?.firstOrNull { it.userId == userDataManager.userStore.usrId } != null
                if (isLiked) {
                    btnLike.setImageResource(R.drawable.icon_liked)
                } else {
                    btnLike.setImageResource(R.drawable.icon_like)
                }

                //点赞
                btnLike.throttleFirstClick().subscribe { _ ->
                    val isLiked =
                        data.feedPraises?.firstOrNull { it.userId == userDataManager.userStore.usrId } != null
                    actionTargets[position] = data
                    viewModel.likeFeed(
                        data.feedPhoto?.photoId,
                        data.usrId,
                        data.feedType.toString(),
                        btnLike,
                        position,
                        !isLiked
                    )
                }
                //评论
                holder.getView<View>(R.id.btnComment).setOnFastClickListener { v ->
                    actionPosition = position

                    // The popup opens with a plain comment hint, just below the tapped button,
                    // whose bottom edge is location[1] plus its height.
                    commentPopupWindow.apply {
                        setCommentHint(getString(R.string.add_a_comment))
                        v.getLocationOnScreen(location)
                        showDialog(mActivity.window.decorView, location[1] + v.height)
                    }
                }
            }
        }
    }

    /**
     * Each counter shows only when it is above zero. The notice button shows when either count is
     * positive, and the gap between the counters shows only when both are.
     */
    private fun refreshFeedBadge() {
        val badge = userDataManager.userStore.badgeCount
        if (badge.newCommentsCnt > 0) {
            tvComment.text = badge.newCommentsCnt.toString()
            tvComment.visible()
        } else {
            tvComment.gone()
        }
        if (badge.newVoteCnt > 0) {
            tvLike.text = badge.newVoteCnt.toString()
            tvLike.visible()
        } else {
            tvLike.gone()
        }
        if (badge.newCommentsCnt > 0 || badge.newVoteCnt > 0) {
            btnNotice.visible()
            space.setVisible(badge.newCommentsCnt > 0 && badge.newVoteCnt > 0)
        } else {
            btnNotice.gone()
        }
    }

    /**
     * Opens the profile of the user whose name was tapped in a span.
     */
    override fun onClickUserProfile(view: View, userName: String, userId: String) {
        Navigator.openUserProfile(this, profileId = userId)
    }

    /**
     * Tapping your own comment asks whether to delete it. Tapping anyone else's opens the reply
     * popup, which keeps commentId as the quote.
     */
    override fun onClickComment(view: View, index: Int, position: Int, userId: String, userName: String, commentId: String) {
        actionPosition = position
        actionCommentId = commentId

        if (userId == userDataManager.userStore.usrId) {
            deleteComment()
        } else {
            commentPopupWindow.apply {
                setCommentHint(getString(R.string.replies_to_user_tip, userName))
                // The popup offset is the bottom of the tapped comment view plus 60dp; it stays 0
                // when no view is given.
                var scrollY = 0
                if (view != null) {
                    view.getLocationOnScreen(location)
                    scrollY =
                        location[1] + view.height + QMUIDisplayHelper.dp2px(
                            mActivity,
                            60
                        )
                }

                showDialog(mActivity.window.decorView, scrollY)
            }
        }
    }

    /**
     * Built lazily once, then reused for every comment and reply.
     */
    private val commentPopupWindow: CommentPopupWindow by lazy {
        CommentPopupWindow(mActivity).apply {
            setOnSendMessageListener(object : CommentPopupWindow.OnSendMessageListener {
                override fun sendMessage(message: String) {
                    // actionPosition is -1 once the popup has been dismissed
                    if (actionPosition != -1) {
                        // The target feed is recorded under its position before the request goes
                        // out. A non-null actionCommentId turns the comment into a reply.
                        val action = dataList[actionPosition]
                        actionTargets[actionPosition] = action
                        viewModel.addComment(
                            actionPosition,
                            message,
                            action.usrId,
                            action.feedPhoto?.photoId,
                            action.feedType.toString(),
                            actionCommentId
                        )
                    }
                    // Dismissing runs the onDismiss listener below, which clears the shared action
                    // state.
                    dismiss()
                }
            })
            setOnShowListener(object : CommentPopupWindow.OnShowListener {
                override fun onShow(dialog: CommentPopupWindow) {
                    // The notice button is hidden while the input popup is open.
                    btnNotice?.gone()
                }

                override fun onOffsetHeight(height: Int) {
                    // Scrolls the list by the offset the popup reports.
                    recyclerView?.smoothScrollBy(0, height)
                }
            })
            onDismiss(object : PopupWindow.OnDismissListener {
                // Clears the popup's shared state, then brings the notice button back with a 300
                // ms fade if any vote or comment badge is pending.
                override fun onDismiss() {
                    actionPosition = -1
                    actionCommentId = null

                    if (userDataManager.userStore.badgeCount.run {
                            newVoteCnt > 0 || newCommentsCnt > 0
                        }) {
                        btnNotice?.let {
                            it.visible()
                            it.fadeIn(duration = 300)
                        }
                    }
                }
            })
        }
    }

    private fun scrollCommentDialogTop(top: Int) {
    }

    /**
     * Asks before deleting the comment named by actionCommentId on the feed at actionPosition.
     * Confirming records the target and calls removeComment; dismissing clears both fields.
     */
    private fun deleteComment() {
        QMUIDialog.MessageDialogBuilder(mActivity)
            .setMessage(R.string.delete_comment_tips)
            .addAutoDismissAction(getString(R.string.button_cancel))
            .addAutoDismissAction(getString(R.string.delete), listener = {
                actionTargets[actionPosition] = dataList[actionPosition]
                viewModel.removeComment(actionPosition, actionCommentId!!)
            })
            .showDialog()
            ?.setOnDismissListener {
                actionPosition = -1
                actionCommentId = null
            }
    }

    /**
     * Hands navigation to the parent fragment, which has to be a BaseFragment.
     */
    override fun start(toFragment: ISupportFragment) {
        (parentFragment as BaseFragment).start(toFragment)
    }

    /**
     * Bottom sheet with two rows: position 0 opens the report screen, and position 1 asks for
     * confirmation before blockUser runs.
     */
    internal fun showUserActionDialog(profileUserName: String, profileUid: String) {
        KSimpleRecyclerBottomSheetBuilder(mActivity).apply {
            setItems(arrayListOf(getString(R.string.report), getString(R.string.block)))
                .setOnBottomDialogDismissListener(getDialogOnDismissListener())
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        when (position) {
                            //举报
                            0 -> {
                                Navigator.openReport(this@FeedFragment, profileUserName, profileUid)
                            }
                            //block
                            1 -> {
                                // The block only goes ahead once the user confirms; the result
                                // arrives in blockUserResult, which strips that user's feeds.
                                QMUIDialog.MessageDialogBuilder(mActivity)
                                    .setMessage(R.string.block_user_desc)
                                    .apply {
                                        addAutoDismissAction(
                                            getString(R.string.button_no)
                                        )
                                        addAutoDismissAction(
                                            getString(R.string.block_now),
                                            listener = {
                                                viewModel.blockUser(userId = profileUid)
                                            }
                                        )
                                    }
                                    .showDialog()
                            }
                        }
                    }
                })
        }.build()
            .show()
    }

    @Subscribe
    fun resetRefreshTime(event: BlockContactsChangedEvent) {
        // Zeroing the time makes the next onSupportVisible reload the feed.
        lastRefreshTime = 0
    }

    @Subscribe
    fun newMatched(event: NewMatchedEvent) {
        // Events can arrive while the fragment is detached; these are ignored so the view model is
        // not called then.
        if (!isAdded) {
            return
        }
        onRefresh()
    }

    @Subscribe
    fun refresh(event: RefreshFeedEvent) {
        if (!isAdded) {
            return
        }
        onRefresh()
    }

    companion object {
        /**
         * Page size for every request, and the step by which fromIndex moves.
         */
        private const val MaxOffset = 20
    }
}
