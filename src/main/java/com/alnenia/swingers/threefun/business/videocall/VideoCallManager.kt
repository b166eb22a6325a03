/*
 * Coordinates one video call at a time over the instant-messaging channel. It holds the current
 * call arguments, sends call commands (invite, join, end) as proto requests and reacts to the same
 * commands arriving from the peer. init must run from a fragment before startCall can request
 * permissions, because it registers the permission launcher and ties IM listener registration to
 * that fragment's view lifecycle. An incoming invite shows a non-cancelable Sneaker banner, and
 * answering or tapping it goes through startCall, which checks permissions and login before
 * opening the call screen. Results reach whichever CallListener is set, and analytics events carry
 * the current room and peer ids.
 */
package com.alnenia.swingers.threefun.business.videocall

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.quavimex.base.ext.getStringFormat
import com.quavimex.base.ext.loadImage
import com.quavimex.base.ext.registerMultiplePermissions
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.sneaker.Sneaker
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.videocall.widget.LoginPromptDialog
import com.alnenia.swingers.threefun.business.videocall.widget.PermissionRationaleDialog
import com.alnenia.swingers.threefun.databinding.SneackerVideoCallingBinding
import com.alnenia.swingers.threefun.databinding.SneackerVideoCallingDeclinedBinding
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.client.SendMessageCallback
import com.alnenia.swingers.threefun.manager.im.client.ImClientListener
import com.alnenia.swingers.threefun.manager.im.proto.ImProtoManager
import com.alnenia.swingers.threefun.manager.im.model.MessageCommand
import com.alnenia.swingers.threefun.manager.im.proto.message.ProtoMessage
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.util.PermissionPageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object VideoCallManager : ImClientListener {

    /**
     * Receives every CallResult; it is set through setCallListener and cleared by endCall, and
     * results produced while it is null are dropped.
     */
    private var callListener: CallListener? = null

    /**
     * Assigned only in init; if startCall finds permissions missing before init has run, launching
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Shared state for the current call: replaced whole by startCall, showPermissionFragment,
     * restoreState and incoming invites, and mutated in place by the call commands.
     */
    var callArgs = VideoCallArgs()
        private set

    /**
     * Cleared when the registering fragment's view is destroyed; from then on onCommand ignores
     * every command and permission results do nothing.
     */
    private var activity: BaseActivity? = null

    /**
     * A non-null banner blocks further incoming invites, so only one incoming-call alert is on
     * screen at a time.
     */
    @SuppressLint("StaticFieldLeak")
    private var currentSneaker: Sneaker? = null

    /**
     * Main.immediate starts a send at once when already on the main thread; SupervisorJob keeps
     * one failed send from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun init(fragment: BaseFragment) {
        activity = fragment.activity as? BaseActivity
        permissionLauncher = fragment.registerMultiplePermissions {
            onPermissionResult(it)
        }
        // Listening on the view lifecycle limits IM registration to the view's lifetime; an
        // observer added late still receives onCreate because the lifecycle replays events up to
        // its current state.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                ImProtoManager.register(this@VideoCallManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                activity = null
                ImProtoManager.unregister(this@VideoCallManager)
            }
        })
    }

    /**
     * After a grant it shows the login prompt if logged out, PermissionRequestFragment when
     * iInterested is 0, and otherwise VideoCallFragment for a result with request code 2.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        // null when no permission was denied
        val allGranted = result.values.firstOrNull { !it }
        activity?.let { activity ->
            if (allGranted == null) {
                if (!UserDataManager.instance.isLogin()) {
                    LoginPromptDialog(activity).show()
                } else if (callArgs.iInterested == 0) {
                    activity.start(PermissionRequestFragment())
                } else {
                    activity.startForResult(VideoCallFragment(), 2)
                }
            } else {
                // Opens the settings page only when neither permission would show a rationale; a
                // denial that still allows a rationale does nothing here.
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                    !activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                ) {
                    PermissionPageUtils.jumpPermissionPage(activity)
                }
            }
        }
    }


    fun saveState(outState: Bundle) {
        // The key must match the one read in restoreState.
        outState.putParcelable("save_key_video_call_args", callArgs)
    }


    /**
     * A null bundle or a missing entry leaves the current callArgs untouched; API 33 and above use
     * the typed getParcelable overload.
     */
    fun restoreState(states: Bundle?) {
        if (states != null) {
            val sdkInt = Build.VERSION.SDK_INT
            val callArguments = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                states.getParcelable(
                    "save_key_video_call_args",
                    VideoCallArgs::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                states.getParcelable<VideoCallArgs>("save_key_video_call_args")
            }
            if (callArguments != null) {
                callArgs = callArguments
            }
        }
    }


    fun showPermissionFragment(act: BaseActivity, args: VideoCallArgs) {
        callArgs = args
        act.start(PermissionRequestFragment())
    }

    /**
     * Checks run in order: permissions, then login, then the call screen. The permission path ends
     * in onPermissionResult, which repeats the login check.
     */
    fun startCall(act: BaseActivity, args: VideoCallArgs) {
        callArgs = args
        if (!PermissionChecker.hasCallPermissions(act)) {
            PermissionRationaleDialog(act).onConfirm {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            }
        } else if (!UserDataManager.instance.isLogin()) {

            LoginPromptDialog(act).show()
        } else {
            val fragment = act.findFragment(VideoCallFragment::class.java)
            // An existing VideoCallFragment is refreshed with the new callArgs instead of a second
            // one being pushed.
            if (fragment == null) {
                act.start(VideoCallFragment())
            } else {
                fragment.refresh()
            }
        }
    }

    /**
     * The listener is cleared first, so later results, including one triggered by the peer's
     * reply, go nowhere. VideoCallEnd is sent only once the call has left Idle, but the state
     * always becomes End.
     */
    fun endCall() {
        callListener = null
        if (callArgs.callState != CallState.Idle) {
            sendVideoCommand(MessageCommand.VideoCallEnd)
        }
        ChatManager.setCallActive(true)
        callArgs.callState = CallState.End
    }

    fun notifyUnavailable() {
        callListener?.onResult(CallResult.Failure(502))
    }

    /**
     * The JSON must carry room_id, sender_token and recipient_token; a missing key throws
     * JSONException, which is caught and reported as Failure(502).
     */
    fun startOutgoingCall(json: JSONObject) {
        try {
            callArgs.run {

                callState = CallState.Calling
                roomId = json.getString("room_id")
                roomToken = json.getString("sender_token")
                recipientToken = json.getString("recipient_token")

                sendVideoCommand(MessageCommand.VideoCallInvite, object : SendMessageCallback {
                    override fun onSuccess(resp: JSONObject) {

                    }

                    override fun onFailure(code: Int): Boolean {
                        callListener?.onResult(CallResult.Failure(code))
                        return false
                    }
                })
                // Success is reported right after the send is queued, before any reply, so a later
                // send failure can deliver Failure(code) after this Success.
                callListener?.onResult(CallResult.Success)
            }
        } catch (e: Exception) {
            callListener?.onResult(CallResult.Failure(502))
        }
    }

    fun answerCall() {
        callArgs.run {
            // Answer is set before sending, so a VideoCallJoin arriving from the peer fails
            // onCommand's earlier-than-Answer check and Joined is not reported twice.
            callState = CallState.Answer
            sendVideoCommand(MessageCommand.VideoCallJoin, object : SendMessageCallback {
                override fun onSuccess(resp: JSONObject) {
                    callListener?.onResult(CallResult.Joined(roomId, roomToken))
                }

                override fun onFailure(code: Int): Boolean {
                    callListener?.onResult(CallResult.Failure(code))
                    return false
                }
            })
        }
    }

    override fun onCommand(command: MessageCommand, json: JSONObject) {
        val activity = activity ?: return
        when (command) {
            // While the state is still before Answer in CallState's ordering, the first join from
            // the peer moves the call to Answer, replies with VideoCallJoin2 and reports Joined;
            // repeated joins are ignored.
            MessageCommand.VideoCallJoin -> {
                if (callArgs.callState < CallState.Answer) {
                    callArgs.callState = CallState.Answer
                    sendVideoCommand(MessageCommand.VideoCallJoin2)
                    callListener?.onResult(CallResult.Joined(callArgs.roomId, callArgs.roomToken))
                }
            }

            MessageCommand.VideoCallInvite -> {
                if (currentSneaker == null) {
                    // Invites arriving during a call, meaning any state other than Idle or End,
                    // are dropped.
                    if (callArgs.callState == CallState.Idle || callArgs.callState == CallState.End) {
                        val args = json.getJSONObject("args")
                        val userId = json.optString("user_id")
                        val roomId = args.optString("room_id")
                        val recipientToken = args.optString("recipient_token")
                        val name = args.optString("name")
                        val icon = args.optString("icon")
                        // isCall is false here, which marks this device as the receiver;
                        // trackEvent reports that as sender 0.
                        callArgs = VideoCallArgs(
                            isCall = false,
                            callState = CallState.Idle,
                            roomId = roomId,
                            recipientToken = recipientToken,
                            userId = userId,
                            username = name,
                            userAvatar = icon
                        )
                        val binding = SneackerVideoCallingBinding.inflate(activity.layoutInflater)
                        binding.sdvAvatar.loadImage(args.optString("icon"))
                        binding.tvUserName.text = args.optString("name")
                        // Clearing currentSneaker before startCall lets a later invite show its
                        // banner again.
                        binding.btnConnect.setOnFastClickListener {
                            trackButtonClick("VideoCallingAlert", "Answer")
                            currentSneaker?.dismiss()
                            currentSneaker = null
                            callArgs.callState = CallState.Answer
                            startCall(activity, callArgs)
                        }
                        // Rejecting sends VideoCallEnd and shows a declined banner with the
                        // caller's name and avatar, taken from the callArgs set above.
                        binding.btnHangUp.setOnFastClickListener {
                            trackButtonClick("VideoCallingAlert", "Reject")
                            currentSneaker?.dismiss()
                            currentSneaker = null
                            callArgs.callState = CallState.End
                            sendVideoCommand(MessageCommand.VideoCallEnd)
                            showDeclinedCall(activity)
                        }

                        // With setCancelable(false) the banner stays until it is answered,
                        // rejected or tapped, or until an end command dismisses it.
                        val builder = Sneaker.create(activity).attach(binding.root)
                            .setCancelable(false).onPan { panned ->
                                onPanChanged(panned)
                            }
                            .onTap { _, sneaker ->
                                onSneakerTap(activity, sneaker)
                            }
                        currentSneaker = builder
                        currentSneaker!!.show()
                        trackScreen("VideoCallingAlert")
                    }
                }
            }

            // The peer ended the call: it is reported as Hangup only if the call was Connected; an
            // end before that, such as a caller cancelling, is reported as Failure(502).
            MessageCommand.VideoCallEnd -> {
                currentSneaker?.dismiss()
                currentSneaker = null
                if (callArgs.callState == CallState.Connected) {
                    callListener?.onResult(CallResult.Hangup)
                } else {
                    callListener?.onResult(CallResult.Failure(502))
                }

                callArgs.callState = CallState.End
            }

            // Acknowledges our own end: it updates state and the banner without notifying the
            // listener.
            MessageCommand.VideoCallEndReceipt -> {
                callArgs.callState = CallState.End
                currentSneaker?.dismiss()
                currentSneaker = null
            }

            MessageCommand.VideoCallError -> {
                // Falls back to code 100 when the message has no error_code.
                callListener?.onResult(CallResult.Failure(json.optInt("error_code", 100)))
            }

            else -> {}
        }
    }

    private fun onPanChanged(panned: Boolean) {
        if (panned) {
            trackButtonClick("VideoCallingAlert", "PanView")
        }
    }

    /**
     * Tapping the banner body behaves like answering through startCall, but it leaves callState
     * unchanged, unlike the Answer button.
     */
    private fun onSneakerTap(activity: BaseActivity, sneaker: Sneaker) {
        trackButtonClick("VideoCallingAlert", "TapView")
        sneaker.dismiss()
        currentSneaker = null
        startCall(activity, callArgs)
    }


    /**
     * The body is built when the coroutine runs, reading callArgs at that moment, which is
     * immediate on the main thread. It pairs the peer's prof_id with our own avatar and name.
     */
    fun sendVideoCommand(command: MessageCommand, callback: SendMessageCallback? = null) {
        scope.launch {
            val body = mapOf(
                "prof_id" to callArgs.userId, "args" to mapOf(
                    "icon" to UserDataManager.instance.userStore.userAvatar(),
                    "name" to UserDataManager.instance.userStore.username,
                    "room_id" to callArgs.roomId,
                    "recipient_token" to callArgs.recipientToken
                )
            )
            val request = ProtoMessage(command = command, extras = body)
            // timeout is 5000 and callback may be null, so fire-and-forget sends such as
            // VideoCallEnd get no result.
            ChatManager.sendRequest(request = request, timeout = 5000, callback = callback)
        }
    }

    /**
     * setCallActive receives true when the listener is cleared and false when one is set.
     */
    fun setCallListener(listener: CallListener?) {
        callListener = listener
        val callActive = listener == null
        ChatManager.setCallActive(callActive)
    }

    /**
     * Unlike the incoming-call banner, this one keeps Sneaker's default cancelable setting and
     * needs no later dismissal.
     */
    private fun showDeclinedCall(activity: BaseActivity) {
        val binding = SneackerVideoCallingDeclinedBinding.inflate(activity.layoutInflater)
        binding.tvMessage.text =
            R.string.video_call_declined_desc_format.getStringFormat(callArgs.username)
        binding.sdvDeclinedAvatar.loadImage(callArgs.userAvatar)
        val sneaker = Sneaker.create(activity).attach(binding.root)
        sneaker.show()
    }

    fun trackButtonClick(screenName: String, buttonName: String) {
        trackEvent("AppClick", screenName, buttonName)
    }


    /**
     * sender is 1 when this device placed the call; click_btn is added only for a non-blank button
     * name.
     */
    fun trackEvent(event: String, screenName: String, button: String? = null) {
        val param = mutableMapOf<String, Any?>()
        param["room_id"] = callArgs.roomId
        param["prof_id"] = callArgs.userId
        param["sender"] = if (callArgs.isCall) 1 else 0
        if (!button.isNullOrBlank()) {
            param["click_btn"] = button
        }
        AnalyticsManager.track(
            event = event,
            screen = screenName,
            params = param.toMap()
        )
    }

    fun trackScreen(screenName: String) {
        trackEvent(event = "AppViewScreen", screenName)
    }
}
