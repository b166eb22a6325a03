/*
 * Binds an incoming profile-card message whose text is JSON naming a user by "usr_id". The user is
 * looked up in ChatManager's cache; on a miss, a remote user-info request is sent and the card is
 * bound at once with a null icon and empty name and info text. The row also shows an optional
 * timestamp, the sender's avatar with a gender-based placeholder, and, for group chats, the sender
 * name with a larger top margin.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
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
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgProfileComingItemDelegate : ItemViewDelegate<Message> {
    override fun getItemViewLayoutId(): Int = R.layout.item_chat_from_profile_msg

    /**
     * Returning null hides the time label; a non-null string is shown as its text.
     */
    abstract fun getTimeString(position: Int): String?

    override fun convert(holder: ViewHolder, t: Message, position: Int) {
        getTimeString(position)?.let {
            holder.setVisible(R.id.tvChatTime, true)
            holder.setText(R.id.tvChatTime, it)
        } ?: holder.setVisible(R.id.tvChatTime, false)

        val json = JsonManager.parseObject(t.message)
        val usrId = json.optString("usr_id")
        val user = ChatManager.getUserInfo(usrId)
        // The request is not awaited; this bind continues with the null user.
        if (user == null) {
            ChatManager.remoteApiClient().requestUserListInfo(listOf(usrId))
        }
        val profileAvatar = holder.getView<View>(R.id.sdvProfileAvatar) as SimpleDraweeView
        // A gender placeholder is used only for a cached user with a gender; otherwise no
        // placeholder drawable is passed.
        profileAvatar.setImageEx(
            user?.icon,
            user?.gender?.let { AppCompatResources.getDrawable(holder.mContext, it.getGenderDefResId()) }
        )
        holder.setText(R.id.tvProfileUserName, user?.userNameEx.orEmpty())
        // The info text is empty when the user is unknown or has no gender; the second argument is
        // true only when partnerUserId is nonzero.
        holder.setText(
            R.id.tvProfileInfo,
            user?.gender?.genderToString(
                holder.mContext,
                user.partnerUserId != 0
            ).orEmpty()
        )

        val avatarView = holder.getView<View>(R.id.sdvAvatar) as SimpleDraweeView
        avatarView.setImageEx(
            t.sender?.icon,
            (t.sender?.gender ?: 0).getGenderDefResId().let {
                ContextCompat.getDrawable(avatarView.context, it)
            }
        )

        // Group rows show the sender name and set a 25dp top margin on the profile layout; other
        // rows hide the name and use 19dp.
        if (t.messageConversation.conversationType == ConversationType.Group) {
            val senderName = t.sender?.userNameEx.orEmpty()
            holder.setText(R.id.tvUserName, senderName)
            holder.setVisible(R.id.tvUserName, true)
            val containLayout = holder.getView<View>(R.id.profileLayout)
            val adjustedLayoutParams = containLayout.layoutParams as ViewGroup.MarginLayoutParams
            adjustedLayoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 25)
            containLayout.layoutParams = adjustedLayoutParams
        } else {
            holder.setVisible(R.id.tvUserName, false)
            val containLayout = holder.getView<View>(R.id.profileLayout)
            val adjustedLayoutParams = containLayout.layoutParams as ViewGroup.MarginLayoutParams
            adjustedLayoutParams.topMargin = QMUIDisplayHelper.dp2px(holder.convertView.context, 19)
            containLayout.layoutParams = adjustedLayoutParams
        }
    }
}
