/*
 * Send result callback: JSONObject on success, error code and Boolean result on failure.
 */
package com.alnenia.swingers.threefun.manager.im.client

import org.json.JSONObject

interface SendMessageCallback {
    fun onSuccess(json: JSONObject)

    /**
     * 发送失败回调。
     */
    fun onFailure(errorCode: Int): Boolean
}
