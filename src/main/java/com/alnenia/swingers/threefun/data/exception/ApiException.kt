/*
 * Exception carrying an API error code and user id; ErrorCode turns the code into text.
 */
package com.alnenia.swingers.threefun.data.exception

import com.alnenia.swingers.threefun.data.ErrorCode

class ApiException(val errorCode: Int, val userId: Int = 0) : Exception() {

    fun errorMessage() = ErrorCode.errorCodeToString(errorCode)
}
