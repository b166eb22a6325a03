package com.alnenia.swingers.threefun.business.videocall

import chat.ChatType
import chat.MessageType
import com.quavimex.base.ext.resString
import com.quavimex.mvvm.MvxLiveData
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.asResult
import com.alnenia.swingers.threefun.data.ext.observe
import com.alnenia.swingers.threefun.data.ext.observeWithCancel
import com.alnenia.swingers.threefun.manager.im.ChatManager
import network.ServiceGenerator

class VideoCallViewModel(private val serviceGenerator: ServiceGenerator) : MvxViewModel() {
    val interestedLiveData: MvxLiveData<Int> = MvxLiveData()

    fun onStartCallClicked() {
        // With isCall set, the room is fetched first. The call then starts or fails from that
        // response.
        if (VideoCallManager.args.isCall) {
            requestRoomState()
        } else {
            VideoCallManager.startCall()
        }
    }

    fun requestRoomState() {
        addDisposable(serviceGenerator.create(VideoCallApi::class.java).getRoom(VideoCallManager.args.userId).asResult().observe(
            success = {
                VideoCallManager.handleCallStarted(data)
            }, failure = {
                VideoCallManager.handleCallFailed()
            }
        ))
    }

    /**
     * userId defaults to the peer in the current call args. The loading state set here is cleared
     * in completion.
     */
    fun requestInterest(interested: Int, userId: String = VideoCallManager.args.userId) {
        setLoading(true)
        // The live data takes the requested value, not the server's i_interested. Missing keys
        // read as 0 through optInt, so no chat message is sent.
        addDisposable(serviceGenerator.create(VideoCallApi::class.java).setInterested(
            userId,
            interested
        ).asResult().observeWithCancel(
            success = {
                val iInterested = data.optInt("i_interested")
                val interestedMe = data.optInt("interested_me")
                interestedLiveData.value = interested
                // Both sides are interested: post the agreement into the chat
                if (interestedMe == 1 && iInterested == 1) {
                    // The agreement goes to the userId passed in, which can differ from the
                    // current call peer.
                    ChatManager.sendMessage(
                        ChatType.Single,
                        userId,
                        resString(R.string.chat_both_agreed_to_video_chat),
                        MessageType.AgreedToVideoCall
                    )
                }
            }, failure = {
                showError(error)
            }, completion = {
                setLoading(false)
            }
        ))
    }
}
