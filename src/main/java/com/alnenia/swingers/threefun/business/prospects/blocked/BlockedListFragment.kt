/*
 * Shows a paged list of blocked users. Each row can be opened as a profile or swiped to reveal a
 * like action. RecyclerHelper calls onRefresh and onLoadMore, which ask the view model for a page
 * of MaxOffset users starting at fromIndex. The observers in initViewObservable merge each result
 * into dataList, which the adapter renders, or roll fromIndex back when a later page fails. Bus
 * events add or remove single rows in between. init must run before any request, and the first
 * request is sent from onSupportVisible rather than from init.
 */
package com.alnenia.swingers.threefun.business.prospects.blocked

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.view.SimpleDraweeView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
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
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.buildLocationInfo
import com.alnenia.swingers.threefun.common.appexts.buildTime
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.getAge
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.showRateUsDialog
import com.alnenia.swingers.threefun.databinding.FragmentBlockedListBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.view.StatusView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_blocked_list.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class BlockedListFragment : MvxFragment(), onRecyclerListener {

    companion object {
        /**
         * Page size sent with every request. It is also the threshold for deciding whether another
         * page may exist.
         */
        private const val MaxOffset = 20
    }

    /**
     * Offset of the most recently requested page. It is reset to 0 on refresh, grows by MaxOffset
     * on each load-more and steps back on a failed load-more. For example, two successful
     * load-mores leave it at 40.
     */
    private var fromIndex = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory is only read on first access, and inject() must have filled it by
     * then.
     */
    private val viewModel: BlockedListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BlockedListViewModel::class.java)
    }

    /**
     * This same list is handed to the adapter constructor. The result observer clears and appends
     * to it, then calls notifyDataSetChanged so the rows follow.
     */
    private var dataList = mutableListOf<UserProfile>()

    private val statusView: StatusView by lazy {
        StatusView(mActivity!!)
    }

    /**
     * Reads the data binding's swipe layout and recycler view, so it must not be touched before
     * the view is bound. init is its first use.
     */
    private val recyclerHelper: RecyclerHelper by lazy {
        RecyclerHelper(
            mActivity!!,
            getDataBinding<FragmentBlockedListBinding>()!!.swipeRefreshLayout,
            getDataBinding<FragmentBlockedListBinding>()!!.recyclerView,
            this
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_blocked_list

    override fun viewModel(): BlockedListViewModel = viewModel

    override fun inject() = AndroidXInjection.inject(this)

    override fun initVariableId(): Int = 1

    override fun useEventBus(): Boolean = true

    private val adapter: BaseSwipMenuAdapter<UserProfile> by lazy {
        object : BaseSwipMenuAdapter<UserProfile>(
            mActivity!!,
            R.layout.item_prospects_detail, R.layout.swipmenu_item_like, dataList
        ) {

            /**
             * Fills one row: avatar with a gender-based placeholder, a name-and-age line, gender
             * plus location, and the blocking time.
             */
            override fun swipeConvert(holder: ViewHolder?, t: UserProfile, position: Int) {
                holder?.also { viewHolder ->
                    viewHolder.itemView.setBackgroundResource(R.color.white)
                    viewHolder.getView<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(
                        t.photo?.icon ?: "",
                        ContextCompat.getDrawable(
                            mActivity!!,
                            t.gender.getGenderDefResId()
                        )
                    )
                    // Builds text such as "username, age". For couples it becomes "username, age &
                    // partner, age", and each age is dropped if its birthday cannot be parsed.
                    val nameAge = StringBuffer()
                    nameAge.append(t.username)
                    if (!t.birthday.isNullOrEmpty()) {
                        try {
                            // A malformed birthday throws, and the catch only prints the trace.
                            // The ", " separator comes after the parse, so a failed parse leaves
                            // just the name with no dangling comma.
                            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(t.birthday!!)!!
                            if (t.username.isNotEmpty()) nameAge.append(", ")
                            nameAge.append(date.getAge())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (t.gender.isCouple()) {
                        // The partner part is added only when both partner name and birthday
                        // exist. " & partner" is appended before parsing, so a bad partner
                        // birthday still shows the partner name without an age.
                        if (!t.partnerUsername.isNullOrEmpty() && !t.partnerBirthday.isNullOrEmpty()) {
                            nameAge.append(" & ")
                            nameAge.append(t.partnerUsername)
                            try {
                                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(t.partnerBirthday!!)!!
                                if (t.partnerUsername!!.isNotEmpty()) nameAge.append(", ")
                                nameAge.append(date.getAge())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    viewHolder.setText(R.id.tvUserName, nameAge.toString())
                    // When a location is available the line reads "gender, location", otherwise
                    // just the gender text. A nonzero linkedUid is passed as the flag to
                    // genderToString.
                    val location = mActivity!!.buildLocationInfo(t, false)
                    if (!location.isNullOrBlank()) {
                        viewHolder.setText(
                            R.id.tvLocation,
                            StringBuilder().append(
                                t.gender.genderToString(
                                    mActivity!!,
                                    t.linkedUid != 0
                                )
                            ).append(", ")
                                .append(location).toString()
                        )
                    } else {
                        viewHolder.setText(
                            R.id.tvLocation,
                            t.gender.genderToString(
                                mActivity!!,
                                t.linkedUid != 0
                            )
                        )
                    }
                    viewHolder.setVisible(R.id.ivUnread, false)
                    // The time is set only when blockedDt is present.
                    if (!t.blockedDt.isNullOrEmpty()) viewHolder.setText(
                        R.id.tvTime,
                        mActivity!!.buildTime(t.blockedDt!!)
                    )
                }
            }

        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    // Opens the tapped user's profile by usrId.
                    val profile = getItem(position)
                    Navigator.openUserProfile(
                        this@BlockedListFragment,
                        profileId = profile.usrId
                    )
                }
            })
            setOnMenuItemClickListener(object : OnMenuItemClickListener {
                override fun onMenuItemClick(position: Int, menuLayout: View?, menuId: Int): Boolean {
                    // The profile is found by position, and the same index goes to likeUser.
                    // Returning false is the value the swipe-menu listener gets back.
                    val profile = getItem(position)
                    viewModel.likeUser(profile, position)
                    return false
                }
            })
        }
    }

    /**
     * Adds a 1-pixel divider and attaches the adapter with load-more enabled. It shows the loading
     * state, which stays until the first result or error arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.blocked_list)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity!!)
                .color(ContextCompat.getColor(mActivity!!, R.color.color_divider_bbbbbb))
                .size(1)
                .build()
        )
        recyclerHelper.setAdapter(adapter, needLoadMore = true, statusView = statusView)
        statusView.showLoading()
    }

    override fun onRefresh() {
        fromIndex = 0
        // Always restarts from offset 0, so the result observer replaces the whole list instead of
        // appending.
        viewModel.requestBlockedList(fromIndex, MaxOffset)
    }

    override fun onLoadMore() {
        fromIndex += MaxOffset
        // The offset is advanced before the request. The error observer undoes this if the page
        // fails.
        viewModel.requestBlockedList(fromIndex, MaxOffset)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // If fromIndex is 0 the list is cleared first, so a refresh replaces the list and a
        // load-more appends. A full page keeps load-more enabled: 20 items means more may exist,
        // while 7 items ends paging.
        viewModel.requestResult.observe(viewLifecycleOwner, Observer { list ->
            swipeRefreshLayout.isRefreshing = false
            if (fromIndex == 0) dataList.clear()
            dataList.addAll(list)
            recyclerHelper.hasLoadMore(fromIndex == 0, MaxOffset <= list.size)
            adapter.notifyDataSetChanged()
            // Hides the status view when rows exist, otherwise shows the no-blocked message.
            if (!dataList.isNullOrEmpty()) statusView.gone() else setEmptyMessage()
        })
        viewModel.requestError.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = false
            // A failure on the first page shows a network-error message with a bold, underlined
            // link to the offline FAQ, plus a try-again action that shows loading and refreshes. A
            // failure on a later page keeps the rows and only reports the load-more error.
            if (fromIndex == 0)
                statusView.setEmptyMessage(
                    getString(R.string.network_error2).applySpanV2 { _, _ ->
                        arrayOf(
                            StyleSpan(Typeface.BOLD),
                            object : TextClickSpan(
                                requireContext(),
                                R.color.colorAccent,
                                R.color.colorAccent_alpha_5
                            ) {
                                override fun onSpanClick(view: View) {
                                    Navigator.openFaqOffline(this@BlockedListFragment)
                                }
                            }.apply {
                                setIsNeedUnderline(true)
                            }
                        )
                    },
                    getString(R.string.try_again)
                ) {
                    statusView.showLoading()
                    onRefresh()
                }
            else {
                recyclerHelper.loadMoreError()
                // This undoes the advance made in onLoadMore so the next load-more retries the
                // same page. For example, a failed request at 60 goes back to 40, and the offset
                // is clamped so it never goes below 0.
                fromIndex -= MaxOffset
                if (fromIndex < 0) fromIndex = 0
            }
        })
        // The pair carries the username first and the user id second.
        viewModel.userMatched.observe(viewLifecycleOwner, Observer { result ->
            userMatched(result.first, result.second)
        })
    }

    /**
     * Shows a like-each-other banner with the username and a rate-us dialog, then opens the
     * matched user's profile.
     */
    private fun userMatched(username: String, userId: String) {
        Alerter.create(mActivity!!)
            .setIcon(R.drawable.match_profile_like)
            .setTitle(String.format(getString(R.string.you_like_each_other), username))
            .setBackgroundColorRes(R.color.colorAccent)
            .show()
        mActivity!!.showRateUsDialog(
            R.string.love_app_when_match,
            getDialogOnDismissListener()
        )
        Navigator.openUserProfile(this, profileId = userId)
    }

    private fun setEmptyMessage() {
        // Shows the no-blocked description with a 0 second argument and an empty action, so there
        // is nothing to retry.
        statusView.setEmptyMessage(
            R.string.no_blocked_description,
            0,
            {}
        )
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads from offset 0 every time the fragment becomes visible. This is where the first
        // request is sent.
        onRefresh()
    }

    @Subscribe
    fun refresh(event: UserActionEvent) {
        // A block event inserts the profile at the top only if dataList does not already contain
        // an equal profile, so repeated events do not duplicate rows. An unblock event removes the
        // matching row, and the empty message is shown once the adapter is empty.
        if (event.blocked) {
            if (!dataList.contains(event.userProfile))
                adapter.addData(0, event.userProfile)
        } else {
            val index = dataList.indexOf(event.userProfile)
            if (index != -1)
                adapter.remove(index)
            if (adapter.isNullOrEmpty())
                setEmptyMessage()
        }
    }

}
