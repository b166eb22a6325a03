/*
 * Realm-stored chat message keyed by clientId, indexed by serverId, and linked to its
 * conversation, sender and neighbouring messages. Type, command, direction and status are kept as
 * raw values and mapped to enums by computed properties, whose setters write the raw value back.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.model.MessageType

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class Message(
    var orderId: Long = 0,

    @PrimaryKey
    var clientId: String = "",

    @Index
    var serverId: Long = 0,
    private var conversation: Conversation? = null,
    var sender: UserInfo? = null,
    var message: String = "",
    var timeStamp: Long = 0,
    var isFirst: Boolean = false,
    var prevMessage: Message? = null,
    var nextMessage: Message? = null,
    var type: Int = MessageType.Text.value,
    var command: String = MessageCommand.Message.value,
    var local: String? = null,
    private var direction: Int = MessageDirection.Send.value,
    private var status: Int = MessageStatus.Sent.value
) : RealmObject() {

    val messageCommand: MessageCommand
        get() {
            // Matches the stored command string against each enum value; an unrecognised string
            // yields Unknown rather than failing.
            return MessageCommand.values().firstOrNull { it.value == command } ?: MessageCommand.Unknown
        }

    val messageType: MessageType
        get() {
            return MessageType.values().firstOrNull { it.value == type } ?: MessageType.Unknown
        }


    var messageStatus: MessageStatus
        get() {
            // Unlike type and command, first throws NoSuchElementException when the stored status
            // matches no MessageStatus value.
            return MessageStatus.values().first { it.value == status}
        }
        set(value) {
            status = value.value
        }

    var messageDirection: MessageDirection
        get() {
            // Throws NoSuchElementException when the stored direction matches no MessageDirection
            // value.
            return MessageDirection.values().first { it.value == direction}
        }
        set(value) {
            direction = value.value
        }

    var messageConversation: Conversation
        get() {
            // Throws NullPointerException when no conversation is linked.
            return this.conversation!!
        }
        set(value) {
            conversation = value
        }
}
