/*
 * Callback for operations reporting only success or an integer error code.
 */
package com.alnenia.swingers.threefun.manager.im.client

interface IGeneralCallback {
    fun onSuccess()
    fun onFailure(errorCode: Int)
}
