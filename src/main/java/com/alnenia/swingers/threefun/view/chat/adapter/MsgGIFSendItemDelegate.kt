/*
 * Renders an outgoing GIF chat message. It shows an optional time header and sizes the GIF box
 * from the width and height parameters in the message URL. By message status, it shows either a
 * progress bar or a tap-to-resend failure icon, and in group chats it moves the GIF below the
 * sender name. Subclasses supply the time label, fill in the avatar view and handle resending, and
 * convert calls each of them while binding the row.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.util.ResizeUtil
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgGIFSendItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_chat_send_gif_msg
    }

    /**
     * A null result hides the time header for this position.
     */
    abstract fun getTimeString(position: Int): String?

    abstract fun setAvatar(avatar: SimpleDraweeView)
    /**
     * Invoked from the failure icon's click listener with the message that was bound when the
     * listener was set.
     */
    abstract fun reSendFailMessage(t: Message)

    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        val timeStr = getTimeString(position)
        if (timeStr != null) {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, timeStr)
            if (timeStr == null) {
                holder.setVisible(R.id.tvChatTime, false)
            }
        } else {
            holder.setVisible(R.id.tvChatTime, false)
        }

        val uri = Uri.parse(t.message)
        val gifUrl = uri.toString()
        // Missing or non-numeric size parameters fall back to 0 before resizing.
        val width = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
        val height = uri.getQueryParameter("height")?.toIntOrNull() ?: 0
        val flayout = holder.getView<View>(R.id.gifLayout)
        val flayoutParams = flayout.layoutParams
        // The GIF box is fitted by ResizeUtil.reSize against a 280 dp square; when it returns
        // null, the previous size of the reused view is kept.
        val minSize = QMUIDisplayHelper.dp2px(holder.mContext, 280)
        val newSize = ResizeUtil.reSize(Size(width, height), Size(minSize, minSize))
        if (newSize != null) {
            flayoutParams.width = newSize.width
            flayoutParams.height = newSize.height
        }
        flayout.layoutParams = flayoutParams
        holder.getView<ProgressSimpleDraweeView>(R.id.sdvGif).setImage(gifUrl, gif = true)

        // Both indicators are hidden before the status switch, so a reused row starts from a known
        // state.
        holder.setVisible(com.quavimex.base.R.id.progressBar, false)
        holder.setVisible(R.id.ivSendFail, false)

        // Sending shows only the progress bar, Failure shows only the resend icon and sets its
        // click, and any other status hides both.
        when (t.messageStatus) {
            MessageStatus.Sending -> {
                holder.setVisible(R.id.ivSendFail, false)
                holder.setVisible(com.quavimex.base.R.id.progressBar, true)
            }
            MessageStatus.Failure -> {
                holder.setVisible(com.quavimex.base.R.id.progressBar, false)
                holder.setVisible(R.id.ivSendFail, true)
                // The listener is replaced on each bind, so a tap resends the message now in this
                // row rather than one bound earlier.
                holder.getView<View>(R.id.ivSendFail).setOnClickListener {
                    reSendFailMessage(t)
                }
            }
            else -> {
                holder.setVisible(R.id.ivSendFail, false)
                holder.setVisible(com.quavimex.base.R.id.progressBar, false)
            }
        }
        setAvatar(holder.getView(R.id.sdvAvatar))
        // Group rows show the sender name and use a 25 dp top margin, and other rows hide it and
        // use 19 dp; both are set because views are reused.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            val name = t.sender?.userNameEx ?: ""
            holder.setText(R.id.tvName, name)
            holder.setVisible(R.id.tvName, true)
            val layout = holder.getView<View>(R.id.gifLayout)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
            layout.layoutParams = layoutParams
        } else {
            holder.setVisible(R.id.tvName, false)
            val layout = holder.getView<View>(R.id.gifLayout)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
            layout.layoutParams = layoutParams
        }
    }

}
