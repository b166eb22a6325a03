/*
 * Draws an outgoing plain chat bubble with its text, an optional time header, send-status
 * indicators and the user's own avatar from the subclass. Private-photo request and grant messages
 * get a blue bubble. Group conversations add the sender's nickname and move the bubble down.
 * Subclasses supply the avatar, the per-position time label and the resend action taken when the
 * failure icon is tapped.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgSendItemDelegate : ItemViewDelegate<Message> {
  override fun getItemViewLayoutId(): Int {
    return R.layout.item_chat_send_msg
  }

  override fun convert(holder: ViewHolder, t: Message, position: Int) {
    val time = getTimeString(position)
    // A null from getTimeString hides the time header for that position.
    if (time != null) {
      holder.setVisible(R.id.tvChatTime, true)
      holder.setText(R.id.tvChatTime, time)
      if (time == null) holder.setVisible(R.id.tvChatTime, false)
    } else {
      holder.setVisible(R.id.tvChatTime, false)
    }
    // 设置消息内容
    holder.setText(R.id.tvMessage, t.message)
    // 设置气泡背景颜色
    if (t.messageType == MessageType.GrantPrivatePhoto ||
        t.messageType == MessageType.ReqPrivatePhoto
    ) {
      // Both branches set a background, because a recycled view may still carry the blue one from
      // a private-photo message.
      holder.setBackgroundRes(R.id.tvMessage, R.drawable.shape_send_msg_blue_bg)
    } else {
      holder.setBackgroundRes(R.id.tvMessage, R.drawable.shape_send_msg_bg)
    }
    // 设置发送消息的状态
    holder.setVisible(com.quavimex.base.R.id.progressBar, false)
    holder.setVisible(R.id.ivSendFail, false)
    // Sending shows only the spinner, Failure shows only the retry icon, and any other status
    // hides both.
    when (t.messageStatus) {
      MessageStatus.Sending -> {
        holder.setVisible(R.id.ivSendFail, false)
        holder.setVisible(com.quavimex.base.R.id.progressBar, true)
      }
      MessageStatus.Failure -> {
        holder.setVisible(com.quavimex.base.R.id.progressBar, false)
        holder.setVisible(R.id.ivSendFail, true)
        // Tapping the retry icon passes the bound message to reSendFailMessage.
        holder.getView<View>(R.id.ivSendFail).setOnClickListener {
          this.reSendFailMessage(t)
        }
      }
      else -> {
        holder.setVisible(R.id.ivSendFail, false)
        holder.setVisible(com.quavimex.base.R.id.progressBar, false)
      }
    }
    // 设置头像
    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).apply {
      // The labelled this reaches the delegate, because inside apply this is the SimpleDraweeView.
      this@MsgSendItemDelegate.setAvatar(this)
    }
    // Here the margin goes on tvMessage itself. For example, at density 2.0 dp2px gives 50px for
    // groups and 38px otherwise.
    if (t.messageConversation.conversationType == ConversationType.Group) {
      holder.setText(R.id.tvNickName, t.sender?.userNameEx ?: "")
      holder.setVisible(R.id.tvNickName, true)
      // 调整上边距
      val layoutParams =
        holder.getView<View>(R.id.tvMessage).layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
      // Assigning layoutParams back makes the view lay itself out again with the new margin.
      holder.getView<View>(R.id.tvMessage).layoutParams = layoutParams
    } else {
      holder.setVisible(R.id.tvNickName, false)
      // 调整上边距
      val layoutParams =
        holder.getView<View>(R.id.tvMessage).layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
      holder.getView<View>(R.id.tvMessage).layoutParams = layoutParams
    }
  }

  abstract fun setAvatar(avatar: SimpleDraweeView)
  abstract fun getTimeString(position: Int): String?
  abstract fun reSendFailMessage(message: Message)
}
