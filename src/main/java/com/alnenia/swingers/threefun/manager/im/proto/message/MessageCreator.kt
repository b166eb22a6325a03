/*
 * Builds the outgoing ProtoMessage for each command the client sends, holding the server-facing
 * key names, while ProtoMessage.toString adds "command", "message_id" and "cmid". Most builders
 * leave id empty, so ProtoLogic.sendMessage assigns a generated one;
 * createReplyReceiptMessageCommand and createsChatMessage set it themselves.
 */
package com.alnenia.swingers.threefun.manager.im.proto.message

import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

object MessageCreator {

    fun createUnreadCommand(): ProtoMessage {
        return ProtoMessage(command = MessageCommand.Unread)
    }

    fun createLastMessagesCommand(profId: String): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.LastMessages,
            extras = mapOf(
                "prof_id" to profId
            )
        )
    }

    /**
     * Sends only the serverId of each message, under "messages".
     */
    fun createReplyReceiptMessagesCommand(messages: List<Message>): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.ReplyReceiptMessages,
            extras = mapOf(
                "messages" to messages.map { it.serverId }
            )
        )
    }

    /**
     * The acknowledged server id becomes the frame's own id, so it appears as both "message_id"
     * and "cmid" and no extras are sent.
     */
    fun createReplyReceiptMessageCommand(messageId: String): ProtoMessage {
        return ProtoMessage(
            messageId,
            MessageCommand.ReplyReceiptMessage
        )
    }

    /**
     * The map holds the caller's list itself, so the frame reflects ids as they are when
     * serialized; ProtoLogic serializes before it clears the list.
     */
    fun createReplyGroupReceiptsCommand(ids: List<String>): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.ReplyReceiptGroupMessages,
            extras = mapOf(
                "receipts" to ids
            )
        )
    }

    /**
     * Members go as a list under "members" next to the group name under "gname".
     */
    fun createGroupCommand(name: String, members: List<String>): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.CreateGroup,
            extras = mapOf(
                "gname" to name,
                "members" to members
            )
        )
    }

    fun createGetGroupInfoCommand(gid: String): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.GetGroupChatInfo,
            extras = mapOf(
                "gid" to gid
            )
        )
    }

    fun createPongCommand(): ProtoMessage {
        return ProtoMessage(command = MessageCommand.PONG)
    }

    // leave the group chat
    fun createGroupExitCommand(gid: String): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.ExitGroupChat,
            extras = mapOf(
                "gid" to gid
            )
        )
    }

    // change the group chat name
    fun createChangeGroupNameCommand(gid: String, name: String): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.ChangeGroupChatName,
            extras = mapOf(
                "gid" to gid,
                "gname" to name
            )
        )
    }

    // change the group chat member
    fun createAddUsersToGroupCommand(gid: String, users: List<String>): ProtoMessage {
        return ProtoMessage(
            command = MessageCommand.AddToGroupChat,
            extras = mapOf(
                "gid" to gid,
                "new_uids" to users
            )
        )
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun createsChatMessage(message: Message): ProtoMessage {
        val extras = HashMap<String, Any?>().apply {
            put("ts", message.timeStamp)
            put("message", message.message)
            put("type", message.messageType.value)
            when (message.messageConversation.conversationType) {
                ConversationType.Single -> {
                    put("prof_id", message.messageConversation.user!!.usrId)
                }
                ConversationType.Group -> {
                    put("gid", message.messageConversation.group!!.groupId)
                }
            }
        }
        val messageId = if (message.serverId != 0L) message.serverId.toString() else message.clientId!!
        val protoMessage = ProtoMessage(
            command = message.messageCommand,
            extras = extras
        )
        protoMessage.id = messageId

        return protoMessage
    }
}
