/*
 * Holds integer error codes for the IM layer. The service and file errors are negative, while
 * TIMEOUT is positive.
 */
package com.alnenia.swingers.threefun.manager.im

object ErrorCode {
    /**
     * 超过最大时限。
     */
    const val TIMEOUT: Int = 111

    const val SERVICE_EXCEPTION: Int = -1000

    /**
     * 服务崩溃了，返回一个-1001错误。
     */
    const val SERVICE_DIED: Int = -1001

    /**
     * 发送的文件不存在，返回一个-1002错误。
     */
    const val FILE_NOT_EXIST: Int = -1002

    const val FILE_TOO_LARGE: Int = -1003
}
