/*
 * Lets the user pick a reason for deleting or deactivating the account, either from a fixed list
 * or as typed text, and sends it through DeleteViewModel. The "delete" argument read in onCreate
 * sets the top bar title and is passed to viewModel.init. A list tap and typed text both write
 * selectReason: a list choice wins when the button is pressed, and any text change clears it. On
 * clickViewEvent, deletion mode opens a dialog offering delete, deactivate or cancel, while
 * deactivation mode calls disable directly. A logout event clears the user session and navigates
 * away.
 */
package com.alnenia.swingers.threefun.business.account.delete

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.delete.model.DeleteReasonModel
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.KeyboardScrollView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject

class DeleteFragment : MvxFragment() {

    /**
     * Set from the "delete" argument in onCreate; false means the screen deactivates instead of
     * deleting.
     */
    private var delete = false
    /**
     * The chosen reason; null means no list row is chosen, so the typed text is sent instead with
     * reason id 0.
     */
    private var selectReason: DeleteReasonModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily because getString and mActivity need the fragment attached. Reason ids follow
     * list order except the thirteenth row, which sends 17.
     */
    private val adapter by lazy {
        val items = mutableListOf(
            DeleteReasonModel(getString(R.string.delete_reason_1), 1),
            DeleteReasonModel(getString(R.string.delete_reason_2), 2),
            DeleteReasonModel(getString(R.string.delete_reason_3), 3),
            DeleteReasonModel(getString(R.string.delete_reason_4), 4),
            DeleteReasonModel(getString(R.string.delete_reason_5), 5),
            DeleteReasonModel(getString(R.string.delete_reason_6), 6),
            DeleteReasonModel(getString(R.string.delete_reason_7), 7),
            DeleteReasonModel(getString(R.string.delete_reason_8), 8),
            DeleteReasonModel(getString(R.string.delete_reason_9), 9),
            DeleteReasonModel(getString(R.string.delete_reason_10), 10),
            DeleteReasonModel(getString(R.string.delete_reason_11), 11),
            DeleteReasonModel(getString(R.string.delete_reason_12), 12),
            //第13项使用编号17
            DeleteReasonModel(getString(R.string.delete_reason_13), 17),
            DeleteReasonModel(getString(R.string.delete_reason_14), 14),
            DeleteReasonModel(getString(R.string.delete_reason_15), 15),
            DeleteReasonModel(getString(R.string.delete_reason_16), 16),
        )
        object : CommonAdapter<DeleteReasonModel>(
            mActivity,
            R.layout.item_delete_reason,
            items
        ) {
            override fun convert(holder: ViewHolder, data: DeleteReasonModel, position: Int) {
                holder.setText(R.id.tvTitle, data.reason)
                // Only the row equal to selectReason shows the check mark; a null selectReason
                // hides them all.
                holder.setVisible(R.id.ivSelect, selectReason == data)
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener(false) {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    getItem(position).apply {
                        // Tapping the row already chosen changes nothing, but focus still moves to
                        // the list.
                        if (this != selectReason) {
                            selectReason = this
                            notifyDataSetChanged()
                            // A list choice enables the button whatever the typed text's length.
                            viewModel.buttonEnable.set(true)
                        }
                        // Pulls focus onto the list, away from the text input.
                        this@DeleteFragment.view!!.findViewById<RecyclerView>(R.id.recycler).requestFocus()
                    }
                }
            })
        }
    }

    private val userDataManager = UserDataManager.getInstance()

    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeleteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing key both give deactivation mode.
        delete = arguments?.getBoolean("delete", false) ?: false
    }

    override fun viewModel(): DeleteViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete
    }

    //数据绑定的变量id
    override fun initVariableId(): Int {
        return 1
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // The title follows the mode, for example "delete" true shows R.string.delete_account.
        initTopbar(if (delete) R.string.delete_account else R.string.deactivate_account)
        //分割线
        val divider = HorizontalDividerItemDecoration.Builder(mActivity)
            .color(ContextCompat.getColor(mActivity, R.color.color_divider_bbbbbb))
            .size(mActivity.resources.getDimensionPixelSize(R.dimen.divider_height))
            .margin(QMUIDisplayHelper.dp2px(mActivity, 15), 0)
            .showLastDivider()
            .build()
        view!!.findViewById<RecyclerView>(R.id.recycler).addItemDecoration(divider)

        // Tells the view model the mode before the list is shown.
        viewModel.init(delete)
        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view!!.findViewById<KeyboardScrollView>(R.id.scrollView)
            .setKeyboardVisibilityEventListener { visible, _ ->
                if (visible) {
                    // When the keyboard opens, the scroll view scrolls down.
                    view!!.findViewById<KeyboardScrollView>(R.id.scrollView)?.smoothScrollDown()
                }
                false
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.otherReason.observe(viewLifecycleOwner, {
            //至少10个字，才能点击按钮
            viewModel.buttonEnable.set(it.length >= 10)
            // Any text change, even a deletion, drops the list choice, so button state then
            // follows text length alone.
            if (selectReason != null) {
                //如果选中了某个选项，输入其他的内容，就取消选中
                selectReason = null
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, {
            if (selectReason == null) {
                //直接取其他选项的内容
                selectReason = DeleteReasonModel(viewModel.otherReason.value ?: "", 0)
            }
            selectReason!!.apply {
                // Empty text stops here with no request; the placeholder stays in selectReason
                // until the next text change resets it to null.
                if (!reason.isNullOrEmpty()) {
                    // Deletion first asks for confirmation; deactivation is sent at once.
                    if (delete) {
                        showDeleteTipDialog(reason, reasonId)
                    } else {
                        viewModel.disable(reason, reasonId)
                    }
                }
            }
        })

        // Fired by the view model once the request succeeds; the local session is cleared before
        // navigating.
        viewModel.logout.observe(viewLifecycleOwner, {
            userDataManager.logout()
            Navigator.accountLogout(mActivity)
        })
    }

    /**
     * Even in deletion mode the user can fall back to deactivation or cancel; each action
     * dismisses the dialog first.
     */
    private fun showDeleteTipDialog(reason: String, reasonId: Int) {
        val builder = QMUIDialog.MessageDialogBuilder(mActivity)
            .setTitle(R.string.delete_account_tip_title)
            .setMessage(R.string.delete_account_tip_message)
            .addAction(R.string.delete) { dialog, _ ->
                dialog.dismiss()
                viewModel.delete(reason, reasonId)
            }
            .addAction(R.string.deactivate) { dialog, _ ->
                dialog.dismiss()
                viewModel.disable(reason, reasonId)
            }
            .addAction(R.string.button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        builder.showDialog()
    }

    override fun editMode(): Int {
        // Resizes the window for the keyboard, so the scroll view can scroll its content into
        // view.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }
}
