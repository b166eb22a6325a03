/*
 * Builds the settings menu shown beside a chat, in one of two forms chosen by the conversation's
 * type. init resolves the Conversation from the fragment arguments, then either wires a group menu
 * (members, rename, mute, leave) that reloads from Realm change listeners, or a fixed list of
 * actions for a one-to-one chat. Most actions open another screen through Navigator or start(), or
 * call into the ChatFragment found on the back stack. newInstance must be used to create it, since
 * init reads its parameters only from the arguments bundle.
 */
package com.alnenia.swingers.threefun.business.chat

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.base.ui.fragmentation.SupportFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.report.ReportFragment
import com.alnenia.swingers.threefun.business.chat.adapter.GroupChatMenu
import com.alnenia.swingers.threefun.business.chat.adapter.GroupChatMenuAdapter
import com.alnenia.swingers.threefun.business.chat.adapter.SingleChatMenuAdapter
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.storge.addChangeListenerWithLifecycle
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmObjectChangeListener
import org.json.JSONObject

class ChatMenuFragment : BaseFragment()  {

    /**
     * Set once in init before any listener or adapter reads it; it is used by both menu forms and
     * by every click handler.
     */
    private lateinit var conversation: Conversation

    override fun getLayoutId() = R.layout.fragment_chat_menu

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        val bundle = requireArguments()
        val userProfile = bundle.getParcelable<UserProfile>("UserProfile")
        val conversationId = bundle.getString("ConversationId", "")
        // Looks up the stored conversation by id, creating it from the passed profile if needed;
        // the profile is optional, so the lookup can proceed with null user info.
        conversation = ChatManager.getOrCreateConversation(conversationId, userProfile?.toUserInfo())

        // Fired without awaiting a result; any update reaches this screen only through the stored
        // data it changes.
        ChatManager.remoteApiClient().requestMatchedList()

        requireView().findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnFastClickListener {
            finish()
        }

