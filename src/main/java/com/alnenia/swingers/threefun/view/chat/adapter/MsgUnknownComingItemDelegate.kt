/*
 * Binds an incoming message of a type the list cannot display into a row with a time label, the
 * sender's avatar, fixed placeholder text and, in group chats, the sender name. Subclasses supply
 * only the per-position time text through getTimeString; everything else is read from the Message.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawable.ShadowDrawable
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgUnknownComingItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int = R.layout.item_chat_from_unknown_msg

    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        // Null hides the time label; toggling it on each bind keeps recycled rows from showing a
        // stale time.
        val timeStr = getTimeString(position)
        if (timeStr != null) {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, timeStr)
        } else {
            holder.setVisible(R.id.tvChatTime, false)
        }


        val imgUrl: String? = t.sender?.icon
        // With no sender, gender 0 is used, and getGenderDefResId turns it into the default
        // drawable passed to setImageEx alongside the icon URL.
        val gender: Int = t.sender?.gender ?: 0

        holder.setText(R.id.tvContent, R.string.unknown_message)
        val mImg = holder.getView<SimpleDraweeView>(R.id.ivSenderHead)
        mImg.setImageEx(
                imgUrl,
                ContextCompat.getDrawable(mImg.context, getGenderDefResId(gender))
        )

        // Both branches apply the same shadow and differ only in the sender label and top margin:
        // 15dp when the name sits above the bubble, 9dp otherwise.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            // Group messages show the sender name above the bubble
            val senderStr: String = t.sender?.userNameEx ?: ""

            holder.setText(R.id.senderTv, senderStr)
            holder.setVisible(R.id.senderTv, true)

            val tvContent = holder.getView<TextView>(R.id.tvContent)
            // The argb(31, 16, 116, 226) colour is a blue shadow at about 12% opacity (31/255).
            ShadowDrawable.setShadowDrawable(
                    tvContent,
                    QMUIDisplayHelper.dp2px(tvContent.context, 5),
                    Color.argb(31, 16, 116, 226),
                    QMUIDisplayHelper.dp2px(tvContent.context, 10),
                    0,
                    0
            )
            // The cast assumes the bubble's parent supplies margin layout params; reassigning
            // layoutParams makes the view pick up the new margin.
            val msgLp = tvContent.layoutParams as ViewGroup.MarginLayoutParams
            msgLp.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 15)
            tvContent.layoutParams = msgLp
        } else {
            // The label and margin are set in this branch too, so a row recycled from a group
            // conversation drops the sender name and the 15dp offset.
            holder.setVisible(R.id.senderTv, false)

            val tvContent = holder.getView<TextView>(R.id.tvContent)
            ShadowDrawable.setShadowDrawable(
                    tvContent,
                    QMUIDisplayHelper.dp2px(tvContent.context, 5),
                    Color.argb(31, 16, 116, 226),
                    QMUIDisplayHelper.dp2px(tvContent.context, 10),
                    0,
                    0
            )
            val msgLp = tvContent.layoutParams as ViewGroup.MarginLayoutParams
            msgLp.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 9)
            tvContent.layoutParams = msgLp

        }
    }

    /**
     * Returns the time header text for this position, or null to hide it.
     */
    abstract fun getTimeString(position: Int): String?
}
