/*
 * Routes events from the chat input view to the ChatFragment. It picks a photo source (0 for
 * camera, 1 for roll), sends text or GIF messages, swaps the input hint when the keyboard toggles
 * and handles taps on the disabled input. Each decision reads the fragment's canChatWithModel,
 * which may still be loading.
 */
package com.alnenia.swingers.threefun.business.chat

import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.view.chat.GifModel
import com.alnenia.swingers.threefun.view.chat.MessageInputView
import com.alnenia.swingers.threefun.view.chat.MessageListView
import com.alnenia.swingers.threefun.view.chat.listener.OnSendMessageListener

class ChatInputListener(private val fragment: ChatFragment) : OnSendMessageListener {

    override fun takePhoto() {
        fragment.selectImage(0)
    }

    override fun cameraRoll() {
        fragment.selectImage(1)
    }

    override fun sendMessage(message: String) {
        fragment.sendChatMessage(
            message,
            MessageType.Text
        )
    }

    override fun sendGif(gif: GifModel) {
        // A GIF is sent as its URL with size query parameters; for example, url "u" at 200×100
        // becomes "u?width=200&height=100".
        fragment.sendChatMessage(gif.url + "?width=" + gif.width + "&height=" + gif.height,
            MessageType.Gif)
    }

    override fun keyboardShow(show: Boolean, height: Int) {
        if (fragment.canChatWithModel != null) {
            // A priority-message case applies when the other user is not the partner, not matched
            // and sentBefore is 0. Then the hint depends on whether the keyboard is showing, and
            // any other case shows chat_now.
            val pMessage = !fragment.userStore.isMyPartner(fragment.conversation.user?.usrId) &&
                    fragment.canChatWithModel!!.isMatched != true && fragment.canChatWithModel!!.sentBefore == 0

            val string = if (pMessage) {
                if (show) fragment.getString(R.string.chat_tips) else fragment.getString(R.string.send_a_priority_message)
            } else {
                fragment.getString(R.string.chat_now)
            }
            fragment.requireView().findViewById<MessageInputView>(R.id.messageInput).setInputHint(string)
        }

    }

    override fun enableClick() {
        // Muted conversations and conversations without a user ignore the tap.
        if (fragment.isMute) return
        val user = fragment.conversation.user ?: return
        val hashModel = fragment.canChatWithModel ?: run {
            // 点击的时候还没有数据，再请求一次
            fragment.requireView().findViewById<MessageListView>(R.id.messageList).statusView?.showLoading()
            fragment.viewModel.canChatWith(user.usrId)
            return
        }
        // When sentBefore isn't 1, only non-VIP users are sent to subscription with code 2, and
        // VIP users get no action. When it is 1, a tips dialog is shown whose callback re-requests
        // the chat permission.
        if (hashModel.sentBefore != 1) {
            if (!hashModel.isVip) {
                Navigator.subscriptionVip(fragment, 2)
            }
        } else {
            fragment.dialogTips(
                fragment.getString(R.string.sent_priority_message_tips),
                fragment.getString(R.string.okay)
            ) { fragment.viewModel.canChatWith(user.usrId) }
        }
    }
}
