/*
 * Runs the call screen's network actions for VideoCallManager, whose shared callArgs decide
 * whether this side places or answers a call and supply the default user ID. A start click either
 * asks the server for a room and hands the response JSON to VideoCallManager, or answers an
 * incoming call directly. An interest request shows loading, publishes the chosen value through
 * interestedLiveData and posts a chat message once both sides are interested.
 */
package com.alnenia.swingers.threefun.business.videocall

import com.quavimex.base.ext.resString
import com.quavimex.mvvm.MvxLiveData
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType

class VideoCallViewModel(private val serviceGenerator: IRepositoryManager) : MvxViewModel() {
    val interestedLiveData: MvxLiveData<Int> = MvxLiveData()

    /**
     * When isCall is true this side is calling, so a room must be fetched first; otherwise the
     * call is answered with no network step.
     */
    fun onStartCallClicked() {
        if (VideoCallManager.callArgs.isCall) {
            requestRoomState()
        } else {
            VideoCallManager.answerCall()
        }
    }

    fun requestRoomState() {
        addSubscribe(serviceGenerator.obtainRetrofitService(VideoCallApi::class.java).getRoom(VideoCallManager.callArgs.userId)
            .schedulersTransformer().handleResult(
            {
                VideoCallManager.startOutgoingCall(responseJson)
            }, {
                VideoCallManager.notifyUnavailable()
            }
        ))
    }

    fun requestInterest(interested: Int, userId: String = VideoCallManager.callArgs.userId) {
        showLoading(true)
        addSubscribe(serviceGenerator.obtainRetrofitService(VideoCallApi::class.java).setInterested(
            userId,
            interested
        ).schedulersTransformer().handleResult(
            {
                val iInterested = responseJson.optInt("i_interested")
                val interestedMe = responseJson.optInt("interested_me")
                // Observers receive the value that was sent, not the i_interested value read from
                // the response.
                interestedLiveData.value = interested
                // Both sides are interested: post the agreement into the chat
                if (interestedMe == 1 && iInterested == 1) {
                    ChatManager.sendMessage(
                        ConversationType.Single,
                        userId,
                        resString(R.string.chat_both_agreed_to_video_chat),
                        MessageType.Text
                    )
                }
            }, {
                toast(errorMessage())
            }, {
                showLoading(false)
            }
        ))
    }
}
