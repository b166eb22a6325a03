/*
 * Fills a ConversationAdapter with ChatManager.getConversationList(). Its swipeConvert hands each
 * row to bindConversation, and its dataChange writes the total unread count into
 * BadgeLiveDataManager. Swipe menu actions change the stored data directly: they delete through
 * ChatManager or flip sortWeight in a Realm transaction. Item taps start ChatFragment for the
 * tapped conversationId. Pull-to-refresh only calls requestMatchedList on the remote client. Every
 * bound row runs its own Realm count of that conversation's unread received messages.
 */
package com.alnenia.swingers.threefun.business.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.swipemenu.listener.OnMenuItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.adapter.ConversationAdapter
import com.alnenia.swingers.threefun.business.chat.widget.ChatAvatarLayout
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.transaction
import com.alnenia.swingers.threefun.view.badge.BadgeTextView

import io.realm.Realm

/**
 * The Messages tab: the user's conversations, newest first, each with its avatar(s), name, last
 * message, time and unread badge. A tap opens the chat; the swipe menu deletes a conversation or
 * sticks it to the top.
 */
class ChatListFragment : MvxFragment() {

    /**
     * Assigned in init before either listener is registered. Both listeners read it to map a
     * position back to its Conversation.
     */
    private lateinit var adapter: ConversationAdapter

    override fun getLayoutId(): Int = R.layout.fragment_chat_list

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // An anonymous subclass, so that row binding can reach this fragment's bindConversation
        // and pass the adapter on for its time formatting.
        adapter = object : ConversationAdapter(mActivity, ChatManager.getConversationList()) {
            // The Messages tab's badge follows the stored conversations: a message stored or read changes them.
            override fun dataChange() = BadgeLiveDataManager.newMessageCount.setValue(ChatManager.getAllUnreadMessageCount().toInt())

            override fun swipeConvert(holder: ViewHolder, t: Conversation, position: Int) {
                bindConversation(holder, t, this)
            }
        }
        adapter.setOnMenuItemClickListener(object : OnMenuItemClickListener {
            override fun onMenuItemClick(position: Int, menuLayout: View, menuId: Int): Boolean {
                val conversation = adapter.getItem(position)
                when (menuId) {
                    MENU_DELETE -> ChatManager.deleteConversation(conversation)
                    // Sticky toggles sortWeight: a positive weight becomes 0 and anything else
                    // becomes 1. For example, 0 becomes 1, and 1 or 5 becomes 0.
                    MENU_STICKY -> Realm.getDefaultInstance().transaction {
                        conversation.sortWeight = if (conversation.sortWeight > 0) 0 else 1
                    }
                }
                return false
            }
        })
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // The chat is started from the parent fragment when that is an MvxFragment,
                // otherwise from this fragment. Only the conversationId is passed to the chat.
                val conversation = adapter.getItem(position)
                (parentFragment as? MvxFragment ?: this@ChatListFragment)
                    .start(ChatFragment.newInstance(conversationId = conversation.conversationId))
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // The list is live: a pull only shows the spinner while the matched list is refreshed.
            setOnRefreshListener {
                ChatManager.remoteApiClient().requestMatchedList()
                isRefreshing = false
            }
        }
    }

    /**
     * Fills one recycled row from a Conversation. The adapter parameter is the ConversationAdapter
     * doing the binding and is used only for calShowTime.
     */
    private fun bindConversation(holder: ViewHolder, conversation: Conversation, adapter: ConversationAdapter) {
        val avatars = holder.getView<ChatAvatarLayout>(R.id.avatar_layout)
        val name = holder.getView<TextView>(R.id.tvName)
        // Group rows read conversation.group, and every other type reads conversation.user. If
        // that link is null, the avatar and name views are not touched.
        when (conversation.conversationType) {
            ConversationType.Group -> conversation.group?.apply {
                // The first four members make the group's avatar mosaic.
                avatars.setImages(members.mapNotNull { it.user }.map { it.icon to it.gender })
                name.text = this.name
            }
            else -> conversation.user?.apply {
                avatars.setImage(icon, gender)
                name.text = userNameEx
            }
        }
        val last = conversation.lastMessage
        // The preview is empty when there is no last message. It is the literal GIF for GIFs, a
        // localized photo label for plain and encrypted images, and the stored text for every
        // other type.
        holder.getView<TextView>(R.id.tvMessage).text = when (last?.messageType) {
            null -> ""
            MessageType.Gif -> "GIF"
            MessageType.Image, MessageType.EncryptedImage -> getString(R.string.chat_list_photo)
            else -> last.message
        }
        // With no last message, the time falls back to the conversation's sortTime.
        holder.getView<TextView>(R.id.tvTime).text = adapter.calShowTime(last?.timeStamp ?: conversation.sortTime)
        // The same unread rule as the tab badge: received messages still in status Unread.
        val unread = Realm.getDefaultInstance().where(Message::class.java)
            .equalTo("conversation.conversationId", conversation.conversationId)
            .equalTo("direction", MessageDirection.Receive.value)
            .equalTo("status", MessageStatus.Unread.value)
            .count().toInt()
        holder.getView<BadgeTextView>(R.id.badgeView).apply {
            // The badge shows the count only when at least one message is unread, and is hidden at
            // 0.
            if (unread > 0) {
                visible()
                setBadgeCount(unread)
            } else {
                gone()
            }
        }
    }

    companion object {
        /**
         * These are compared against the menuId passed to onMenuItemClick. Any other id does
         * nothing.
         */
        private const val MENU_DELETE = 0
        private const val MENU_STICKY = 1
    }
}
