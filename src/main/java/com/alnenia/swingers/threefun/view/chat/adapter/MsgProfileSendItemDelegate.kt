/*
 * Draws an outgoing chat message that carries another user's profile as a card, not as text. The
 * card's user comes from the usr_id field in the message's JSON body and is looked up through
 * ChatManager. If that user is not cached yet, a remote fetch is started and this bind shows empty
 * fields. The send status switches between a spinner and a retry icon. Subclasses supply the own
 * avatar, the time label for each position and the resend action.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

/**
 * Holds no state of its own. Everything shown comes from the bound message, ChatManager's user
 * cache and the three abstract hooks.
 */
abstract class MsgProfileSendItemDelegate : ItemViewDelegate<Message> {
  override fun getItemViewLayoutId(): Int {
    return R.layout.item_chat_send_profile_msg
  }

  override fun convert(holder: ViewHolder, t: Message, position: Int) {
    // A null from getTimeString hides the time header, and any string shows it, so the subclass
    // decides which positions get a timestamp.
    val time = getTimeString(position)
    if (time != null) {
      holder.setVisible(R.id.tvChatTime, true)
      holder.setText(R.id.tvChatTime, time)
      if (time == null) holder.setVisible(R.id.tvChatTime, false)
    } else {
      holder.setVisible(R.id.tvChatTime, false)
    }
    val content = t.message
    // The user shown on the card is the one named by usr_id in the body, not the sender, who is
    // used only for the group nickname below.
    val userId = JsonManager.parseObject(content).optString("usr_id")
    val userInfo = ChatManager.getUserInfo(userId)
    // On a cache miss the fetch is only started here. The rest of this bind runs with null info,
    // giving no avatar URL, no default drawable and empty name and info texts.
    if (userInfo == null) {
      ChatManager.remoteApiClient().requestUserListInfo(listOf(userId))
    }
    holder.getView<SimpleDraweeView>(R.id.sdvProfileAvatar).setImageEx(
        userInfo?.icon,
        userInfo?.let {
          // The gender default drawable is built only when user info exists, so with no info both
          // image arguments are null.
          AppCompatResources.getDrawable(holder.mContext, it.gender.getGenderDefResId())
        }
    )
    holder.setText(R.id.tvProfileUserName, userInfo?.userNameEx ?: "")
    holder.setText(R.id.tvProfileInfo, userInfo?.let {
      // A non-zero partnerUserId is passed to genderToString as true and zero as false.
      it.gender.genderToString(
          holder.mContext, it.partnerUserId != 0
      )
    } ?: "")
    // 设置发送消息的状态
    holder.setVisible(com.quavimex.base.R.id.progressBar, false)
    holder.setVisible(R.id.ivSendFail, false)
    // Sending shows only the spinner, Failure shows only the retry icon, and every other status
    // hides both.
    when (t.messageStatus) {
      MessageStatus.Sending -> {
        holder.setVisible(R.id.ivSendFail, false)
        holder.setVisible(com.quavimex.base.R.id.progressBar, true)
      }
      MessageStatus.Failure -> {
        holder.setVisible(com.quavimex.base.R.id.progressBar, false)
        holder.setVisible(R.id.ivSendFail, true)
        // Tapping the retry icon passes this exact bound message to reSendFailMessage.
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
      // The labelled this is needed because, inside apply, this refers to the SimpleDraweeView.
      this@MsgProfileSendItemDelegate.setAvatar(this)
    }
    // Group chats show the sender's name above the card and push the card down to 25dp. One-to-one
    // chats hide the name and use 19dp.
    if (t.messageConversation.conversationType == ConversationType.Group) {
      holder.setText(R.id.tvNickName, t.sender?.userNameEx ?: "")
      holder.setVisible(R.id.tvNickName, true)
      // 调整上边距
      val layoutParams = holder.getView<View>(
          R.id.profileLayout
      ).layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
      // Assigning layoutParams back makes the view lay itself out again with the new margin.
      // Changing the object alone would not.
      holder.getView<View>(
          R.id.profileLayout
      ).layoutParams = layoutParams
    } else {
      holder.setVisible(R.id.tvNickName, false)
      // 调整上边距
      val layoutParams = holder.getView<View>(
          R.id.profileLayout
      ).layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
      holder.getView<View>(
          R.id.profileLayout
      ).layoutParams = layoutParams
    }
  }

  abstract fun setAvatar(avatar: SimpleDraweeView)
  abstract fun getTimeString(position: Int): String?
  abstract fun reSendFailMessage(message: Message)
}
