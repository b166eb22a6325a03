/*
 * Callback whose success and failure both carry a JSONObject, failure adding an error code.
 */
package com.alnenia.swingers.threefun.manager.im.client

import org.json.JSONObject

interface IGeneralCallback2 {
    fun onSuccess(`object`: JSONObject)
    fun onFailure(errorCode: Int, `object`: JSONObject)
}
