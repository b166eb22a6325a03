/*
 * Message callback with the action type of insertOrUpdateMessage, for calls needing no follow-up
 * work.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.storge.model.Message

/**
 * Message callback that does nothing.
 */
internal object UserExitGroupMessageBlock : (Message) -> Unit {
    override fun invoke(it: Message) {}
}
