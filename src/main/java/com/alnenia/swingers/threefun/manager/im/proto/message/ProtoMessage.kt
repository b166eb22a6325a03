/*
 * Describes one outgoing socket frame; toString turns it into JSON with the command string, the id
 * under both "message_id" and "cmid", then the extras, which overwrite those keys if they repeat
 * them.
 */
package com.alnenia.swingers.threefun.manager.im.proto.message

import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand

class ProtoMessage(
    var id: String = "",
    val command: MessageCommand,
    private val extras: Map<String, Any?>? = null
) {

    override fun toString(): String {
        val map = mutableMapOf<String, Any?>(
            "command" to command.value,
            "message_id" to id,
            "cmid" to id
        )
        if (extras != null) {
            map.putAll(extras)
        }
        return JsonManager.toJSONString(map)
    }

}
