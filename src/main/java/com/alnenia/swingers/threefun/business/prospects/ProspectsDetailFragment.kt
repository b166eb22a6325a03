/*
 * Shows one Prospects list as pages of 20 profiles, reloaded from the first page on each visit and
 * on each like or dislike event. onRefresh and onLoadMore set fromIndex and then ask
 * ProspectsDetailViewModel for a page in the stored sort modes. The requestResult and requestError
 * observers read fromIndex to tell a first page from a later one, then replace or extend dataList,
 * which the swipe-menu adapter shares. A like from the swipe menu goes to the view model, and a
 * mutual like comes back on userMatched.
 */
package com.alnenia.swingers.threefun.business.prospects

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.alerter.Alerter
import com.quavimex.base.ui.recycler.RecyclerHelper
import com.quavimex.base.ui.recycler.onRecyclerListener
import com.quavimex.base.ui.swipemenu.BaseSwipMenuAdapter
import com.quavimex.base.ui.swipemenu.listener.OnMenuItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.buildLocationInfo
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.databinding.FragmentProspectsDetailBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.view.StatusView
import javax.inject.Inject

/**
 * One tab of Prospects (type 0 you like, 1 likes me, 2 matches, 3 passed): a paged list in the
 * stored sort order; a row opens the profile, its swipe menu likes it.
 */
class ProspectsDetailFragment : MvxFragment(), onRecyclerListener {

