/*
 * Binds group join and leave notices into a chat row with a time label and a text line. The time
 * label comes from the subclass's getTimeString, and the notice is built from the sender's display
 * name. A usable name becomes a clickable span that calls the subclass's clickUserAvatar, while a
 * missing or blank name falls back to a generic user word with no click.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.appexts.applySpan
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo

abstract class MsgTipsItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int = R.layout.item_chat_tips_msg

    /**
     * Only GroupJoinChat and GroupLeftChat set tvContent here; for any other type the text view
     * keeps what it last showed.
     */
    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        // A null result hides the time label; it is toggled on every bind because rows are
        // recycled.
        val timeStr = getTimeString(position)
        if (timeStr != null) {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, timeStr)
        } else {
            holder.setVisible(R.id.tvChatTime, false)
        }

        val sender = t.sender
        val nameText: String? = sender?.userNameEx
        val senderTv = holder.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
        // Enables touch handling on the text view so the name span set below can receive clicks.
        senderTv.setMovementMethodDefault()

        if (t.messageType == MessageType.GroupJoinChat) {
            // The name is passed as the format argument and the lambda returns one TextClickSpan
            // for it; empty or whitespace-only names go to the plain branch.
            val senderStr = if (!nameText.isNullOrBlank()) {
                holder.mContext.getString(R.string.group_chat_message_join_format)
                    .applySpan(
                        arrayOf<Any?>(nameText),
                        { _ ->
                            arrayOf(
                                object : TextClickSpan(holder.mContext) {
                                    override fun onSpanClick(widget: View?) {
                                        // The sender is read again at click time, and the click is
                                        // dropped if it is null.
                                        t.sender?.let {
                                            clickUserAvatar(it)
                                        }
                                    }
                                }
                            )
                        }
                    )
            } else {
                // Without a usable name the an_user string fills the format, giving plain text
                // with no clickable part.
                holder.mContext.getString(
                    R.string.group_chat_message_join_format,
                    holder.mContext.getString(R.string.an_user)
                )
            }

            holder.setText(R.id.tvContent, senderStr)
        } else if (t.messageType == MessageType.GroupLeftChat) {
            val senderStr = if (!nameText.isNullOrBlank()) {
                holder.mContext.getString(R.string.group_chat_message_left_format)
                    .applySpan(
                        arrayOf<Any?>(nameText),
                        { _ ->
                            arrayOf(
                                object : TextClickSpan(holder.mContext) {
                                    override fun onSpanClick(widget: View?) {
                                        t.sender?.let {
                                            clickUserAvatar(it)
                                        }
                                    }
                                }
                            )
                        }
                    )
            } else {
                holder.mContext.getString(
                    R.string.group_chat_message_left_format,
                    holder.mContext.getString(R.string.an_user)
                )

            }
            holder.setText(R.id.tvContent, senderStr)
        }
    }


    /**
     * Returns the time header text for the row at this position, or null to hide it.
     */
    abstract fun getTimeString(position: Int): String?

    abstract fun clickUserAvatar(userInfo: UserInfo)
}
