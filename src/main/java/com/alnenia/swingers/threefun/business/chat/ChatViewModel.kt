/*
 * Drives a chat screen with one other user by sending like, dislike, block, unblock, report,
 * share-link, chat-eligibility, profile and private-photo requests through Retrofit services from
 * RepositoryManager. Each request goes through the same chain: addSubscribe,
 * schedulersTransformer, then handleResult with success, error and sometimes final callbacks.
 * Results reach the view through SingleLiveEvent fields, and like and dislike outcomes are also
 * posted on EventBusManager. setChatUser must run before the like and dislike click commands,
 * which do nothing while chatUserId is null.
 */
package com.alnenia.swingers.threefun.business.chat

import android.app.Application

import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.PriorityMessageActionEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.format
import com.alnenia.swingers.threefun.common.appexts.getUtcTimeZone
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager

import java.util.Date

import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) :
    MvxViewModel(application) {
    /**
     * Chat partner profile, set by setChatUser and replaced by a successful getUserProfile; when
     * null, like and dislike skip posting UserActionEvent.
     */
    private var user: UserProfile? = null
    /**
     * Stays null until setChatUser runs; the click commands check only this field, and
     * chatUsername is set in the same call.
     */
    private var chatUserId: String? = null
    private var chatUsername: String? = null
    val requestUserProfile = SingleLiveEvent<UserProfile>()
    val likeActionResult = SingleLiveEvent<Boolean>()
    /**
     * Carries no value; it is fired with call() after a successful dislike.
     */
    val disLikeActionResult: SingleLiveEvent<Any?> = SingleLiveEvent()
    val grantViewPrivatePhotos = SingleLiveEvent<Boolean>()
    /**
     * Holds username first and userId second.
     */
    val userMatched = SingleLiveEvent<Pair<String, String>>()
    /**
     * True after a successful block and false after a successful unblock.
     */
    val blockUser = SingleLiveEvent<Boolean>()
    /**
     * Also works as a cache: once it holds a non-empty URL, shareUrl skips the request.
     */
    val shareProfileUrl = SingleLiveEvent<String>()
    val canChatWithResult = SingleLiveEvent<CanChatWithModel>()
    /**
     * Fired with no payload, so the view is not given the error and no toast is shown here.
     */
    val canChatWithError: SingleLiveEvent<Any?> = SingleLiveEvent()

    fun setChatUser(user: UserProfile?, userId: String, username: String) {
        this.user = user
        this.chatUserId = userId
        this.chatUsername = username
    }

    /**
     * muteTs is multiplied by 1000 to get milliseconds and formatted in UTC; if format gives null,
     * an empty string is sent and later stored.
     */
    fun reportViolationMessage(result: CheckChatSafeUtil.ViolationResult) {
        val dateStr =
            Date(result.muteTs * 1000).format("yyyy-MM-dd HH:mm:ss", getUtcTimeZone()) ?: ""
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .reportScammerMessages(result.reason, dateStr, result.messagesJsonData)
                .schedulersTransformer()
                .handleResult(
                    {
                        // Mark the current user as muted until the reported time
                        UserDataManager.getInstance().userStore.editSetting {
                            muteStatus = AppConstant.MuteStatus.MessageForceShuttingUpStatusHasShutUp.type
                            // Stores the same UTC string that was sent to the server, so the local
                            // mute end matches the reported one.
                            muteTime = dateStr
                        }
                    }, {
                        // On failure only a toast is shown and the local mute setting stays
                        // unchanged.
                        toast(it.errorMessage())
                    })
        )
    }

    fun report(userId: String, reason: String, reasonId: String) {
        // The abuse report is sent as a map with the keys prof_id, reason and reason_id.
        val params = mutableMapOf(
            Pair("prof_id", userId),
            Pair("reason", reason),
            Pair("reason_id", reasonId)
        )
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .reportAbuse(params)
                .schedulersTransformer()
                .handleResult(
                    {
                        toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
                    }, {
                        toast(it.errorMessage())
                    })
        )
    }

    /**
     * onComplete runs only on success, after blockUser has been set to true; on error only a toast
     * is shown.
     */
    fun blockUser(userId: String, onComplete: () -> Unit = {}) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .blockUser(userId)
                .schedulersTransformer()
                .handleResult(
                    {
                        blockUser.value = true
                        onComplete()
                    }, {
                        toast(it.errorMessage())
                    })
        )
    }

    fun shareUrl() {
        // The first call (or a call after an empty result) fetches the URL behind a loading
        // dialog, and the final callback hides it.
        if (shareProfileUrl.value.isNullOrEmpty()) {
            showDialog(true)
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getShareUrl()
                    .schedulersTransformer()
                    .handleResult(
                        {
                            // optString gives an empty string if "url" is missing, so the next
                            // call will fetch again.
                            shareProfileUrl.value = it.responseJson.optString("url")
                        }, {
                            toast(it.errorMessage())
                        }, {
                            showDialog(false)
                        })
            )
        } else {
            // Setting the same value again makes observers receive the cached URL once more.
            shareProfileUrl.value = shareProfileUrl.value
        }
    }

    fun unBlockUser(userId: String) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .unBlockUser(userId)
                .schedulersTransformer()
                .handleResult(
                    {
                        blockUser.value = false
                    }, {
                        toast(it.errorMessage())
                    })
        )
    }

    fun canChatWith(userId: String) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .canChatWith(userId)
                .schedulersTransformer()
                .handleResult(
                    {
                        // The response JSON is turned back into text so JsonManager can parse it
                        // into CanChatWithModel.
                        val data = it.responseJson.toString()
                        val model = JsonManager.parseObject(data, CanChatWithModel::class.java)
                        canChatWithResult.value = model
                    }, {
                        canChatWithError.call()
                    })
        )
    }

    /**
     * Likes the stored chat partner with the loading dialog shown.
     */
    val chatLikeOnClickCommand = BindingCommand<Any>(BindingAction {
        if (chatUserId != null) {
            likeUser(user, chatUserId!!, chatUsername!!, true)
        }
    })

    /**
     * The showDialog flag controls both showing the dialog at the start and hiding it in the final
     * callback, so they always match.
     */
    fun likeUser(
        user: UserProfile?,
        userId: String,
        username: String,
        showDialog: Boolean
    ) {
        if (showDialog)
            showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .likeUser(userId)
                .schedulersTransformer()
                .handleResult(
                    {
                        // A match needs "matched" to equal 1; optInt gives 0 when the key is
                        // missing, so a missing key counts as no match.
                        val matched = it.responseJson.optInt("matched") == 1
                        if (matched) {
                            // userMatched and NewMatchedEvent fire only on a match, while
                            // likeActionResult below always gets the matched flag.
                            userMatched.value = username to userId
                            EventBusManager.getInstance().post(NewMatchedEvent(userId))
                        }
                        likeActionResult.value = matched
                        // Posted after every successful like, matched or not.
                        EventBusManager.getInstance().post(PriorityMessageActionEvent(userId))
                        // The second and third arguments are true for a like and the matched flag.
                        user?.let {
                            EventBusManager.getInstance()
                                .post(UserActionEvent(it, true, matched))
                        }
                    }, {
                        toast(it.errorMessage())
                    },
                    {
                        if (showDialog)
                            showDialog(false)
                    })
        )
    }

    /**
     * Dislikes the stored chat partner; like the like command, it does nothing until setChatUser
     * has run.
     */
    val chatDisLikeOnClickCommand = BindingCommand<Any>(BindingAction {
        if (chatUserId != null) {
            disLikeUser(user, chatUserId!!)
        }
    })

    private fun disLikeUser(
        user: UserProfile?,
        userId: String
    ) {
        // Unlike likeUser, dislike always shows the loading dialog.
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .disLikeUser(userId)
                .schedulersTransformer()
                .handleResult(
                    {
                        disLikeActionResult.call()
                        EventBusManager.getInstance().post(PriorityMessageActionEvent(userId))
                        // Both flags are false for a dislike, which never produces a match.
                        user?.let { it2 ->
                            EventBusManager.getInstance()
                                .post(UserActionEvent(it2, false, false))
                        }
                    }, {
                        toast(it.errorMessage())
                    },
                    {
                        showDialog(false)
                    })
        )
    }

    /**
     * On success the fetched profile replaces the user field, so later like and dislike commands
     * post events with it; errors are ignored without a toast.
     */
    fun getUserProfile(uid: String) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .getUserProfile(uid)
                .schedulersTransformer()
                .handleResult(
                    {
                        val data = it.responseJson.toString()
                        user =
                            JsonManager.parseObject(data, UserProfile::class.java).apply {
                                // The private data is decrypted before the profile is stored and
                                // published.
                                decryptPrivateData()
                            }
                        requestUserProfile.value = user
                    }, {

                    })
        )
    }

    /**
     * By default grant toggles the current state: if grantPpR2sStatus is Yes, grant is false and
     * access is revoked; for any other status, access is granted.
     */
    fun grantSeePrivatePhotos(
        userId: String,
        canChatModel: CanChatWithModel,
        grant: Boolean = canChatModel.grantPpR2sStatus != AppConstant.RequestPrivatePhotosStatus.Yes.id,
        onComplete: () -> Unit = {}
    ) {
        showDialog(true)
        val service = repositoryManager.obtainRetrofitService(CommonService::class.java)
        addSubscribe(
            (if (grant) service.grantPPAccess(userId) else service.revokePPAccess(userId))
                .schedulersTransformer()
                .handleResult(
                    {
                        // Changes the caller's canChatModel in place to Yes or No, then runs
                        // onComplete, then publishes grant, so observers see the updated model.
                        if (grant)
                            canChatModel.grantPpR2sStatus = AppConstant.RequestPrivatePhotosStatus.Yes.id
                        else
                            canChatModel.grantPpR2sStatus = AppConstant.RequestPrivatePhotosStatus.No.id
                        onComplete()
                        grantViewPrivatePhotos.value = grant
                    }, {
                        toast(it.errorMessage())
                    },
                    {
                        showDialog(false)
                    })
        )
    }
}
