/*
 * Binds a received text-style chat bubble: an optional time header, the message text with its own
 * style for private-photo grants, the sender's avatar with a gender placeholder, and a sender name
 * line in group chats. The owning adapter decides which messages reach it and supplies the header
 * text through getTimeString.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgComingItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_chat_from_msg
    }

    /**
     * Every branch sets visibility, colors and margins explicitly because holders are recycled, so
     * a value left from a previous row would otherwise carry over.
     */
    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        getTimeString(position)?.let {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, it)
        } ?: let {
            holder.setVisible(R.id.tvChatTime, false)
        }

        val tvChatText = holder.getView<TextView>(R.id.tvMessage)
        tvChatText.text = t.message
        // Private-photo grants take the blue send-style background with white text so they stand
        // out among received bubbles.
        if (t.messageType == MessageType.GrantPrivatePhoto) {
            tvChatText.setBackgroundResource(R.drawable.shape_send_msg_blue_bg)
            tvChatText.setTextColor(
                ContextCompat.getColor(
                    tvChatText.context, R.color.white
                )
            )
        } else {
            tvChatText.setBackgroundResource(R.drawable.shape_recv_msg_bg)
            tvChatText.setTextColor(
                ContextCompat.getColor(
                    tvChatText.context, R.color.color_textcolor_585858
                )
            )
        }

        val avatar = t.sender?.icon
        // Gender 0 is used when the sender is missing, and getGenderDefResId turns it into the
        // placeholder drawable.
        val gender = t.sender?.gender ?: 0

        holder.getView<SimpleDraweeView>(R.id.ivChatToUserIcon).setImageEx(
            avatar,
            ContextCompat.getDrawable(
                holder.getView<SimpleDraweeView>(R.id.ivChatToUserIcon).context,
                gender.getGenderDefResId()
            )
        )

        // In group chats the sender name sits above the bubble, so the text gets a 25dp top margin
        // instead of 19dp to leave room for it.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            val senderName = t.sender?.userNameEx ?: ""
            holder.setText(R.id.chatGroupSenderName, senderName)
            holder.setVisible(R.id.chatGroupSenderName, true)
            val chatText = holder.getView<View>(R.id.tvMessage)
            val params = chatText.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
            chatText.layoutParams = params
        } else {
            holder.setVisible(R.id.chatGroupSenderName, false)
            val chatText = holder.getView<View>(R.id.tvMessage)
            val params = chatText.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
            chatText.layoutParams = params
        }
    }

    /**
     * Implementers return null to hide the time header for this position.
     */
    abstract fun getTimeString(position: Int): String?
}
