/*
 * Lets the user type a query, searches one conversation's messages, and hands the chosen message's
 * client id back to the chat screen. newInstance copies the caller's arguments, adds a result
 * record with request code 11 and registers the target fragment before this fragment is shown.
 * init then resolves the conversation from those arguments, wires the cancel and clear buttons,
 * and attaches a text watcher that reruns the search on every edit. The empty-state title is
 * driven by both the watcher and the adapter's data-change callback. Tapping a row sets an OK
 * result and closes the screen.
 */
package com.alnenia.swingers.threefun.business.chat

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.quavimex.base.ui.fragmentation.anim.DefaultNoAnimator
import com.quavimex.base.ui.fragmentation.anim.FragmentAnimator
import com.quavimex.base.ui.fragmentation.helper.internal.ResultRecord
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.chat.adapter.SearchChatListAdapter
import com.alnenia.swingers.threefun.common.adapter.onRealmDataChangeListener
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ChatListSearchFragment : BaseFragment() {

    companion object {

        const val SEARCH_CHAT_LIST_REQUEST_CODE = 11
        const val SEARCH_MESSAGE_ID = "message_id"

        fun newInstance(from: SupportFragment, bundle: Bundle): ChatListSearchFragment {
            val fragment = ChatListSearchFragment()
            // Cloning leaves the caller's bundle unchanged, so the result record and fragment
            // reference written below only go into this fragment's arguments.
            val searchArgs = bundle.clone() as Bundle
            val resultRecord = ResultRecord().apply {
                requestCode = SEARCH_CHAT_LIST_REQUEST_CODE
            }
            searchArgs.putParcelable("fragment_arg_result_record", resultRecord)
            // the search result is delivered back to the chat fragment
            from.parentFragmentManager.putFragment(
                searchArgs,
                "fragmentation_state_save_result",
                from.findFragment(ChatFragment::class.java)
            )
            fragment.arguments = searchArgs
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_list_search
    }

    private lateinit var adapter: SearchChatListAdapter
    /**
     * Stays null until init reads the arguments; while it is null or no longer valid, typing
     * clears the list instead of searching.
     */
    private var conversation: Conversation? = null

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()

        AndroidXInjection.inject(this)

        arguments?.let {
            val userProfile: UserProfile? = it.getParcelable("UserProfile")
            // A missing id falls back to an empty string instead of skipping the lookup.
            val conversationId: String = it.getString("ConversationId") ?: ""
            conversation = ChatManager.getOrCreateConversation(conversationId, userProfile?.toUserInfo())
        }

        requireView().findViewById<QMUIAlphaTextView>(R.id.btnCancel)!!.setOnFastClickListener {
            finish()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btnClear)!!.setOnFastClickListener {
            requireView().findViewById<EditText>(R.id.etSearch)!!.setText("")
        }
        // Sets the clear button's first state from any text already in the field, since the
        // watcher only reacts to later edits.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btnClear)!!.setVisible(requireView().findViewById<EditText>(R.id.etSearch)!!.text.trim().isNotEmpty())

        adapter = SearchChatListAdapter(mActivity, null)
        // The "no results" title shows only when the list is empty and a query is active, so an
        // empty list after clearing the field stays blank.
        adapter.setOnRealmDataChangeListener(onRealmDataChangeListener { _, _ ->
            requireView().findViewById<TextView>(R.id.tvEmptyTitle)?.apply {
                setVisible(adapter.isNullOrEmpty()
                        && adapter.mSearchText.isNotEmpty()
                )
            }
            return@onRealmDataChangeListener false
        })
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Every row is cast to Message, and its client id is returned under
                // SEARCH_MESSAGE_ID so the caller can locate that message.
                val result = bundleOf(SEARCH_MESSAGE_ID to (adapter.getItem(position) as Message).clientId)
                setFragmentResult(Activity.RESULT_OK, result)
                finish()
            }
        })
        // Dividers start 56 dp in from the left edge and run to the right edge.
        val decoration = HorizontalDividerItemDecoration.Builder(mActivity)
            .color(ContextCompat.getColor(mActivity, R.color.color_cccccc))
            .size(mActivity.resources.getDimensionPixelSize(R.dimen.divider_height))
            .margin(QMUIDisplayHelper.dp2px(mActivity, 56), 0)
            .build()
        requireView().findViewById<RecyclerView>(R.id.recycler)!!.addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.recycler)!!.adapter = adapter

        requireView().findViewById<EditText>(R.id.etSearch)!!.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trims the input, so "  hi " searches for "hi" and a field holding only spaces
                // counts as empty.
                val newText = s?.trim()?.toString() ?: ""
                requireView().findViewById<QMUIAlphaImageButton>(R.id.btnClear)!!.setVisible(newText.isNotEmpty())
                // Searches only with a non-empty query and a conversation that still reports
                // itself valid; otherwise the adapter gets a null result and the empty title is
                // hidden.
                if (newText.isNotEmpty() && conversation != null && conversation!!.isValid) {
                    val msgSearchResult = ChatManager.searchMessages(conversation!!, newText)
                    requireView().findViewById<TextView>(R.id.tvEmptyTitle)!!.setVisible(msgSearchResult.isEmpty())
                    adapter.newSearchResult(newText, msgSearchResult)
                } else {
                    adapter.newSearchResult(newText, null)
                    requireView().findViewById<TextView>(R.id.tvEmptyTitle)!!.gone()
                }
            }

        })
    }

    /**
     * The screen opens and closes without a transition animation.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultNoAnimator()
    }
}
