/*
 * Shows one of two contact lists, chosen by a fragment argument: phone contacts the user can pick
 * for blocking (BLOCK_CONTACTS_TYPE) or contacts already blocked (BLOCKED_CONTACTS_TYPE). LiveData
 * from the parent's view model feeds the adapter, and the adapter's dataChanged callback shows or
 * hides the empty overlay, side bar and sticky letter and reports the blocked count. For the
 * picking list, a guide view covers the container until READ_CONTACTS is granted; after that,
 * requestContacts shows loading and asks the view model to reload. Search mode makes the search
 * field focusable and rearranges its constraints, and the parent fragment must implement
 * IBlockContactController.
 */
package com.alnenia.swingers.threefun.business.account.block

import android.Manifest
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.block.adapter.BlockListAdapter
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.alnenia.swingers.threefun.business.account.block.view.BlockEmptyView
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.isPermissionGranted
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent

import kotlinx.android.synthetic.main.fragment_block_contacts.view.*
import kotlinx.android.synthetic.main.fragment_block_contacts_tips.view.*

class BlockContactsFragment : BaseFragment(){

    val list = ArrayList<String>()

    // Built on first use in init, when arguments and the parent are available; the boolean passed
    // to the adapter is true only for the blocked list.
    private val adapter: BlockListAdapter by lazy {
        val type = fragType == BLOCKED_CONTACTS_TYPE
        object : BlockListAdapter(requireContext(), type) {
            /**
             * Only asks the view model to delete; the row leaves the list later, through the
             * deleteBlockContact observer.
             */
            override fun onItemUnblock(position: Int, item: ContactModel) {
                iController?.getBlockContactViewModel()?.deleteContact(item)
            }

            /**
             * Called with the adapter's current item count, so it runs again after each filter or
             * data change.
             */
            override fun dataChanged(size: Int) {
                val type = fragType == BLOCKED_CONTACTS_TYPE
                if (size <= 0) {
                    requireView().tvStickyLetter.gone()
                    requireView().sideBar.gone()
                    if (type) {
                        statusView.setEmptyMessage(
                            R.drawable.blocked_contacts_list_empty,
                            getString(R.string.blocked_contacts_empty)
                        )
                    } else {
                        statusView.setEmptyMessage(
                            R.drawable.block_contacts_empty_icon,
                            R.string.block_contacts_empty, R.string.block_contacts_add
                        ) {
                            Navigator.addBlockContact(this@BlockContactsFragment)
                        }
                    }
                    // The overlay is not added while searching (isFocusableInTouchMode true), so
                    // an empty search result does not cover the search bar; the parent check
                    // avoids adding the same view twice.
                    if (statusView.parent == null && !requireView().etSearch.isFocusableInTouchMode) {
                        requireView().blockContactContainer.addView(statusView)
                    }
                } else {
                    if (statusView.parent != null) {
                        requireView().blockContactContainer.removeView(statusView)
                    }
                    requireView().sideBar.visible()
                    requireView().tvStickyLetter.visible()
                    notifyStickyLetter()
                }
                // The blocked count is reported on every change, zero included, and only by the
                // blocked list.
                if (type) {
                    iController?.updateBlockedCount(size)
                }
            }
        }
    }

