/*
 * Binds an outgoing image chat message into a list row: it shows an optional timestamp, sizes the
 * image container, loads the picture, and reflects the send status. The container size comes from
 * the width and height in the message's local JSON, or, if that gives no size, from the query
 * parameters of an http message URL. The picture comes from a local file when it exists, otherwise
 * from a URL built from the photo id. Subclasses supply the timestamp text, the resend action and
 * the avatar; convert asks for the time first and sets the avatar near the end of each bind.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getQueryParameterNoDecode
import com.alnenia.swingers.threefun.common.util.ResizeUtil
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.ImageBigUrlFormat
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import java.io.File

abstract class MsgImageSendItemDelegate : ItemViewDelegate<Message> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_chat_send_image_msg
    }

    /**
     * Returning null hides the time label for this position; any non-null string is shown as the
     * label text.
     */
    abstract fun getTimeString(position: Int): String?

    abstract fun reSendFailMessage(message: Message)

    abstract fun setAvatar(avatar: SimpleDraweeView)

    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        getTimeString(position)?.let {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, it)
        } ?: holder.setVisible(R.id.tvChatTime, false)

        val message = t.message
        val local = t.local
        val containLayout = holder.getView<View>(R.id.chatImageLayout)
        // When the image container is missing, the row's view tree is written to the crash log as
        // nested class-name lists before binding continues.
        if (containLayout == null) {
            // Record the item's view hierarchy to diagnose the missing image layout
            val view = holder.convertView
            val viewTree = JsonManager.toJSONString(mutableListOf<Any>().also {
                getViewTreeList(view, it)
            })
            FirebaseCrashlytics.getInstance().log("Message: $t View: ${viewTree}")
        }
        var localPath = ""
        // True only when local JSON exists and ResizeUtil returned a size; localPath is still
        // taken from the JSON even when no size is returned.
        val localPathExist = if (!local.isNullOrBlank()) {
            val jsonObject = JsonManager.parseObject(local)
            val width = jsonObject.optInt("width")
            val height = jsonObject.optInt("height")
            localPath = jsonObject.optString("path")
            val layoutParams = containLayout.layoutParams
            // Both branches fit the image into a square box of 280dp per side; when reSize returns
            // null, the container keeps whatever layout size it already had.
            val grid = QMUIDisplayHelper.dp2px(holder.mContext, 280)
            val size = ResizeUtil.reSize(Size(width, height), Size(grid, grid))
            val res = if (size != null) {
                layoutParams.width = size.width
                layoutParams.height = size.height
                true
            } else {
                false
            }
            containLayout.layoutParams = layoutParams
            res
        } else {
            false
        }
        var photoId = ""
        // The URL branch runs only when local sizing did not succeed, so a size from local JSON is
        // never replaced; missing or non-numeric width and height parameters become 0.
        if (!message.isNullOrBlank() && message.startsWith("http") && !localPathExist) {
            val uri = Uri.parse(message)
            val width = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
            val height = uri.getQueryParameter("height")?.toIntOrNull() ?: 0
            // Read without decoding, so the id goes into ImageBigUrlFormat exactly as it appeared
            // in the URL.
            photoId = uri.getQueryParameterNoDecode("photo_encode").orEmpty()
            val layoutParams = containLayout.layoutParams
            val grid = QMUIDisplayHelper.dp2px(holder.mContext, 280)
            val size = ResizeUtil.reSize(Size(width, height), Size(grid, grid))
            if (size != null) {
                layoutParams.width = size.width
                layoutParams.height = size.height
            }
            containLayout.layoutParams = layoutParams
        }
        // A local file wins over the remote photo; if neither exists, the image view is left as it
        // was.
        if (localPath.isNotBlank() && File(localPath).exists()) {
            holder.getView<ProgressSimpleDraweeView>(R.id.sdvImage)
                .setImage(Uri.fromFile(File(localPath)).toString())
        } else if (photoId.isNotBlank()) {
            val imageUrl = String.format(ImageBigUrlFormat, photoId)
            holder.getView<ProgressSimpleDraweeView>(R.id.sdvImage)
                .setImage(imageUrl)
        }
        // Both indicators are hidden first, so each status branch starts from the same state.
        holder.setVisible(com.quavimex.base.R.id.progressBar, false)
        holder.setVisible(R.id.ivSendFail, false)
        when (t.messageStatus) {
            MessageStatus.Sending -> {
                holder.setVisible(R.id.ivSendFail, false)
                holder.setVisible(com.quavimex.base.R.id.progressBar, true)
            }
            MessageStatus.Failure -> {
                holder.setVisible(com.quavimex.base.R.id.progressBar, false)
                holder.setVisible(R.id.ivSendFail, true)
                // The retry click passes the whole Message back to the subclass.
                holder.getView<View>(R.id.ivSendFail).setOnClickListener {
                    reSendFailMessage(t)
                }
            }
            else -> {
                holder.setVisible(R.id.ivSendFail, false)
                holder.setVisible(com.quavimex.base.R.id.progressBar, false)
            }
        }

        val avatarView = holder.getView<View>(R.id.sdvAvatar) as SimpleDraweeView
        setAvatar(avatarView)
        // Group rows show the sender name and push the container down 25dp to make room for it;
        // other rows use 19dp.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            val senderName = t.sender?.userNameEx.orEmpty()
            holder.setText(R.id.tvUserName, senderName)
            holder.setVisible(R.id.tvUserName, true)
            val adjustedLayoutParams = containLayout.layoutParams as ViewGroup.MarginLayoutParams
            adjustedLayoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
            containLayout.layoutParams = adjustedLayoutParams
        } else {
            holder.setVisible(R.id.tvUserName, false)
            val adjustedLayoutParams = containLayout.layoutParams as ViewGroup.MarginLayoutParams
            adjustedLayoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
            containLayout.layoutParams = adjustedLayoutParams
        }
    }

    /**
     * Builds a nested list in which each ViewGroup is its class name followed by its children;
     * leaf children are names, and child groups become sublists that start with their own name.
     * For a LinearLayout holding a TextView and a FrameLayout with an ImageView, the result is
     * LinearLayout, TextView, then a sublist of FrameLayout and ImageView.
     */
    private fun getViewTreeList(v: View, viewList: MutableList<Any>) {
        val viewName = v.javaClass.simpleName
        viewList.add(viewName)
        if (v is ViewGroup) {
            val childCount = v.childCount
            if (childCount > 0) {
                for (childIndex in 0 until childCount) {
                    val childView = v.getChildAt(childIndex)
                    if (childView is ViewGroup) {
                        val childList: MutableList<Any> = mutableListOf()
                        viewList.add(childList)
                        getViewTreeList(childView, childList)
                    } else {
                        val childName = childView.javaClass.simpleName
                        viewList.add(childName)
                    }
                }
            }
        }
    }
}
