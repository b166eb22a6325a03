/*
 * Renders an incoming GIF chat message into a reused list row. The subclass decides whether a time
 * header shows for the position. The GIF box is sized from the width and height query parameters
 * in the message URL. The sender avatar falls back to a drawable picked by gender, and group
 * conversations show the sender name with a larger top margin. Every branch sets visibility and
 * margins itself, because a reused row may still carry the settings of a different message.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.util.ResizeUtil
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgGIFComingItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_chat_from_gif_msg
    }

    /**
     * Returns the time label for the row at position; returning null is the only way the time
     * header ends up hidden.
     */
    abstract fun getTimeString(position: Int): String?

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

        // A missing or non-numeric width or height becomes 0; for example, a URL ending in
        // ?width=400&height=300 gives 400 and 300.
        val uri = Uri.parse(t.message)
        val gifUrl = uri.toString()
        val width = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
        val height = uri.getQueryParameter("height")?.toIntOrNull() ?: 0

        val flayout = holder.getView<View>(R.id.gifLayout)
        val flayoutParams = flayout.layoutParams
        // 280 dp, converted to pixels, is the bounding square passed to ResizeUtil.reSize; when it
        // returns null, the layout params keep whatever size the reused view already had.
        val minSize = QMUIDisplayHelper.dp2px(holder.mContext, 280)
        val newSize = ResizeUtil.reSize(Size(width, height), Size(minSize, minSize))
        if (newSize != null) {
            flayoutParams.width = newSize.width
            flayoutParams.height = newSize.height
        }
        flayout.layoutParams = flayoutParams
        holder.getView<ProgressSimpleDraweeView>(R.id.sdvGif).setImage(gifUrl, gif = true)

        val icon = t.sender?.icon
        val gender = t.sender?.gender ?: 0
        holder.getView<SimpleDraweeView>(R.id.sdvAvatar).apply {
            setImageEx(
                icon, ContextCompat.getDrawable(context, gender.getGenderDefResId())
            )
        }
        // Group rows show the sender name and push the GIF down 25 dp to clear it, while other
        // rows hide the name and use 19 dp; both branches set the margin because a reused row may
        // come from the other conversation type.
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
