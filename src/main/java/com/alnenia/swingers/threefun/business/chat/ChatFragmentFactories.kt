package com.alnenia.swingers.threefun.business.chat

import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.showDialog
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import com.alnenia.swingers.threefun.view.chat.adapter.MessageListAdapter
import com.alnenia.swingers.threefun.view.chat.listener.OnSendMessageListener

/*
 * The factories ChatFragment builds its adapter, listeners and observers with: each hands the
 * fragment to the class that holds that piece of its logic.
 */

internal fun createMessageListAdapter(fragment: ChatFragment): MessageListAdapter =
    ChatAdapterProvider(fragment).invoke()

internal fun createAvatarClickConsumer(userInfo: UserInfo, fragment: ChatFragment) =
    UserProfileConsumer(userInfo, fragment)

internal fun ChatFragment.createMembersChangeListener(groupInfo: GroupInfo, titleView: TextView) =
    GroupMembersTitleListener(groupInfo, titleView, this)

internal fun ChatFragment.createGroupChangeListener(groupInfo: GroupInfo, titleView: TextView) =
    GroupInfoTitleListener(groupInfo, titleView, this)

internal fun ChatFragment.createConversationChangeListener(titleView: TextView) =
    ConversationDrawableListener(titleView, this)

internal fun createOnSendMessageListener(fragment: ChatFragment): OnSendMessageListener =
    ChatInputListener(fragment)

internal fun ChatFragment.createCanChatWithObserver() = CanChatWithObserver<CanChatWithModel>(this)

internal fun ChatFragment.createCanChatWithErrorObserver() = ChatErrorObserver<Any>(this)

/** A message dialog with one button that closes it and then runs [action]. */
internal fun ChatFragment.dialogTips(message: String, button: String, action: () -> Unit) {
    QMUIDialog.MessageDialogBuilder(mActivity)
        .setMessage(message)
        .addAutoDismissAction(button) { action() }
        .showDialog()
}
