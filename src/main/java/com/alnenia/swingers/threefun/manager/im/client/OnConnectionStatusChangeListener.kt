/*
 * Receives integer connection status codes; ClientCore itself reports 0, -1 and -2.
 */
package com.alnenia.swingers.threefun.manager.im.client

interface OnConnectionStatusChangeListener {
    fun onConnectionStatusChanged(status: Int)
}
