/*
 * Callback signalling a history request and delivering Message results with a flag for more.
 */
package com.alnenia.swingers.threefun.manager.im.client

import com.alnenia.swingers.threefun.manager.im.storge.model.Message

interface ILoadMoreMessageCallback {
    fun onRequestHistory()
    fun onResult(message: List<Message>, hasMore: Boolean)
}
