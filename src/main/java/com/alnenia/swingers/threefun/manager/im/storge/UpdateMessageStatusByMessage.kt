/*
 * Sets a message's status inside a write transaction. The message is changed directly if it is
 * managed, or else through the stored row it matches. The result flag tells the caller whether any
 * row changed.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Function to update message status.
 * @param message Message
 * @param status MessageStatus
 * @param result set to true when a message was updated
 */
internal class UpdateMessageStatusByMessage(
    private val message: Message,
    private val status: MessageStatus,
    private val result: Ref.BooleanRef
) : (Realm) -> Unit {

    override fun invoke(it: Realm) {
        // A managed message is already bound to this Realm, so its field is written in place
        // without a query.
        if (message.isManaged) {
            message.messageStatus = status
            result.element = true
        } else {
            // An unmanaged copy is looked up within its own conversation only.
            val msgQuery = it.where(Message::class.java)
                .equalTo("conversation.conversationId", message.messageConversation.conversationId)

            // With serverId 0 the lookup falls back to clientId.
            if (message.serverId != 0L) {
                msgQuery.equalTo("serverId", message.serverId)
            } else {
                msgQuery.equalTo("clientId", message.clientId)
            }

            // When nothing matches, result is left as it was, so a fresh BooleanRef reports false.
            msgQuery.findFirst()?.apply {
                messageStatus = status
                result.element = true
            }
        }
    }
}
