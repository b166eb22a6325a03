package com.alnenia.swingers.threefun.business.videocall

/** The steps of one video call, in order (VideoCallManager compares them). */
enum class CallState { Idle, Calling, Answer, Connected, End }

/** How a call step ended, as VideoCallManager reports it to its CallListener. */
sealed class CallResult {
    object Success : CallResult()
    object Hangup : CallResult()
    data class Failure(val code: Int) : CallResult()
    data class Joined(val roomId: String, val token: String) : CallResult()
}
