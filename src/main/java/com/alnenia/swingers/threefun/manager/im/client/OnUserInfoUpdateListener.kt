/*
 * Receives the list of strings ClientCore forwards on user-info updates.
 */
package com.alnenia.swingers.threefun.manager.im.client

interface OnUserInfoUpdateListener {
    fun onUserInfoUpdate(list: MutableList<String>)
}
