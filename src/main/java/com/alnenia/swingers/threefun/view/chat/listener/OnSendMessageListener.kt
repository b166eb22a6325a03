/*
 * Declares the callbacks a chat input uses to send text or a GifModel, pick a photo source, report
 * keyboard state and height, and enable clicks.
 */
package com.alnenia.swingers.threefun.view.chat.listener

import com.alnenia.swingers.threefun.view.chat.GifModel

interface OnSendMessageListener {
    fun enableClick()
    fun sendMessage(message: String)
    fun keyboardShow(show: Boolean, height: Int)
    fun takePhoto()
    fun cameraRoll()
    fun sendGif(gif: GifModel)
}
