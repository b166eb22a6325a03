/*
 * Holds a parsed JSON response with its error and return codes; errorCode 0 means success.
 */
package com.alnenia.swingers.threefun.data

import org.json.JSONObject

data class ApiResponse(
    val errorCode: Int = 0,
    val ret: Int = 0,
    val responseJson: JSONObject
) {
    val isSuccess get() = errorCode == 0
}
