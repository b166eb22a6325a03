package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Function to update message status.
 * 1. Get message from "Message" which has the same server id or client id.
 * 2. Update message status, timestamp (when "ts" is present) and server id.
 * @param serverId Long
 * @param clientId String
 * @param status MessageStatus
 * @param json JSONObject
 * @param result set to true when a message was updated
 */
internal class UpdateMessageStatusById(
    private val serverId: Long,
    private val clientId: String,
    private val status: MessageStatus,
    private val json: JSONObject,
    private val result: Ref.BooleanRef
) : (Realm) -> Unit {
    override fun invoke(it: Realm) {
        val msgQuery = it.where(Message::class.java)
        if (serverId != 0L) {
            // Either id may match, so a row stored before it had a server id is still found by
            // client id.
            msgQuery.equalTo("serverId", serverId).or().equalTo("clientId", clientId)
        } else {
            msgQuery.equalTo("clientId", clientId)
        }

        // Only the first match is updated; no match leaves result unchanged.
        msgQuery.findFirst()?.apply {
            messageStatus = status
            // "ts" is optional; without it the stored timestamp stays as it was.
            if (json.has("ts")) {
                timeStamp = json.optLong("ts")
            }
            // The id passed in is always written to the row, zero included.
            this.serverId = this@UpdateMessageStatusById.serverId
            result.element = true
        }
    }
}
