/*
 * Three states of a request: not yet sent, in flight, or done.
 */
package com.alnenia.swingers.threefun.manager.im.remote

enum class RequestStatus {
    NotRequest, Requesting, Requested
}
