/*
 * Upserts one chat message from a server or local JSON object. It derives the conversation id from
 * "gid", or failing that from the sender, and creates the Conversation with its group or user if
 * it is missing. It then finds the message by server id, then by client id, or creates it. Next it
 * fills in the content, time, status and order, refreshes the conversation's last message and
 * sortTime, and sets the sender and direction. Finally it runs the caller's action on the message
 * and sets result to true.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.proto.generateMessageId
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.generateConversationId
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getLastMessage
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getMessageMaxOrderId
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.mLoginUid
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.time
import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class InsertOrUpdateMessageBlock(
    private val json: JSONObject,
    private val status: MessageStatus?,
    private val action: (Message) -> Unit,
    private val result: Ref.BooleanRef
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Each field tries its long key first, then the short key, and ends up as "" or 0 when
        // both are missing.
        var cmid = json.optString("client_msg_id", json.optString("cmid"))
        val mid = json.optLong("id", json.optLong("mid"))
        val senderId = json.optString("prof_id", json.optString("sender_id"))
        val groupId = json.optString("gid")
        // A non-empty gid always makes it a group conversation, even when a sender id is also
        // present.
        val conversationId = if (groupId.isNotEmpty()) {
            generateConversationId(ConversationType.Group, groupId)
        } else {
            generateConversationId(ConversationType.Single, senderId)
        }
        // The lookup is also filtered by owner, so a conversation stored under another login uid
        // is not reused.
        var conversation = realm.where(Conversation::class.java)
            .equalTo("owner", mLoginUid)
            .equalTo("conversationId", conversationId)
            .findFirst()
        if (conversation == null) {
            conversation = realm.createObject(Conversation::class.java, conversationId)

            // If both gid and sender id are empty, the new conversation gets an owner but no
            // group, user or type.
            conversation!!.owner = mLoginUid
            if (groupId.isNotEmpty()) {
                val group = realm.where(GroupInfo::class.java).equalTo("groupId", groupId)
                    .findFirst() ?: realm.createObject(GroupInfo::class.java, groupId)
                conversation.group = group
                conversation.conversationType = ConversationType.Group
            } else if (senderId.isNotEmpty()) {
                val user = realm.where(UserInfo::class.java).equalTo("usrId", senderId)
                    .findFirst() ?: realm.createObject(UserInfo::class.java, senderId)
                conversation.user = user
                conversation.conversationType = ConversationType.Single
            }
        }
        // A mid of 0 means the message has no server id yet, so only the client id can match it.
        var msg = if (mid != 0L) {
            realm.where(Message::class.java).equalTo("serverId", mid).findFirst()
        } else {
            null
        }
        if (msg == null) {
            // A match here with serverId 0 is the locally created copy of this message, so it is
            // updated in place.
            msg = realm.where(Message::class.java).equalTo("clientId", cmid).findFirst()
            // The client id already belongs to another server message, so store this one under a new id
            if (msg != null && msg.serverId != 0L) {
                msg = null
                cmid = mLoginUid.generateMessageId()
            }
        }
        if (msg == null) {
            // Type and command are set only when the row is created, with command defaulting to
            // MessageCommand.Message.value.
            msg = realm.createObject(Message::class.java, cmid)
            msg.type = json.optInt("type")
            val command = json.optString("command", MessageCommand.Message.value)
            msg.command = command
        }
        msg!!.messageConversation = conversation
        val message = json.optString("message")
        msg.message = message
        msg.timeStamp = json.optLong("ts")
        // If "ts" is missing or 0, the value from "sent_dt" is divided by 1000 when positive, so
        // 5000 becomes 5; a value of 0 or less is stored unchanged.
        if (msg.timeStamp == 0L) {
            val sentDt = json.optString("sent_dt")
            val timestamp = time(sentDt)
            msg.timeStamp = if (timestamp > 0) timestamp / 1000 else timestamp
        }
        // A null status leaves whatever status the stored message already had.
        if (status != null) msg.messageStatus = status
        // serverId is overwritten every time, including with 0 for a message that has not been
        // sent yet.
        msg.serverId = mid

        if (mid == 0L) {
            // Only messages with no server id get an order id here.
            msg.orderId = getMessageMaxOrderId(realm)
        }
        // This runs after the message's fields are written, so the message itself can become the
        // conversation's last message.
        val lastMessage = getLastMessage(realm, msg.messageConversation)
        if (lastMessage != null) {
            msg.messageConversation.lastMessage = lastMessage
            msg.messageConversation.sortTime = lastMessage.timeStamp
        }
        // "from_me" decides the direction only for one-to-one messages; group messages compare the
        // sender id with the login uid.
        if (json.has("from_me") && groupId.isEmpty()) {
            if (json.optInt("from_me") == 1) {
                val sender = realm.where(UserInfo::class.java)
                    .equalTo("usrId", mLoginUid)
                    .findFirst()
                msg.sender = sender ?: realm.createObject(UserInfo::class.java, mLoginUid)

                msg.messageDirection = MessageDirection.Send
            } else {
                val sender = realm.where(UserInfo::class.java).equalTo("usrId", senderId)
                    .findFirst()
                msg.sender = sender ?: realm.createObject(UserInfo::class.java, senderId)

                msg.messageDirection = MessageDirection.Receive
            }
        } else {
            val sender = realm.where(UserInfo::class.java).equalTo("usrId", senderId).findFirst()
            msg.sender = sender ?: realm.createObject(UserInfo::class.java, senderId)

            msg.messageDirection =
                if (senderId == mLoginUid) MessageDirection.Send else MessageDirection.Receive
        }
        action(msg)
        // result is set only when the block runs to the end, so an exception above leaves it at
        // its previous value.
        result.element = true
    }
}
