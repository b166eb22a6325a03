/*
 * Listener told of deletion or recall by a possibly null message id.
 */
package com.alnenia.swingers.threefun.manager.im.client

interface OnReceiveMessageListener {
    fun onDelete(messageId: String?)
    fun onRecall(messageId: String?)
}
