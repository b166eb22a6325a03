/*
 * Realm model of one single or group chat, keyed by the id from generateConversationId. The list
 * query filters by owner and hides rows with isHide set. It then orders by sortWeight and
 * sortTime.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class Conversation(
    @PrimaryKey
    var conversationId: String = "",
    var owner: String = "",
    var user: UserInfo? = null,
    var group: GroupInfo? = null,
    var lastMessage: Message? = null,
    var sortWeight: Int = 0,
    var sortTime: Long = 0L,
    @Suppress("ConstructorParameterNaming")
    var notifyMsg: Int = 1,
    var extra: String = "",
    var unReadCount: Int = 0,
    var isHide: Boolean = false,
    private var type: Int = ConversationType.Single.type
) : RealmObject() {
    /**
     * Maps the stored type integer back to its enum; first throws when no ConversationType has
     * that value.
     */
    var conversationType: ConversationType
        get() = ConversationType.values().first{ it.type == type }
        set(value) { type = value.type}
}
