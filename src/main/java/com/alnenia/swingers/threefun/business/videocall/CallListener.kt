package com.alnenia.swingers.threefun.business.videocall

/** The call screen's receiver of VideoCallManager's results (set while the screen is shown). */
interface CallListener {
    fun onResult(result: CallResult)
}
