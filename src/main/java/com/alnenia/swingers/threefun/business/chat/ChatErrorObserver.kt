/*
 * Reacts to chat load errors while no can-chat-with result has arrived. It replaces the message
 * list's status view with a network error message. In that message, a bold clickable span opens
 * the offline FAQ, and a retry action reloads the result.
 */
package com.alnenia.swingers.threefun.business.chat

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.view.chat.MessageListView

/*
 * Shows a retryable network error in the message list while no can-chat-with result is loaded.
 */
internal class ChatErrorObserver<T>(private val fragment: ChatFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Once a model is loaded, errors are ignored so the existing conversation stays on screen.
        if (fragment.canChatWithModel == null) {
            fragment.requireView().findViewById<MessageListView>(R.id.messageList).statusView?.let {
                val offlineTip = fragment.getString(R.string.network_error2)
                    .applySpanV2 { _, _ ->
                        arrayOf(
                            StyleSpan(Typeface.BOLD), object : TextClickSpan(
                                fragment.requireContext(),
                                normal = R.color.colorAccent
                            ) {
                                override fun onSpanClick(widget: View) {
                                    // The span's click opens the offline FAQ page from this
                                    // fragment.
                                    Navigator.openFaqOffline(fragment)
                                }
                            }.apply { setIsNeedUnderline(true) }
                        )
                    }
                it.setEmptyMessage(
                    offlineTip,
                    fragment.getString(R.string.try_again)
                ) {
                    // Retry puts the status view back into loading and repeats the request for the
                    // conversation's user.
                    it.showLoading()
                    fragment.viewModel.canChatWith(fragment.conversation.user!!.usrId)
                }
            }
        }
    }
}
