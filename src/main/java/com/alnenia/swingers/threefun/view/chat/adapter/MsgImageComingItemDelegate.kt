/*
 * Renders an incoming image chat message. It handles only message URLs that start with http. The
 * width and height query parameters size the image box within a 280 dp square. The picture itself
 * loads from the blur endpoint built from the photo_encode parameter, not from the message URL.
 * The sender avatar falls back to a drawable picked by gender, and group chats show the sender
 * name with a larger top margin.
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
import com.alnenia.swingers.threefun.common.appexts.getQueryParameterNoDecode
import com.alnenia.swingers.threefun.common.util.ResizeUtil
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgImageComingItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_chat_from_image_msg
    }

    /**
     * A null result hides the time header for this position.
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

        // When the message is blank or does not start with http, the size and picture of the image
        // view are left as they were.
        val imgUrl = t.message
        if(imgUrl.isNotBlank() && imgUrl.startsWith("http")){
            val uri = Uri.parse(imgUrl)
            // Example: ?width=600&height=800 gives 600 and 800, while a missing or non-numeric
            // value gives 0.
            val width = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
            val height = uri.getQueryParameter("height")?.toIntOrNull() ?: 0

            // The image is shown through the blur endpoint, keyed by the still-encoded photo_encode value
            val photoEncode = uri.getQueryParameterNoDecode("photo_encode") ?: ""
            // The value fills the %s slot of ImageBlurUrlFormat as it was returned, and
            // String.format applies no extra encoding to it.
            val url = String.format(ImageBlurUrlFormat, photoEncode)

            val flayout = holder.getView<View>(R.id.chatImageLayout)
            val flayoutParams = flayout.layoutParams
            // The box is fitted by ResizeUtil.reSize against a 280 dp square converted to pixels;
            // a null result keeps the reused view's size.
            val minSize = QMUIDisplayHelper.dp2px(holder.mContext, 280)
            val newSize = ResizeUtil.reSize(Size(width, height), Size(minSize, minSize))
            if (newSize != null) {
                flayoutParams.width = newSize.width
                flayoutParams.height = newSize.height
            }
            flayout.layoutParams = flayoutParams
            // Unlike the GIF delegates, this call to setImage passes no gif flag.
            holder.getView<ProgressSimpleDraweeView>(R.id.sdvImage).setImage(url)
        }

        // A null sender gives a null icon and gender 0, and the fallback drawable comes from
        // getGenderDefResId for that gender.
        val icon = t.sender?.icon
        val gender = t.sender?.gender ?: 0
        holder.getView<SimpleDraweeView>(R.id.sdvAvatar).apply {
            setImageEx(
                icon, ContextCompat.getDrawable(context, gender.getGenderDefResId())
            )
        }
        // Group rows show the name and use a 25 dp top margin, other rows use 19 dp, and both
        // branches set it because rows are reused.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            val name = t.sender?.userNameEx ?: ""
            holder.setText(R.id.tvName, name)
            holder.setVisible(R.id.tvName, true)
            val layout = holder.getView<View>(R.id.chatImageLayout)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
            layout.layoutParams = layoutParams
        } else {
            holder.setVisible(R.id.tvName, false)
            val layout = holder.getView<View>(R.id.chatImageLayout)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
            layout.layoutParams = layoutParams
        }
    }

}
