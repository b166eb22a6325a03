/*
 * Hosts two BlockContactsFragment pages, a contacts tab and a blocked tab, under a tab strip, and
 * shares one BlockContactsViewModel with them through IBlockContactController. On init it sets its
 * fragment result to OK, builds the top bar, wires the pager and requests the blocked list.
 * Observers then hide the loading view, jump to the blocked tab when that list is non-empty, or
 * show a retry message on failure. A top-bar menu offers entries that depend on the current tab.
 * The child pages call back here to update the blocked count, switch tabs, or collapse the header
 * for search with an animated ConstraintSet.
 */
package com.alnenia.swingers.threefun.business.account.block

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.quavimex.base.ext.getStatusBarHeight
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isPermissionGranted
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener
import kotlinx.android.synthetic.main.fragment_block_contacts_tab.*
import javax.inject.Inject

@ScreenName("BlockContact")
class BlockContactsTabFragment : MvxFragment(), IBlockContactController {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Index 0 is the contacts page and index 1 the blocked page; the tab titles,
     * updateBlockedCount and every setCurrentItem(1) call depend on this order.
     */
    private val fragList: MutableList<BlockContactsFragment> = mutableListOf(
            BlockContactsFragment.newInstance(0),
            BlockContactsFragment.newInstance(1)
    )

    override fun getBlockContactViewModel(): BlockContactsViewModel {
        return contactsViewModel
    }

