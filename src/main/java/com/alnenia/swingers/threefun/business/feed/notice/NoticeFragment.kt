/*
 * Shows the signed-in user's feed notifications as a paged list, fetched through NoticeViewModel
 * in pages of MaxOffset and rendered by a CommonAdapter over dataList. RecyclerHelper calls
 * onRefresh and onLoadMore, which set fromIndex and request a page. The two LiveData observers
 * then read fromIndex to decide whether to replace or append items, or how to report a failure.
 * fromIndex is the state the callbacks and observers share, so both of them must keep it in step.
 * An RxBus ProfileChangeEvent for a newly blocked user drops that user's notices from the list.
 */
package com.alnenia.swingers.threefun.business.feed.notice

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.recycler.RecyclerHelper
import com.quavimex.base.ui.recycler.onRecyclerListener
import com.quavimex.base.ui.swipemenu.SwipeMenuRecyclerView
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ProfileChangeEvent
import com.alnenia.swingers.threefun.business.feed.model.FeedNoticeModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.buildTime
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.data.exception.ApiException
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.StatusView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject

class NoticeFragment : MvxFragment(), onRecyclerListener, TextClickSpanListener {

    /**
     * Offset of the page most recently requested, stepping by MaxOffset (0, 20, 40…); zero marks a
     * first-page load.
     */
    private var fromIndex = 0
    private var requested = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so it must first be read after inject() has filled viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NoticeViewModel::class.java)
    }

    /**
     * Backing list handed to the adapter; the result observer mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private val dataList = arrayListOf<FeedNoticeModel>()

    private val statusView by lazy { StatusView(mActivity) }

    /**
     * Lazy and built from requireView(), so it must not be touched before the fragment's view
     * exists; init is its first user.
     */
    private val recyclerHelper by lazy {
        RecyclerHelper(mActivity,
            requireView().findViewById(R.id.swipeRefreshLayout),
            requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView), this)
    }

    private val adapter: CommonAdapter<FeedNoticeModel> by lazy {
        val mAdapter = object : CommonAdapter<FeedNoticeModel>(mActivity, R.layout.item_feed_notifications, dataList) {
            // Binds every field of a row on each call, because recycled holders would otherwise
            // keep the previous item's visibility and text.
            override fun convert(holder: ViewHolder, itemModel: FeedNoticeModel, position: Int) {

                val sdvAvatar = holder.getView<SimpleDraweeView>(R.id.sdvAvatar)
                // An empty URL is passed when there is no profile photo, leaving the gender-based
                // drawable as the avatar.
                sdvAvatar.setImageEx(itemModel.photo?.profilePhoto ?: "",
                    ContextCompat.getDrawable(mActivity, getGenderDefResId(itemModel.userGender)))

                val buffer = StringBuffer()
                buffer.append(itemModel.username)

                // Couples show both names, e.g. "A  &  B"; a missing or empty partner name leaves
                // just the username.
                if (isCouple(itemModel.userGender)) {
                    if (!itemModel.partnerUsername.isNullOrEmpty()) {
                        buffer.append("  &  ")
                        buffer.append(itemModel.partnerUsername)
                    }
                }

                holder.setText(R.id.tvUserName, buffer.toString())

                // Exactly one of the feed picture or the feed text is visible: the picture wins
                // whenever feedPhoto is non-null.
                if (itemModel.feedPhoto != null) {
                    val sdvFeedPic = holder.getView<SimpleDraweeView>(R.id.sdvFeedPic)
                    sdvFeedPic.visible()
                    sdvFeedPic.setImageEx(
                        itemModel.feedPhoto?.photo ?: "",
                        ContextCompat.getDrawable(mActivity, R.color.color_eeeeee))
                    holder.setVisible(R.id.tvFeedContent, false)
                } else {
                    val tvFeedContent = holder.getView<TextView>(R.id.tvFeedContent)
                    tvFeedContent.visible()
                    tvFeedContent.text = itemModel.feedText
                    holder.setVisible(R.id.sdvFeedPic, false)
                }

                holder.getView<SimpleDraweeView>(R.id.sdvFeedPic).setImageEx(
                    itemModel.feedPhoto?.photo ?: "",
                    ContextCompat.getDrawable(mActivity, R.color.color_eeeeee))

                // Type 1 shows the heart icon and blanks the comment text; every other type shows
                // the comment view instead.
                if (itemModel.type == 1) {
                    holder.setVisible(R.id.ivLove, true)
                    holder.setVisibleOrInvisible(R.id.tvComments, false)
                    holder.setText(R.id.tvTime, buildTime(mActivity, itemModel.actionDt))
                    holder.setText(R.id.tvComments, "")
                } else {
                    holder.setVisible(R.id.ivLove, false)
                    holder.setVisible(R.id.tvComments, true)
                    holder.setText(R.id.tvTime, buildTime(mActivity, itemModel.actionDt))
                    // A prebuilt styled reply takes precedence over the plain comment string.
                    if (itemModel.replyContentSpan != null) {
                        holder.setText(R.id.tvComments, itemModel.replyContentSpan)
                    } else {
                        holder.setText(R.id.tvComments, itemModel.comment)
                    }
                }

            }
        }

        mAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Opens the notice detail for the tapped row's model.
                val feedNoticeModel = mAdapter.getItem(position)
                Navigator.openFeedNotice(this@NoticeFragment, feedNoticeModel)
            }
        })

        mAdapter
    }


    /**
     * Restarts paging from offset 0; the result observer will then clear dataList before adding
     * the new page.
     */
    override fun onRefresh() {
        try {
            fromIndex = 0
            viewModel.request(fromIndex, MaxOffset, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadMore() {
        try {
            // Advances to the next page, e.g. from 20 to 40 so the request covers items 40–59; a
            // failure rolls this back in the error observer.
            fromIndex += MaxOffset
            viewModel.request(fromIndex, MaxOffset, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_notice_detail

    override fun initVariableId() = 1

    override fun viewModel(): NoticeViewModel {
        return viewModel
    }

    override fun useEventBus() = true

    /**
     * The divider and adapter are attached first, the pull gesture is turned off, and the loading
     * state is shown before the first page is requested.
     */
    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        //初始化标题栏
        initTopbar(R.string.notifications)
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(mActivity)
            .color(ContextCompat.getColor(mActivity, R.color.color_divider_bbbbbb))
            .size(1)
            .build())
        recyclerHelper.setAdapter(adapter,
            false, statusView)
        // Pull-to-refresh is disabled; reloading happens through the retry action or onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        statusView.showLoading()
        onRefresh()
    }

    private fun setEmptyMessage() {
    }

    override fun onClickUserProfile(view: View, userName: String, userId: String) {
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.requestResult.observe(viewLifecycleOwner, Observer {
            requested = true
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Only a first-page result replaces the list; later pages are appended.
            if (fromIndex == 0) {
                dataList.clear()
            }
            dataList.addAll(it)
            // A full page (20 or more items) means more may exist; a short page, e.g. 13 items,
            // turns load-more off.
            recyclerHelper.hasLoadMore(fromIndex == 0, MaxOffset <= it.size)
            adapter.notifyDataSetChanged()
            if (dataList.isEmpty()) {
                setEmptyMessage()
            } else {
                // The status view is hidden only when the list holds at least one item.
                statusView.gone()
            }
            // Each successful load resets the comment and vote badge counts and the activity
            // red-dot count to zero.
            UserDataManager.getInstance().userStore.editBadge {
                newCommentsCnt = 0
                newVoteCnt = 0
                BadgeLiveDataManager.activityRedCount.value = 0
            }
        })
        viewModel.requestError.observe(viewLifecycleOwner, Observer<ApiException> {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // A first-page failure replaces the list with an error message whose clickable span
            // opens the offline FAQ and whose retry button shows loading and refreshes.
            if (fromIndex == 0) {
                statusView.setEmptyMessage(
                    getString(R.string.network_error2).applySpanV2 { _, _ ->
                        arrayOf(StyleSpan(Typeface.BOLD),
                            object : TextClickSpan(requireContext(),
                                R.color.colorAccent, R.color.colorAccent_alpha_5) {
                                override fun onSpanClick(widget: View?) {
                                    Navigator.openFaqOffline(this@NoticeFragment)
                                }
                            }.apply { setIsNeedUnderline(true) })
                    },
                    getString(R.string.try_again)
                ) {
                    statusView.showLoading()
                    onRefresh()
                }
            } else {
                recyclerHelper.loadMoreError()
                // Undoes the advance made in onLoadMore so the next attempt asks for the same
                // page, e.g. failing at 40 returns to 20, and the next onLoadMore requests 40
                // again; it never drops below 0.
                fromIndex -= MaxOffset
                if (fromIndex < 0) {
                    fromIndex = 0
                }
            }
        })
    }

    @Subscribe
    fun blockUser(profileChangeEvent: ProfileChangeEvent){
        // Acts only when the changed profile is now blocked by the current user.
        if(profileChangeEvent.user.blockedByMe == 1){
            // Keeps every notice whose feed owner is not the blocked user, then hands the filtered
            // list to the adapter.
            val newDataList = arrayListOf<FeedNoticeModel>()
            for (it in dataList) {
                if (it.feedOwnerId != profileChangeEvent.user.usrId) {
                    newDataList.add(it)
                }
            }
            adapter.updateData(newDataList)
        }
    }

    companion object {
        fun newInstance() = NoticeFragment()

        /**
         * Page size for every request, and the threshold that decides whether more pages are
         * offered.
         */
        private const val MaxOffset = 20
    }

}
