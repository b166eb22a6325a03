/*
 * Lets the user pick matched users, either to start a new group chat or to add members to an
 * existing group conversation, depending on a boolean argument. init reads the arguments to
 * resolve the conversation and the mode. It then wires the top-bar confirm button, search box,
 * side letter bar, swipe refresh and two recycler views onto one lazily built adapter, which is
 * fed by a matched-user Realm collection. The adapter's callbacks enable the confirm button and
 * reset the side bar. The change listener, the ViewModel observers and filter results all fall
 * back to the same empty-state message, which offers a share action.
 */
package com.alnenia.swingers.threefun.business.chat

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.toast
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.chat.adapter.SelectMatchedUserListAdapter
import com.alnenia.swingers.threefun.business.chat.ui.SideBar
import com.alnenia.swingers.threefun.business.chat.widget.GroupCreateStatusView
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.storge.addChangeListenerWithLifecycle
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.DelEditText
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import org.json.JSONObject
import javax.inject.Inject

class CreateGroupChatFragment : MvxFragment() {
    /**
     * Assigned in init before the adapter is first touched; the adapter's selectedDataChange
     * writes to it, so it must exist before the adapter is created.
     */
    lateinit var rightActionButton: QMUIAlphaImageButton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Needs viewModelFactory, so it may only be read after inject() has run.
     */
    private val viewModel: GroupAddParticipantsModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GroupAddParticipantsModel::class.java)
    }

    /**
     * Used as the adapter's empty view; every empty-state path changes its message.
     */
    private val statusView: GroupCreateStatusView by lazy { GroupCreateStatusView(mActivity) }

    override fun viewModel(): GroupAddParticipantsModel = viewModel

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    /**
     * Set from the arguments in init; false means create mode, true means add mode.
     */
    var addMembers = false
    /**
     * Must be set before the lazy adapter is first read, because the adapter is built with it.
     */
    lateinit var conversation: Conversation
    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        requireArguments().let { bundle ->
            val userProfile = bundle.getParcelable<UserProfile>("UserProfile")
            // A missing ConversationId falls back to an empty string, and the profile is optional.
            conversation = ChatManager.getOrCreateConversation(
                bundle.getString(
                    "ConversationId",
                    ""
                ), userProfile?.toUserInfo()
            )
            addMembers = bundle.getBoolean(KEY_GROUP_ADD_MEMBER, false)

        }
        // In add mode the invite button's bottom margin is removed.
        if (addMembers) {
            requireView().findViewById<TextView>(R.id.btnInvite).run {
                val mlp = layoutParams as ViewGroup.MarginLayoutParams
                mlp.bottomMargin = 0
                layoutParams = mlp
            }

        }
        // The top bar's title depends on the mode, and `!!` throws if initTopbar returns null.
        initTopbar(if (addMembers) R.string.add_participants else R.string.create_group_chat)!!.run {
            rightActionButton = addRightImageButton(
                R.drawable.selector_select,
                QMUIViewHelper.generateViewId()
            )
            rightActionButton.setOnFastClickListener {
                if (addMembers) {
                    val memberList = ArrayList<String>()
                    adapter.selectedAdapter.datas.forEach {
                        memberList.add(it.usrId)
                    }
                    // With no selection in add mode, nothing is sent and the screen just closes.
                    if (!memberList.isNullOrEmpty()) {
                        showLoadingDialog()
                        // Sends an add-users command for the group; `conversation.group!!` throws
                        // if the conversation has no group.
                        ChatManager.sendMessage(
                            MessageCreator.createAddUsersToGroupCommand(
                                conversation.group!!.groupId, memberList
                            ),
                            10000, object : SendMessageCallback {
                                // On failure the user gets a toast and stays on the screen with
                                // the selection kept, so they can confirm again.
                                override fun onFailure(errorCode: Int): Boolean {
                                    mActivity.toast(R.string.try_again)
                                    dismissLoadingDialog()
                                    return false
                                }

                                // Closes only once the command has succeeded.
                                override fun onSuccess(json: JSONObject) {
                                    dismissLoadingDialog()
                                    finish()
                                }
                            }
                        )
                    } else {
                        finish()
                    }
                } else {
                    // In create mode the current user's id is appended after the picks; for
                    // example, selecting two users gives a list of three ids, with the user's own
                    // id last.
                    val memberList = ArrayList<String>()
                    adapter.selectedAdapter.datas.forEach {
                        memberList.add(it.usrId)
                    }
                    memberList.add(UserDataManager.instance.userStore.usrId)


                    // The list is written into this fragment's own arguments bundle, which still
                    // carries ConversationId, UserProfile and the mode flag, and that same bundle
                    // is passed on.
                    requireArguments().let { bundle ->
                        bundle.putStringArrayList(KEY_GROUP_MEMBER_LIST, memberList)
                        Navigator.openEditGroupName(this@CreateGroupChatFragment, bundle)
                    }
                }
            }
        }
        requireView().findViewById<TextView>(R.id.btnInvite).run {
            setOnFastClickListener {
                viewModel.shareUrl()
            }
        }
        // This is the first read of the lazy adapter, so the Realm query and its change listener
        // are set up here.
        requireView().findViewById<RecyclerView>(R.id.rvSelectedUsers).run {
            adapter = this@CreateGroupChatFragment.adapter.selectedAdapter
        }
        // Transparent 15dp dividers, including one after the last item, act as spacing between the
        // selected users.
        requireView().findViewById<RecyclerView>(R.id.rvSelectedUsers)
            .addItemDecoration(
                VerticalDividerItemDecoration.Builder(mActivity)
                    .size(QMUIDisplayHelper.dp2px(mActivity, 15))
                    .color(Color.TRANSPARENT)
                    .showLastDivider().build()
            )
        requireView().findViewById<RecyclerView>(R.id.rvUserList).run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // On every scroll the adapter updates the sticky letter header.
                    this@CreateGroupChatFragment.adapter.onScrolled(requireView().findViewById(R.id.tvStickyLetter))
                }
            })
        }
        requireView().findViewById<SideBar>(R.id.sideBar).run {
            // Starts from the adapter's letter list, and a picked letter is forwarded to the
            // adapter, with null sent as "".
            reset(adapter.letterList)
            setOnLetterChangedListener(object : SideBar.OnLetterChangedListener {
                override fun onChange(index: Int, letter: String?) {
                    adapter.onChange(index, letter ?: "")
                }
            })
        }
        // The empty view is set before the adapter is attached, so an empty list shows the status
        // view at once.
        adapter.setEmptyView(statusView)
        requireView().findViewById<RecyclerView>(R.id.rvUserList).run {
            adapter = this@CreateGroupChatFragment.adapter
            if (this@CreateGroupChatFragment.adapter.isNullOrEmpty()) {
                statusView.setEmptyMessage(getString(R.string.no_matches_left)) {
                    viewModel.shareUrl()
                }
            }
        }
        // The sticky letter is hidden while there are no entries.
        requireView().findViewById<TextView>(R.id.tvStickyLetter).setVisible(
            !adapter.isNullOrEmpty()
        )
        requireView().findViewById<DelEditText>(R.id.etSearch).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Non-empty text does nothing in this watcher; filtering with a query happens
                    // in the searchResult observer below.
                    val text = s?.toString()?.trim() ?: ""
                    // A cleared search box resets the list filter
                    if (s.isNullOrEmpty()) {
                        adapter.filter.filter(text)
                        QMUIKeyboardHelper.hideKeyboard(requireView().findViewById<DelEditText>(R.id.etSearch))
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).run {
            // The user must pull 50dp before a refresh starts.
            setDistanceToTriggerSync(QMUIDisplayHelper.dp2px(mActivity, 50))
            setOnRefreshListener {
                viewModel.refreshMatchedList()
            }
        }

        // The network refresh runs on open only when the local matched list is empty; otherwise
        // the user has to pull to refresh.
        if (adapter.isNullOrEmpty()) {
            viewModel.refreshMatchedList()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any result stops the spinner and, if the list is still empty, shows the no-matches
        // message with a share action.
        viewModel.requestResult.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = false
            if (adapter.isNullOrEmpty()) {
                statusView.setEmptyMessage(getString(R.string.no_matches_left)) {
                    viewModel.shareUrl()
                }
            }
        })
        // An error only stops the spinner and leaves the list as it is.
        viewModel.requestError.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = false
        })
        // The emitted value is used as the filter query, and the keyboard is then closed.
        viewModel.searchResult.observe(viewLifecycleOwner, Observer {
            adapter.filter.filter(it)
            QMUIKeyboardHelper.hideKeyboard(requireView().findViewById<DelEditText>(R.id.etSearch))
        })
        viewModel.shareProfileUrl.observe(viewLifecycleOwner, Observer {
            Navigator.shareLink(requireContext(), it, getString(R.string.share_profile_title))
        })
    }

    /**
     * If getMatchedList does not return RealmResults, no change listener is added, but the adapter
     * is still built over the collection.
     */
    private val adapter: SelectMatchedUserListAdapter by lazy {
        val realmResults = ChatManager.getMatchedList()
        (realmResults as? RealmResults<MatchedUser>)?.run {
            // The listener is tied to this fragment's lifecycle.
            addChangeListenerWithLifecycle(
                this@CreateGroupChatFragment,
                OrderedRealmCollectionChangeListener<OrderedRealmCollection<MatchedUser>> { results, changeSet ->
                    val deletions = changeSet.deletionRanges
                    val insertions = changeSet.insertionRanges

                    // A deletion or an insertion reloads the full results into the adapter;
                    // changes that only modify items do not reload.
                    if (deletions.isNotEmpty()) {
                        adapter.setNewMatchedData(realmResults)
                    } else if (insertions.isNotEmpty()) {
                        adapter.setNewMatchedData(realmResults)
                    }
                    // Runs after every change notification, so the list emptying out at any time
                    // shows the empty state.
                    if (adapter.isNullOrEmpty()) {
                        statusView.setEmptyMessage(getString(R.string.no_matches_left)) {
                            viewModel.shareUrl()
                        }
                    }
                }
            )
        }
        object : SelectMatchedUserListAdapter(
            this@CreateGroupChatFragment, conversation, realmResults) {
            override fun refreshSideBar(data: List<String>) {
                // Uses a safe call, so a missing side bar is ignored.
                requireView().findViewById<SideBar>(R.id.sideBar)?.reset(data)
            }

            /**
             * The confirm button needs at least 1 pick in add mode but 2 in create mode; for
             * example, one pick leaves create disabled, because with the user's own id the group
             * would have only two members.
             */
            override fun selectedDataChange(count: Int) {
                if (addMembers) {
                    rightActionButton.isEnabled = count > 0
                } else {
                    rightActionButton.isEnabled = count > 1
                }
            }

            /**
             * When the list is empty after filtering, a blank query gives the no-matches message
             * and any other query gives a message formatted with that text.
             */
            override fun filterResult(text: CharSequence?) {
                if (adapter.isNullOrEmpty()) {
                    if (text.isNullOrBlank()) {
                        statusView.setEmptyMessage(getString(R.string.no_matches_left)) {
                            viewModel.shareUrl()
                        }
                    } else {
                        statusView.setEmptyMessage(
                            getString(R.string.account_not_search_result_exsits_format, text)
                        ) {
                            viewModel.shareUrl()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_group_chat
    }

    override fun initVariableId(): Int = 1

    companion object {
        /**
         * Writes the mode flag into the caller's bundle itself and uses that bundle as the
         * arguments.
         */
        fun newInstance(bundle: Bundle, addMembers: Boolean): CreateGroupChatFragment {
            return CreateGroupChatFragment().apply {
                bundle.putBoolean(KEY_GROUP_ADD_MEMBER, addMembers)
                arguments = bundle
            }
        }

        private const val KEY_GROUP_ADD_MEMBER = "add_member"
        /**
         * Create mode stores the member id list under this key in the bundle it passes to the
         * group-name screen.
         */
        const val KEY_GROUP_MEMBER_LIST = "member_list"

    }
}
