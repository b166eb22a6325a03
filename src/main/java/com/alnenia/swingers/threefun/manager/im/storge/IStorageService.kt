/*
 * Declares the storage contract for the chat layer: conversations, messages, unread counts,
 * matched users, user info and group membership, plus the session calls setLoginUid and logout.
 * Many operations come in pairs, one taking model objects such as Conversation or Message and one
 * taking raw org.json JSONObject or JSONArray input. Lookups that may find nothing return nullable
 * types, while createConversation and the content-based insertMessage return non-null records.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface IStorageService {
    fun setLoginUid(uid: String)

    fun getDebugInfo(): String

    fun createConversation(userInfo: UserInfo): Conversation

    fun deleteConversation(conversation: Conversation): Boolean
    fun getAllUnreadMessageCount(): Long
    fun clearAllUnreadMessages():Boolean
    fun clearAllUnreadStatus()

    fun getQueryHistoryEndMessage(message: Message): Message

    fun getQueryHistoryStartMessage(conversation: Conversation): Message

    fun getUnreadMessageCount(conversation: Conversation): Long

    /**
     * Returns null when nothing matches; createConversation is the call that yields a non-null
     * Conversation.
     */
    fun getConversation(type: ConversationType, target: String): Conversation?

    fun getConversation(conversationId: String): Conversation?

    fun stickyToTop(conversationId: String, cancel: Boolean): Boolean

    fun setConversationIsHide(conversation: Conversation, isHide: Boolean)

    fun setChatNotify(conversation: Conversation, notifyMsg: Int)

    fun setFirstMessage(messageId: Long)

    fun getMessage(messageId: Long): Message?

    fun updateMessageRemoteImageInfo(message: Message, json: String)

    /**
     * Both neighbour ids are nullable, so either link may be passed as absent.
     */
    fun setMessageEx(messageId: Long, nextMessageId: Long?, prevMessageId: Long?)

    fun getMessagesEx(conversation: Conversation, status: MessageStatus): List<Message>

    fun getSentMessageEx(greaterThanTime: Long): List<Message>

    fun hasSentMessages(conversation: Conversation): Boolean

    fun searchMessages(conversation: Conversation, search: String): List<Message>

    /**
     * Counterpart of the Conversation-based deleteConversation, addressing the conversation by
     * type and target id instead.
     */
    fun deleteConversation(type: ConversationType, target: String): Boolean

    fun clearUnreadMessages(conversation: Conversation): Boolean

    fun getMessages(conversation: Conversation): List<Message>

    fun getMessages(conversation: Conversation, topMessage: Message): List<Message>

    fun updateMessageStatus(message: Message, status: MessageStatus): Boolean
    fun updateMessageStatus(json: JSONObject, status: MessageStatus): Boolean

    fun insertMessage(conversation: Conversation, content: String, type: MessageType): Message

    fun insertOrUpdateMessage(message: Message)

    fun insertMessage(message: Message)

    fun setMessageStatus(message: Message, status: MessageStatus)

    /**
     * JSON variant of insertOrUpdateMessage: the action callback receives a Message and the result
     * is a Boolean, unlike the Unit-returning overload that takes a Message.
     */
    fun insertOrUpdateMessage(
        json: JSONObject,
        status: MessageStatus,
        action: (Message) -> Unit
    ): Boolean

    /**
     * Batch form over a JSONArray; it returns a Long rather than a Boolean, and takes the same
     * status and per-Message action as the single-object form.
     */
    fun insertOrUpdateMessages(
        jsonArray: JSONArray,
        status: MessageStatus,
        action: (Message) -> Unit
    ): Long

    fun updateGroupInfo(json: JSONObject)

    @Throws(JSONException::class)
    fun addUserToGroup(json: JSONObject): List<String>

    @Throws(JSONException::class)
    fun userExitGroup(json: JSONObject): String

    fun changeGroupName(json: JSONObject)

    fun insertOrUpdateGroupConversation(json: JSONObject): List<String>

    fun updateConversations(json: JSONObject): List<String>

    fun updateMatchedList(jsonArray: JSONArray)

    fun getMatchedList(): List<MatchedUser>

    fun updateUserInfo(json: JSONObject)
    fun getUserInfo(usrId: String): UserInfo?
    fun updateUserInfoList(jsonArray: JSONArray)
    fun getNeedUpdateUserInfoList(): List<UserInfo>
    fun getConversationList(conversationTypes: Set<ConversationType>): List<Conversation>
    fun getConversationPhotoList(conversationId: String):List<String>

    fun clearMessagesByCid(conversationId: String)

    fun logout()

    /**
     * Nullable type and target mirror setConversationUnreadCount below, unlike the
     * Conversation-based overload of setConversationIsHide.
     */
    fun setConversationIsHide(type: ConversationType?, target: String?, isHide: Boolean)

    fun setConversationUnreadCount(count: Int, type: ConversationType?, target: String?)
}