    companion object {
        private const val ARG_TYPE = "type"
        /**
         * Page size: each request asks for 20 rows from fromIndex, and an answer of 20 or more
         * rows means another page may follow.
         */
        private const val MaxOffset = 20

        fun newInstance(type: Int) = ProspectsDetailFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ProspectsDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProspectsDetailViewModel::class.java)
    }

    /**
     * A fragment built without newInstance has no arguments and reads type 0.
     */
    private val type: Int get() = arguments?.getInt(ARG_TYPE) ?: 0
    /**
     * Offset of the page last asked for; 0 marks a reload from the start, which the observers
     * treat differently.
     */
    private var fromIndex = 0
    /**
     * The adapter is built on this same list, so the observers change it in place and then notify.
     */
    private val dataList = mutableListOf<UserProfile>()
    private val statusView: StatusView by lazy { StatusView(mActivity!!) }

    /**
     * Needs the data binding, so it must first be touched after the view exists, as init does.
     */
    private val recyclerHelper: RecyclerHelper by lazy {
        val binding = getDataBinding<FragmentProspectsDetailBinding>()!!
        RecyclerHelper(mActivity!!, binding.swipeRefreshLayout, binding.recyclerView, this)
    }

    private val adapter: BaseSwipMenuAdapter<UserProfile> by lazy {
        object : BaseSwipMenuAdapter<UserProfile>(mActivity!!, R.layout.item_prospects_detail, R.layout.swipmenu_item_like, dataList) {
            override fun swipeConvert(holder: ViewHolder?, t: UserProfile, position: Int) {
                holder ?: return
                // Without a photo the URL is empty, and the gender placeholder drawable is shown
                // instead.
                holder.getView<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(
                    t.photo?.icon ?: "", ContextCompat.getDrawable(mActivity!!, t.gender.getGenderDefResId())
                )
                holder.setText(R.id.tvUserName, t.getUserNameExt())
                // A non-zero linkedUid passes hasCouple, so the name comes from the single-gender
                // list with the couple label appended.
                holder.setText(R.id.tvGenderInfo, t.gender.genderToString(mActivity!!, t.linkedUid != 0))
                holder.setText(R.id.tvDistanceInfo, mActivity!!.buildLocationInfo(t, false) ?: "")
                // These lists never show the unread marker.
                holder.setVisible(R.id.ivUnread, false)
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    Navigator.openUserProfile(this@ProspectsDetailFragment, profileId = getItem(position).usrId)
                }
            })
            setOnMenuItemClickListener(object : OnMenuItemClickListener {
                override fun onMenuItemClick(position: Int, menuLayout: View?, menuId: Int): Boolean {
                    // The like goes to the view model; if it makes a match, the answer arrives
                    // through userMatched.
                    viewModel.likeUser(getItem(position))
                    return false
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_prospects_detail

    override fun viewModel(): ProspectsDetailViewModel = viewModel

    override fun inject() = AndroidXInjection.inject(this)

    override fun initVariableId(): Int = 1

    override fun useEventBus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        // needLoadMore makes RecyclerHelper call onLoadMore; statusView covers the list until the
        // first answer.
        recyclerHelper.setAdapter(adapter, needLoadMore = true, statusView = statusView)
        statusView.showLoading()
    }

    /** Each visit loads the first page again, as the blocked list does. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time the page becomes visible, paging restarts at offset 0.
        onRefresh()
    }

    override fun onRefresh() {
        fromIndex = 0
        viewModel.request(type, LoginCacheStore.sortMode, LoginCacheStore.sort2Mode, fromIndex, MaxOffset)
    }

    override fun onLoadMore() {
        // Each call moves the offset by one page, e.g. 0, then 20, then 40.
        fromIndex += MaxOffset
        viewModel.request(type, LoginCacheStore.sortMode, LoginCacheStore.sort2Mode, fromIndex, MaxOffset)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.requestResult.observe(viewLifecycleOwner, Observer { list ->
            getDataBinding<FragmentProspectsDetailBinding>()?.swipeRefreshLayout?.isRefreshing = false
            // Only a first-page answer drops the old rows; later pages are appended.
            if (fromIndex == 0) dataList.clear()
            dataList.addAll(list)
            // The first argument tells RecyclerHelper that the list was reset. The second allows
            // more loading: a page of 20 rows allows it, a page of 7 ends it.
            recyclerHelper.hasLoadMore(fromIndex == 0, MaxOffset <= list.size)
            adapter.notifyDataSetChanged()
            // An empty result after a first page shows the Prospects empty message instead of the
            // list.
            if (dataList.isNotEmpty()) statusView.gone() else statusView.setEmptyMessage(R.string.prospects, 0, {})
        })
        viewModel.requestError.observe(viewLifecycleOwner, Observer {
            getDataBinding<FragmentProspectsDetailBinding>()?.swipeRefreshLayout?.isRefreshing = false
            // A failed first page offers a retry that shows loading and reloads from offset 0.
            if (fromIndex == 0) {
                statusView.setEmptyMessage(R.string.network_error2, R.string.try_again) {
                    statusView.showLoading()
                    onRefresh()
                }
            } else {
                recyclerHelper.loadMoreError()
                // the failed page is asked for again by the next load-more
                fromIndex = maxOf(0, fromIndex - MaxOffset)
            }
        })
        // A mutual like shows a banner with the peer's name and opens that profile.
        viewModel.userMatched.observe(viewLifecycleOwner, Observer { (username, userId) ->
            Alerter.create(mActivity!!)
                .setIcon(R.drawable.match_profile_like)
                .setTitle(String.format(getString(R.string.you_like_each_other), username))
                .setBackgroundColorRes(R.color.colorAccent)
                .show()
            Navigator.openUserProfile(this, profileId = userId)
        })
    }

    /** A like or dislike made anywhere moves profiles between the tabs: reload this one. */
    @Subscribe
    fun onUserAction(event: UserActionEvent) {
        // Events that arrive while the fragment is not added are ignored.
        if (isAdded) onRefresh()
    }

    // A page of the Prospects pager: the screens it opens go onto the Prospects tab's stack, not into the pager.
    override fun start(toFragment: com.quavimex.base.ui.fragmentation.ISupportFragment?) {
        (parentFragment as com.quavimex.base.ui.fragmentation.SupportFragment).start(toFragment)
    }
}