        // Only Group and Single are handled; any other type leaves the list without an adapter and
        // only the top bar divider is set.
        when (conversation.conversationType) {

            // The group is dereferenced with !! throughout this branch, so a Group conversation is
            // expected to carry its group object.
            ConversationType.Group -> {
                ChatManager.remoteApiClient().requestGroupInfo(conversation.group!!.groupId)
                requireView().findViewById<QMUITopBar>(R.id.topbar).setTitle(conversation.group!!.name)
                    .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                requireView().findViewById<QMUITopBar>(R.id.topbar)
                    .addRightImageButton(R.drawable.button_select_n, QMUIViewHelper.generateViewId()).setOnFastClickListener {
                        finish()
                    }

                // Items are either fixed GroupChatMenu entries, matched by their title string
                // resource, or GroupMember rows; fixed menu rows report through onItemClickMenu
                // with their own position codes instead.
                val adapter = object : GroupChatMenuAdapter(mActivity, conversation) {
                    override fun onItemClick(position: Int, item: Any) {
                        when (item) {
                            is GroupChatMenu -> when (item.title) {
                                // Passes true as the second flag, while the single-chat "0" entry
                                // passes false to the same screen.
                                R.string.add_participants -> {
                                    start(CreateGroupChatFragment.newInstance(requireArguments(), true) as ISupportFragment)
                                }
                                // Sharing runs through the view model of the ChatFragment found on
                                // the back stack; if none is found, the tap does nothing.
                                R.string.invite_to_group_chat -> {
                                    findFragment(ChatFragment::class.java)?.run {
                                        viewModel().shareUrl()
                                    }
                                }
                            }
                            is GroupMember -> {
                                // The member's group id is passed along so the profile screen
                                // knows the group the member came from.
                                Navigator.openUserProfile(this@ChatMenuFragment, profileId = item.user!!.usrId, gid = item.groupId)
                            }
                        }
                    }

                    override fun onItemClickMenu(position: Int, value: Any?) {
                        // The codes come from GroupChatMenuAdapter: -1 opens the rename screen and
                        // 0 to 3 are the fixed rows; an unlisted code is ignored.
                        when (position) {
                            -1 -> {
                                Navigator.openEditGroupName(this@ChatMenuFragment, requireArguments())
                            }
                            0 -> {
                                Navigator.openWebUrl(this@ChatMenuFragment, "https://www.datingapp.example/dating_tips.html?app_type=2&is_text_page=1")
                            }
                            1 -> {
                                startWithPop(
                                    ChatListSearchFragment.newInstance(
                                        this@ChatMenuFragment as SupportFragment,
                                        requireArguments()
                                    ) as ISupportFragment
                                )
                            }
                            2 -> {
                                showLoadingDialog()
                                // Toggles the conversation's notify flag: a current value of 1
                                // sends 0, and any other value (0 included) sends 1; the loading
                                // dialog stays up until the callback runs.
                                ChatManager.setNotifyMsg(
                                    conversation,
                                    if (conversation.notifyMsg == 1) {
                                        0
                                    } else {
                                        1
                                    }
                                ) {
                                    dismissLoadingDialog()
                                }
                            }
                            3 -> {
                                showLoadingDialog()
                                // Leaving is sent as a command message; the dialog is dismissed on
                                // both success and failure, so it cannot be left showing.
                                ChatManager.sendMessage(
                                    MessageCreator.createGroupExitCommand(conversation.group!!.groupId),
                                    10000L,
                                    object : SendMessageCallback {

                                        override fun onSuccess(json: JSONObject) {
                                            dismissLoadingDialog()
                                            // The true argument is passed to popTo together with
                                            // ChatFragment, so the stack unwinds to that chat
                                            // screen rather than only this one.
                                            popTo(ChatFragment::class.java, true)
                                        }

                                        override fun onFailure(errorCode: Int): Boolean {
                                            dismissLoadingDialog()
                                            toast(mActivity, R.string.network_error)
                                            return false
                                        }
                                    })
                            }
                        }
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rvMenuList).adapter = adapter

                // Bound to this fragment's lifecycle, so member changes in Realm redraw the list
                // for as long as the screen lives.
                conversation.group!!.members.addChangeListenerWithLifecycle(
                    this,
                    OrderedRealmCollectionChangeListener { _, changeSet ->
                        adapter.refresh()
                    })
                // Changes to the group object itself, such as a rename, update the title as well
                // as the list.
                conversation.group!!.addChangeListenerWithLifecycle(
                    this,
                    RealmObjectChangeListener { _, changeSet ->
                        requireView().findViewById<QMUITopBar>(R.id.topbar).setTitle(conversation.group!!.name)
                        adapter.refresh()
                    })
            }
            ConversationType.Single -> {
                // Dividers are grey, inset 15dp on the left only, and hidden under position 0.
                val divider = HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(ContextCompat.getColor(mActivity, R.color.color_e5e5e5))
                    .size(
                        mActivity.resources.getDimensionPixelSize(
                            R.dimen.divider_height
                        ))
                    .margin(QMUIDisplayHelper.dp2px(mActivity, 15), 0)
                    .visibilityProvider(object : FlexibleDividerDecoration.VisibilityProvider {
                        override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
                            return position == 0
                        }
                    })
                    .build()
                requireView().findViewById<RecyclerView>(R.id.rvMenuList).addItemDecoration(divider)
                requireView().findViewById<QMUITopBar>(R.id.topbar).setTitle(conversation.user?.userNameEx ?: "")
                    .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                // Order here is the order shown: an optional private-photo entry first, then four
                // fixed entries.
                val rangeMenus = mutableListOf<String>()
                // Present only if newInstance was given a non-null CanChatWithModel.
                val grantSeeRequest = requireArguments().getParcelable<CanChatWithModel>(KEY_CAN_CHAT_WITH)
                val receiveId = conversation.user!!.usrId.toInt()
                // A missing partner record counts as not a partner.
                val isPartner = UserDataManager.getInstance().userStore.partnerInfo?.let {
                    it.userId == receiveId
                } ?: false
                // The private-photo entry is offered only when there is a request and the other
                // user is not the partner; its label reverses whatever access is currently
                // granted.
                if (grantSeeRequest != null && !isPartner) {
                    val text = if (grantSeeRequest.grantPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.Yes.id) {
                        getString(R.string.dont_share_private_photos)
                    } else {
                        getString(R.string.share_private_photos)
                    }
                    rangeMenus.add(text)
                }
                rangeMenus.add(getString(R.string.safety_tips))
                rangeMenus.add(getString(R.string.search_chat_history))
                rangeMenus.add(getString(R.string.report))
                rangeMenus.add(getString(R.string.block))
                requireView().findViewById<RecyclerView>(R.id.rvMenuList).adapter =
                    object : SingleChatMenuAdapter(mActivity, rangeMenus) {
                        // Maps the tapped position to a fixed action code so that one when block
                        // serves both list layouts.
                        override fun onItemClick(position: Int) {
                            var itemIndex = position
                            // Without the private-photo item, the following items shift down by one
                            if (itemIndex > 0) {
                                if (grantSeeRequest == null || isPartner) {
                                    itemIndex = (itemIndex + 1)
                                }
                            }
                            // Example: with no private-photo entry, a tap at position 1 becomes
                            // code 2 and opens safety tips; with the entry, position 1 stays 1 and
                            // toggles photo access.
                            when (itemIndex) {
                                0 -> {
                                    start(
                                        CreateGroupChatFragment.newInstance(
                                            requireArguments(),
                                            false
                                        ) as ISupportFragment
                                    )
                                }
                                // Reached only when the private-photo entry exists, which is why
                                // grantSeeRequest can be dereferenced here; the menu closes once
                                // the view model reports back.
                                1 -> {
                                    findFragment(ChatFragment::class.java)?.run {
                                        viewModel().grantSeePrivatePhotos(
                                            conversation.user!!.usrId, (grantSeeRequest!!)
                                        ) {
                                            finish()
                                        }
                                    }
                                }
                                2 -> {
                                    Navigator.openWebUrl(this@ChatMenuFragment, "https://www.datingapp.example/dating_tips.html?app_type=2&is_text_page=1")
                                }
                                3 -> {
                                    startWithPop(
                                        ChatListSearchFragment.newInstance(
                                            this@ChatMenuFragment as SupportFragment,
                                            requireArguments()
                                        ) as ISupportFragment
                                    )
                                }

                                4 -> {
                                    Navigator.openReport(
                                        this@ChatMenuFragment,
                                        conversation.user!!.userNameEx,
                                        conversation.user!!.usrId,
                                        ReportFragment.chatReportList
                                    )
                                }

                                // Asks for confirmation first; both buttons close the dialog, and
                                // only the second one blocks.
                                5 -> {
                                    QMUIDialog.MessageDialogBuilder(mActivity)
                                        .setMessage(R.string.block_user_desc)
                                        .addAutoDismissAction(
                                            text = getString(R.string.button_no)
                                        )
                                        .addAutoDismissAction(
                                            text = getString(
                                                R.string.block_now)
                                        ) {
                                            // Blocking is done by ChatFragment's view model, so
                                            // nothing happens if that fragment is not on the
                                            // stack.
                                            findFragment(ChatFragment::class.java)?.run {
                                                viewModel().blockUser(conversation.user!!.usrId)
                                            }
                                        }
                                        .showDialog()
                                }
                            }
                        }
                    }
            }
        }

        // Runs after both branches, so every menu form gets the same one-pixel grey line under the
        // top bar.
        requireView().findViewById<QMUITopBar>(R.id.topbar)
            .updateBottomDivider(0, 0, 1, ContextCompat.getColor(mActivity, R.color.color_e5e5e5))
    }

    companion object {
        /**
         * Argument key shared between newInstance and init for the optional CanChatWithModel.
         */
        const val KEY_CAN_CHAT_WITH = "key_can_chat_with"
        /**
         * The caller's bundle is modified in place and becomes this fragment's arguments, so it
         * must already hold the "UserProfile" and "ConversationId" entries init reads.
         */
        fun newInstance(bundle: Bundle, canChatWith: CanChatWithModel?): ChatMenuFragment {
            val fragment = ChatMenuFragment()

            // A null model leaves the key unset, so init reads it back as null and leaves out the
            // private-photo entry.
            canChatWith?.let {
                bundle.putParcelable(KEY_CAN_CHAT_WITH, canChatWith)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
