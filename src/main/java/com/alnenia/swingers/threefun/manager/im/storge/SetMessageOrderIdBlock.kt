/*
 * Gives the message the order id that getMessageMaxOrderId computes from the Realm, the same
 * source used for new unsent messages.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getMessageMaxOrderId
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import io.realm.Realm

internal class SetMessageOrderIdBlock(private val message: Message) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        message.orderId = getMessageMaxOrderId(realm)
    }
}
