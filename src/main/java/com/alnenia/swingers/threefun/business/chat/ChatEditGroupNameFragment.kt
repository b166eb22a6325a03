/*
 * Renames an existing group chat, or creates a new group with the typed name when a member list is
 * passed in the arguments. `init` resolves the `Conversation` from the arguments and adds a
 * confirm button to the top bar. It also fills in the name field and keeps the button's enabled
 * state tied to whether the trimmed text is empty. On confirm, a command goes through
 * `ChatManager.sendMessage` with a timeout of 10000. On success the group conversation is shown,
 * and then the screen either closes or moves on to `ChatFragment`.
 */
package com.alnenia.swingers.threefun.business.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.proto.message.MessageCreator
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import kotlinx.android.synthetic.main.fragment_chat_edit_group_name.*
import org.json.JSONObject

/**
 * 修改群名  不能为空
 *
 */
class ChatEditGroupNameFragment : BaseFragment() {

    /**
     * Set once in `init`; the click handler and the prefilled name both read it, so `init` must
     * run before either.
     */
    private lateinit var conversation: Conversation

    /**
     * 创建群聊时 要添加的用户列表
     */
    private var addMembers: List<String>? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_edit_group_name
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        requireArguments().run {
            // `UserProfile` may be absent, and then null user info is passed to
            // `getOrCreateConversation`.
            val userProfile = getParcelable<UserProfile>("UserProfile")
            val conversationId = getString("ConversationId", "")
            // The presence of "member_list" puts the click handler into create mode; an empty list
            // still falls into rename mode through the `isNullOrEmpty` check at 60.
            if (containsKey("member_list")) {
                addMembers = getStringArrayList("member_list")
            }
            conversation = ChatManager.getOrCreateConversation(conversationId, userProfile?.toUserInfo())
        }
        // `initTopbar`'s result is force-unwrapped, and the button it adds is stored for the click
        // listener and the text watcher.
        rightActionButton = initTopbar(R.string.group_name)!!.addRightImageButton(
            R.drawable.selector_select,
            QMUIViewHelper.generateViewId()
        )
        rightActionButton.setOnFastClickListener {
            // Trimming turns a name made only of spaces into an empty string.
            val groupName = etName.text?.toString()?.trim() ?: ""
            if (addMembers.isNullOrEmpty()) {
                // In rename mode, a conversation without a group makes the click do nothing.
                val group = conversation.group ?: return@setOnFastClickListener
                // An empty or unchanged name sends nothing and just closes the screen through the
                // else branch.
                if (groupName.isNotEmpty() && groupName != group.name) {
                    showLoadingDialog()
                    ChatManager.sendMessage(MessageCreator.createChangeGroupNameCommand(group.groupId, groupName), 10000, object : SendMessageCallback {
                        override fun onSuccess(json: JSONObject) {
                            // The group id comes from the response's "gid" field, not from
                            // `group.groupId`.
                            val groupId = json.optString("gid")
                            ChatManager.showConversation(ConversationType.Group, groupId)
                            dismissLoadingDialog()
                            finish()
                        }

                        // Unlike the create path, a failed rename only dismisses the dialog and
                        // shows no toast.
                        override fun onFailure(errorCode: Int): Boolean {
                            dismissLoadingDialog()
                            return false
                        }

                    })
                } else {
                    finish()
                }
            } else {
                showLoadingDialog()
                // The `!!` relies on the non-empty check at 60.
                ChatManager.sendMessage(MessageCreator.createGroupCommand(groupName, addMembers!!), 10000, object : SendMessageCallback {
                    override fun onSuccess(json: JSONObject) {
                        dismissLoadingDialog()
                        val groupId = json.optString("gid")
                        // Builds user id, group type and gid joined by "@"; for user "u1" and gid
                        // "g9" this gives "u1@" + type + "@g9".
                        val conversationId = UserDataManager.getInstance().getUserStore().usrId + "@" + ConversationType.Group.type + "@" + groupId
                        ChatManager.showConversation(ConversationType.Group, groupId)
                        startWithPopTo(ChatFragment.newInstance(conversationId = conversationId), ChatFragment::class.java, true)
                    }

                    override fun onFailure(errorCode: Int): Boolean {
                        mActivity.toast(R.string.network_error)
                        dismissLoadingDialog()
                        return false
                    }
                })
            }
        }

        // When the conversation has no group, the field starts empty, the error tip shows and
        // confirm is disabled.
        val groupName = conversation.group?.name ?: ""
        etName.setText(groupName)
        tvErrorTips.setVisible(groupName.isBlank())
        rightActionButton.isEnabled = groupName.isNotEmpty()

        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // After every edit, the button is enabled exactly when the trimmed text is non-empty,
            // and the tip is shown exactly when it is not.
            override fun afterTextChanged(s: Editable?) {
                val newName = s?.toString()?.trim() ?: ""
                rightActionButton.isEnabled = newName.isNotEmpty()
                tvErrorTips.setVisible(!rightActionButton.isEnabled)
            }
        })

    }

    /**
     * Declared after `init` but assigned inside it before any listener can read it.
     */
    private lateinit var rightActionButton: QMUIAlphaImageButton
}
