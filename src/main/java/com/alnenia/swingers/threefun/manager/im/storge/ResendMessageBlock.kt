/*
 * Prepares a cached message for sending again. Its timestamp becomes the current time in seconds
 * and its status becomes Sending. If it still has no server id, it also gets a fresh order id from
 * getMessageMaxOrderId.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.model.MessageStatus
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getMessageMaxOrderId
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import io.realm.Realm

internal class ResendMessageBlock(private val cacheMessage: Message) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        cacheMessage.timeStamp = System.currentTimeMillis() / 1000
        cacheMessage.messageStatus = MessageStatus.Sending
        if (cacheMessage.serverId == 0L) {
            cacheMessage.orderId = getMessageMaxOrderId(realm)
        }
    }
}