    // If the argument is missing, getInt returns 0, which is BLOCK_CONTACTS_TYPE.
    private val fragType: Int by lazy {
        requireArguments().getInt(FRAGMENT_BLOCK_CONTACTS_TYPE)
    }
    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(mActivity)
    }
    // statusView is laid over the container for loading, empty and error states, while
    // listStatusView is handed to the adapter as its own empty view.
    private val statusView: BlockEmptyView by lazy {
        BlockEmptyView(requireContext())
    }
    private val listStatusView: BlockEmptyView by lazy {
        BlockEmptyView(requireContext())
    }
    // Inflated once and reused; callers detach it from any old parent before adding it, because a
    // view can have only one parent.
    private val guideView: View by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_block_contacts_tips, null)
        view.tvBlockContent.setMovementMethodDefault()
        view.tvBlockContent.text = getString(R.string.block_contacts_content2).applySpanV2 { _, _ ->
            val target = object: TextClickSpan(requireContext(), R.color.color_learn_more, R.color.color_learn_more_50) {
                override fun onSpanClick(widget: View) {
                    Navigator.openWebUrl(this@BlockContactsFragment, "https://www.help-center.example/faq.html?action=question&cid=1&sub_cid=3&qid=9&app_type=2&is_text_page=1")
                }
            }.apply {
                setIsNeedUnderline(true)
            }
            arrayOf(StyleSpan(Typeface.BOLD), target)
        }
        // Throws ClassCastException if the parent is not BlockContactsTabFragment; the skip button
        // is shown only when isFill is true.
        val fragment: BlockContactsTabFragment = parentFragment as BlockContactsTabFragment
        if (fragment.isFill) view.btnSkip.apply {
            this.paint.isUnderlineText = true
            this.visible()
            setOnFastClickListener {
                fragment.finish()
            }
        }
        // When permission is granted, contacts load at once; when denied, the OK button sets
        // openSettings so onSupportVisible reloads contacts after the user returns from settings.
        view.btnAccess.setOnFastClickListener{
            getPermission {granted ->
                if (granted) {
                    requestContacts()
                } else {
                    QMUIDialog.MessageDialogBuilder(mActivity)
                        .setMessage(getString(R.string.block_contact_permission_message))
                        .addAutoDismissAction(null, R.string.button_cancel){}
                        .addAutoDismissAction(null, R.string.button_ok){
                            openSettings = true
                            Navigator.jumpPermissionSettings(mActivity)
                        }.showDialog()
                }
            }
        }
        view.btnAdd.setOnFastClickListener {
            Navigator.addBlockContact(this@BlockContactsFragment)
        }
        view
    }

    // Reused across calls; searchMode clones the live layout each time, so changes build on the
    // current constraints.
    private val constraintSet = ConstraintSet()
    private var iController:IBlockContactController? = null
    private var openSettings = false

    // Throws ClassCastException if the parent fragment does not implement IBlockContactController.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        iController = parentFragment as IBlockContactController
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_block_contacts
    }

    // Keeps the window from resizing or panning when the soft keyboard opens in search mode.
    override fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }

    override fun init(savedInstanceState: Bundle?) {
        // The adapter is attached before observers are registered, so the first LiveData emission
        // already has a list to fill.
        requireView().rvContacts.adapter = adapter
        initViewObservable()
        // region setListeners
        requireView().btnCancel.setOnFastClickListener {
            searchMode(false)
        }
        // Enters search mode only while the field is not focusable, that is, not already
        // searching.
        requireView().etSearch.setOnFastClickListener {
            if (!requireView().etSearch.isFocusable) {
                searchMode(true)
            }
        }
        requireView().etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable passes null to the filter; leading and trailing spaces are
                // dropped, so "  ann " filters as "ann".
                adapter.filter.filter(s?.toString()?.trim())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The field starts non-focusable, so a tap acts like a button that opens search mode
        // instead of the keyboard.
        requireView().etSearch.isFocusableInTouchMode = false
        requireView().etSearch.isFocusable = false
        requireView().etSearch.isLongClickable = false
        requireView().rvContacts.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                notifyStickyLetter()
            }
        })
        requireView().sideBar.setOnLetterChangedListener { index, letter ->
            adapter.onChange(index, letter ?: "")
        }
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener(false) {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Only the picking list toggles selection; taps on blocked rows do nothing here.
                if (fragType == BLOCK_CONTACTS_TYPE) {
                    adapter.getItem(position).apply {
                        isSelected = !isSelected
                        adapter.notifyItemChanged(position)
                        checkSelectList()
                    }
                }
            }
        })
        adapter.setEmptyView(listStatusView)
        // endregion
        if (fragType == BLOCK_CONTACTS_TYPE) {
            requireView().btnBlock.setOnFastClickListener {
                iController?.getBlockContactViewModel()?.updateBlockContacts()
            }
            listStatusView.setEmptyMessage(R.drawable.block_contacts_empty_icon,
                R.string.block_contacts_empty, R.string.block_contacts_add) {
                Navigator.addBlockContact(this@BlockContactsFragment)
            }
            // Without permission, the guide view is laid over the full container (-1 is
            // MATCH_PARENT) instead of loading contacts.
            if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                requestContacts()
            } else {
                guideView.parent.let { it as? ViewGroup }?.apply{ this.removeView(guideView) }
                requireView().blockContactContainer.addView(guideView, ConstraintLayout.LayoutParams(-1,-1))
            }
        } else {
            listStatusView.setEmptyMessage(R.drawable.blocked_contacts_list_empty, getString(R.string.blocked_contacts_empty))
        }
    }

    // Checks the permission again each time the fragment becomes visible: a grant made in settings
    // triggers one reload, and a revoked permission shows the guide again.
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (fragType == BLOCK_CONTACTS_TYPE) {
            if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                if (openSettings) {
                    openSettings = false
                    requestContacts()
                }
            } else {
                guideView.parent.let { it as? ViewGroup }?.apply{ this.removeView(guideView) }
                requireView().blockContactContainer.addView(guideView, ConstraintLayout.LayoutParams(-1,-1))
            }
        }
    }

    // Both navigation calls are handed to the hosting activity rather than this fragment's own
    // stack.
    override fun start(toFragment: ISupportFragment) {
        mActivity.start(toFragment)
    }

    override fun startForResult(toFragment: ISupportFragment, requestCode: Int) {
        mActivity.startForResult(toFragment, requestCode)
    }

    // Does nothing when no controller or view model is available; all observers are bound to the
    // view lifecycle, so they stop when the view is destroyed.
    fun initViewObservable() {
        val viewModel = iController?.getBlockContactViewModel()?: return
        if (fragType == BLOCK_CONTACTS_TYPE) {
            // After a block finishes, search mode is left before the controller switches to the
            // blocked list.
            viewModel.blockContactsChanged.observe(viewLifecycleOwner, Observer{
                if (requireView().etSearch.isFocusableInTouchMode) {
                    searchMode(false)
                }
                iController?.switchBlockedFragment()
            })
            viewModel.localContacts.observe(viewLifecycleOwner, Observer {
                adapter.setNewData(it)
                checkSelectList()
            })
        } else {
            viewModel.blockedContacts.observe(viewLifecycleOwner, Observer {
                adapter.setNewData(it)
            })
            // After all blocked contacts are removed, local contacts are reloaded so the picking
            // list can show them again.
            viewModel.deleteBlockContacts.observe(viewLifecycleOwner, Observer {
                adapter.clear()
                viewModel.refreshLocalContacts()
            })
            viewModel.deleteBlockContact.observe(viewLifecycleOwner, Observer {
                adapter.remove(it)
                viewModel.refreshLocalContacts()
            })
            // The error overlay's retry action shows loading and fetches the blocked list again.
            viewModel.requestContactsFailed.observe(viewLifecycleOwner, Observer {
                statusView.setEmptyMessage(
                    getString(R.string.network_error2).applySpanV2 { _, _ ->
                        val content = object : TextClickSpan(requireContext(), R.color.colorAccent, R.color.colorAccent_alpha_5) {
                            override fun onSpanClick(widget: View) {
                                Navigator.openFaqOffline(this@BlockContactsFragment)
                            }
                        }.apply { setIsNeedUnderline(true) }
                        arrayOf(StyleSpan(Typeface.BOLD), content)
                    },
                    getString(R.string.try_again)
                ) {
                    statusView.showLoading()
                    viewModel.getBlockedContacts()
                }
            })
        }
    }

    // Removes the guide, re-adds statusView after detaching it, and shows loading; dataChanged
    // removes the overlay once a non-empty list arrives.
    internal fun requestContacts() {
        requireView().blockContactContainer.removeView(guideView)
        statusView.parent.let { it as? ViewGroup }?.apply { removeView(statusView)  }
        requireView().blockContactContainer.addView(statusView)
        statusView.showLoading()
        iController?.getBlockContactViewModel()?.refreshLocalContacts()
    }

    // The block button is visible only while at least one item is selected.
    private fun checkSelectList() {
        if (adapter.datas.firstOrNull { it.isSelected } == null) {
            requireView().btnBlock.gone()
        } else {
            requireView().btnBlock.visible()
        }
    }

    // Rebuilds the side bar letters from the adapter and updates the sticky header; runs on each
    // scroll and on each non-empty data change.
    internal fun notifyStickyLetter() {
        requireView().sideBar.reset(adapter.letterList)
        adapter.onScrolled(requireView().rvContacts, requireView().tvStickyLetter, requireView().tvStickyLetter)
    }

    // The callback receives true only if READ_CONTACTS was granted, and the subscription ends at
    // ON_DESTROY.
    internal fun getPermission(func: (Boolean) -> Unit) {
        rxPermissions.request(
            Manifest.permission.READ_CONTACTS
        ).bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                func.invoke(it)
            }
    }

    // The controller is told first; then the current constraints are cloned, changed for the new
    // mode and applied in one step.
    private fun searchMode(enable: Boolean) {
        iController?.searchContacts(enable)
        constraintSet.clone(requireView().blockContactContainer)
        if (enable) {
            requireView().etSearch.apply {
                isFocusableInTouchMode = true
                isFocusable = true
                isLongClickable = true
                showSoftInput(this)
            }
            // Cancel moves from off screen (start anchored to the parent's end) to inside the
            // right edge, and the search field ends at Cancel with no margin.
            constraintSet.clear(R.id.btnCancel, ConstraintSet.START)
            constraintSet.connect(R.id.btnCancel, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.etSearch, ConstraintSet.END, R.id.btnCancel, ConstraintSet.START)
            constraintSet.setMargin(R.id.etSearch, ConstraintSet.END, 0)
        }
        else {
            requireView().etSearch.apply {
                isFocusableInTouchMode = false
                isFocusable = false
                isLongClickable = false
            }.setText("")
            hideSoftInput()
            // Re-adds the empty overlay that was held back during search, but only when the list
            // is empty and the overlay is not already shown.
            if (!statusView.isAttachedToWindow && !requireView().etSearch.isFocusableInTouchMode && adapter.isNullOrEmpty()) {
                requireView().blockContactContainer.addView(statusView)
            }
            constraintSet.clear(R.id.btnCancel, ConstraintSet.END)
            constraintSet.connect(R.id.btnCancel, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.etSearch, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Restores the field to the parent's end with a 15dp margin and pushes Cancel off
            // screen again.
            constraintSet.setMargin(R.id.etSearch, ConstraintSet.END, QMUIDisplayHelper.dp2px(requireContext(), 15))
        }
        constraintSet.applyTo(requireView().blockContactContainer)
    }

    // newInstance stores the type in the arguments, where fragType reads it back.
    companion object {
        private const val FRAGMENT_BLOCK_CONTACTS_TYPE = "block_contacts_type"
        const val BLOCK_CONTACTS_TYPE = 0
        const val BLOCKED_CONTACTS_TYPE = 1
        fun newInstance(type: Int): BlockContactsFragment {
            return BlockContactsFragment().apply {
                arguments = bundleOf(FRAGMENT_BLOCK_CONTACTS_TYPE to type)
            }
        }
    }
}