    /**
     * Created on first access, so viewModelFactory must already be injected by then; the child
     * pages reach this same instance through getBlockContactViewModel.
     */
    private val contactsViewModel: BlockContactsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(BlockContactsViewModel::class.java)
    }

    /**
     * Read once from the arguments, and requireArguments throws if there are none. When true, the
     * close button and the initial loading view are skipped, and an upload result closes the
     * screen.
     */
    val isFill by lazy {
        requireArguments().getBoolean("IS_FILL_PROFILE")
    }

    override fun viewModel(): BlockContactsViewModel = contactsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_block_contacts_tab;

    override fun initVariableId(): Int = 1

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The OK result is set before any user action, so it is already in place however the
        // screen is later finished.
        setFragmentResult(Activity.RESULT_OK, Bundle.EMPTY)
        offsetStatusBar()
        initTopbar(R.string.block_contacts)?.apply {
            // The default left views are replaced with a close button only outside the
            // profile-fill flow.
            if (!isFill) {
                removeAllLeftViews()
                addLeftImageButton(R.drawable.close_normal, QMUIViewHelper.generateViewId()).setOnFastClickListener {
                    finish()
                }
            }
            addRightImageButton(R.drawable.icon_report_black, QMUIViewHelper.generateViewId())?.setOnFastClickListener {
                showMenuDialog()
            }
        }
        tabSegment.apply {
            setTabTextSize(QMUIDisplayHelper.sp2px(mActivity, 17))
            setHasIndicator(true)
            setDefaultNormalColor(ContextCompat.getColor(mActivity, R.color.color_textcolor_999999))
            setDefaultSelectedColor(ContextCompat.getColor(mActivity, R.color.colorAccent))
        }
        // A limit of 2 covers both pages, so neither page is destroyed when the user swipes
        // between them.
        viewPager.offscreenPageLimit=2
        val titles=  arrayListOf(getString(R.string.block_contact_contacts),getString(R.string.block_contact_blocked))
        viewPager.adapter = FragmentViewPagerAdapter(childFragmentManager, fragList,titles)
        tabSegment.setupWithViewPager(viewPager, true)
        viewPager.currentItem = 0

        // Loading is shown only outside the fill flow, but the blocked list is requested in both
        // cases, and its observer hides the status view.
        if(!isFill){
            statusView.showLoading()
        }
        contactsViewModel.getBlockedContacts()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This observer is registered only in the fill flow, and any emission of
        // uploadBlockContacts closes the screen.
        if(isFill){
            contactsViewModel.uploadBlockContacts.observe(viewLifecycleOwner, Observer {
                finish()
            })
        }
        contactsViewModel.blockedContacts.observe(viewLifecycleOwner, Observer {list->
            statusView.gone()
            // For example, a blocked list of 3 entries moves the pager to index 1 without
            // animation, while a null or empty list leaves it on the contacts tab.
            if(!list.isNullOrEmpty()){
                viewPager.setCurrentItem(1,false)
            }
        })

        contactsViewModel.requestContactsFailed.observe(viewLifecycleOwner, Observer {
            // The lambda styles the error text as bold, underlined and clickable, and the click
            // opens the offline FAQ; the try-again action shows loading and repeats the same
            // request.
            statusView.setEmptyMessage(applySpanV2(getString(R.string.network_error2)) { _, _ ->
                arrayOf<Any>(
                        StyleSpan(Typeface.BOLD),
                        object : TextClickSpan(requireContext(), R.color.colorAccent, R.color.colorAccent_alpha_5, false) {
                            override fun onSpanClick(widget: View) {
                                Navigator.openFaqOffline(this@BlockContactsTabFragment)
                            }
                        }.apply {
                            setIsNeedUnderline(true)
                        }
                )
            },getString(R.string.try_again)){
                statusView.showLoading()
                contactsViewModel.getBlockedContacts()
            }
        })

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only the add-contact screen's OK result that carries a ContactModel under
        // "add_block_contact" is handled. The tab switches only when addBlockContact returns true.
        if (requestCode == Navigator.FRAGMENT_ADD_CONTACT && resultCode == Activity.RESULT_OK) {
            val model = data?.getParcelable<ContactModel>("add_block_contact")
            if (model != null) {
                if(contactsViewModel.addBlockContact(model)){
                    viewPager.setCurrentItem(1)
                }
            }
        }
    }

    private fun showMenuDialog() {
        // true when every local contact is already selected
        val allNotSelect = contactsViewModel.localContacts.value?.find { it.isSelected == false } == null
        val items = arrayListOf(
                requireContext().getString(R.string.block_contacts_add)
        )
        // Add is always the first entry. On the contacts tab, the select toggle appears only when
        // contacts exist, and the permission-settings entry only when READ_CONTACTS is granted. On
        // the blocked tab, unblock-all appears only when the blocked list is non-empty.
        if (viewPager.currentItem == 0) {
            if (!contactsViewModel.localContacts.value.isNullOrEmpty()) {
                items.add(if (allNotSelect) getString(R.string.block_contacts_cancel_select_all) else getString(R.string.block_contacts_select_all))
            }
            if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                items.add(getString(R.string.block_contacts_disconnect))
            }
        } else {
            if (!contactsViewModel.blockedContacts.value.isNullOrEmpty()) {
                items.add(getString(R.string.unblock_all))
            }
        }

        KSimpleRecyclerBottomSheetBuilder(requireContext())
                .readItems(listOf(requireContext().getString(R.string.block_contacts_disconnect)))
                .setItems(items)
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        // Entries are matched by their label text, and any label left unmatched is
                        // the select toggle. That toggle passes the allNotSelect value captured
                        // when the menu was built, not one recomputed at click time.
                        when(val item = items[position]){
                            getString(R.string.unblock_all)->contactsViewModel.deleteContacts()
                            getString(R.string.block_contacts_add)->Navigator.addBlockContact(this@BlockContactsTabFragment)
                            getString(R.string.block_contacts_disconnect)->Navigator.jumpPermissionSettings(requireContext())
                            else->contactsViewModel.selectAll(allNotSelect)
                        }
                    }

                })
                .build()
                .show()
    }

    /**
     * For example, a count of 4 gives the blocked label followed by "(4)", while 0 or less gives
     * the plain label. notifyDataChanged makes the tab strip redraw the new text.
     */
    override fun updateBlockedCount(count: Int) {
        tabSegment.getTab(1).text = if (count > 0) {
            "${getString(R.string.blocked)}($count)"
        } else {
            getString(R.string.blocked)
        }
        tabSegment.notifyDataChanged()
    }

    override fun switchBlockedFragment() {
        viewPager.setCurrentItem(1)
    }

    /**
     * Reused across calls, but each branch re-clones rootContainer's current layout first, so only
     * the constraints set in that call differ from what is on screen.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Swiping is turned off while searching. beginDelayedTransition must come before applyTo so
     * that all the constraint changes animate together over 200 ms.
     */
    override fun searchContacts(toSearch: Boolean) {
        viewPager.setSwipeable(!toSearch)
        val transition = AutoTransition()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        transition.duration = 200L
        TransitionManager.beginDelayedTransition(rootContainer, transition)
        if (toSearch) {
            constraintSet.clone(rootContainer)
            val statusBarHeight = requireContext().getStatusBarHeight()
            // The margin uses viewPager's top in pixels at call time. For example, a top of 600 px
            // with 20 dp equal to 60 px gives a margin of 540 px.
            constraintSet.setMargin(R.id.tabSegment, ConstraintSet.BOTTOM, viewPager.top - QMUIDisplayHelper.dp2px(requireContext(), 20))
            // INVISIBLE hides the header and status bar while the layout still keeps their space;
            // the top bar is instead pushed down by the status bar height.
            constraintSet.setVisibility(com.quavimex.mvvm.R.id.headerview, ConstraintSet.INVISIBLE)
            constraintSet.setVisibility(R.id.statusbarLayout, ConstraintSet.INVISIBLE)
            constraintSet.setMargin(R.id.topbar, ConstraintSet.TOP, statusBarHeight)
        } else {
            constraintSet.clone(rootContainer)
            // Restoring sets fixed values, a tabSegment margin of 0 and a top-bar margin of 20 dp,
            // rather than the values that were in place before the search began.
            constraintSet.setVisibility(com.quavimex.mvvm.R.id.headerview, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(R.id.statusbarLayout, ConstraintSet.VISIBLE)
            constraintSet.setMargin(R.id.tabSegment, ConstraintSet.BOTTOM, 0)
            constraintSet.setMargin(R.id.topbar, ConstraintSet.TOP, QMUIDisplayHelper.dp2px(requireContext(), 20))
        }
        constraintSet.applyTo(rootContainer)
    }
}
