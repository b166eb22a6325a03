/*
 * Drives a swipe-style card stack of user profiles by wrapping the service calls behind it. Each
 * action gets a service from the repository manager, runs the request through the shared scheduler
 * transformer and handleResult, and registers it with addSubscribe. Results go to the screen
 * through one-shot SingleLiveEvent fields and to other components through EventBus events. The
 * swipe quota is shared state in LoginCacheStore: a search sets the limit and resets the counter,
 * and each successful like, super like or dislike adds one to it.
 */
package com.alnenia.swingers.threefun.business.cardstack

import android.app.Application
import android.os.SystemClock
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.ReSearchEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.toInt
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject
import org.json.JSONObject

class CardStackViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) :
    MvxViewModel(application) {
    /**
     * Template for search results; each successful search emits a fresh copy with both fields
     * replaced, so observers never receive this instance itself.
     */
    private val searchResult by lazy { SearchUserResult(listOf(), "") }

    val skipNextUser = SingleLiveEvent<UserProfile>()
    val showDisLikeTipDialog = SingleLiveEvent<UserProfile>()
    val userMatched = SingleLiveEvent<Pair<String, String>>() // username to usrId
    val searchUserResult = SingleLiveEvent<SearchUserResult>()
    val searchUserError: SingleLiveEvent<Any?> = SingleLiveEvent()
    val blockUser = SingleLiveEvent<UserProfile>()

    /**
     * On success the response JSON's "data" array is parsed into profiles and each profile's
     * private data is decrypted before emission; any failure only fires searchUserError with no
     * payload.
     */
    fun searchUsers(params: MutableMap<String, Any>) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .matchUsers(params)
                .schedulersTransformer()
                .handleResult({
                    // A missing "can_slide_count" makes optInt return 0, so the stored maximum
                    // becomes 0 rather than keeping the old value.
                    LoginCacheStore.maxBrowseCount = it.responseJson.optInt("can_slide_count")
                    LoginCacheStore.startMatchCount = 0
                    // Turns the server's relative value into a deadline on the elapsedRealtime
                    // clock: with can_slide_next_time 60000 and elapsedRealtime 1000000, the
                    // stored value is 1060000. The clock restarts at boot, so the deadline only
                    // means something within one boot.
                    LoginCacheStore.startMatchNextTime =
                        it.responseJson.optInt("can_slide_next_time") + SystemClock.elapsedRealtime()
                    searchUserResult.value = searchResult.copy(
                        data = JsonManager.parseArray(
                            it.responseJson.getString("data"),
                        UserProfile::class.java
                    ).onEach { userProfile ->
                        userProfile.decryptPrivateData()
                    }, hstId = it.responseJson.optString("hst_id"))
                }, {
                    searchUserError.call()
                })
        )
    }

    /**
     * The UserActionEvent is posted only after the server accepts the block; on failure only a
     * toast is shown and neither blockUser nor the event fires.
     */
    fun blockUser(user: UserProfile) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .blockUser(user.usrId)
                .schedulersTransformer()
                .handleResult({
                    blockUser.value = user
                    EventBusManager.getInstance().post(UserActionEvent(user, false, false, true))
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    /**
     * The profile card goes to the partner's conversation, so the call needs a partner id before
     * it touches the network.
     */
    fun sendProfile(user: UserProfile) {
        val userStore = UserDataManager.getInstance().userStore
        // The partner's id comes first; without partner info, a couple account uses its own usrId,
        // and any other account gets an empty string, which stops the call at the next check
        // before any dialog is shown.
        val myPartnerId = userStore.partnerInfo?.let { it.userId.toString() }
            ?: userStore.run {
                if (isCouple(gender)) usrId else ""
            }
        if (myPartnerId.isBlank()) return

        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .getShareKey(user.usrId, myPartnerId)
                .schedulersTransformer()
                .handleResult({
                    // The card message carries only the profile's usrId and the share key returned
                    // by getShareKey, sent as JSON with the ProfileCard message type.
                    ChatManager.sendMessage(
                        ConversationType.Single,
                        myPartnerId,
                        JsonManager.toJSONString(
                            mapOf(
                                "usr_id" to user.usrId,
                                "prof_key" to it.responseJson.optString("prof_key")
                            )
                        ),
                        MessageType.ProfileCard
                    )
                }, {
                    toast(it.errorMessage())
                }) {
                    showDialog(false)
                }
        )
    }

    /**
     * Sends 0 for "hide_from_all"; the outcome is ignored, so the screen gets no signal either
     * way.
     */
    fun openHideState() {
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(mutableMapOf("hide_from_all" to 0))
                .schedulersTransformer()
                .handleResult({
                    // do nothing
                }, {
                    // ignore
                })
        )
    }

    /**
     * Same fire-and-forget pattern as openHideState, for the "hide_except_like" setting.
     */
    fun openHideExceptLike() {
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .settings(mutableMapOf("hide_except_like" to 0))
                .schedulersTransformer()
                .handleResult({
                    // do nothing
                }, {
                    // ignore
                })
        )
    }

    /**
     * Differs from likeUser only in the second argument, 1, and in not reacting to error code 309.
     */
    fun superLikeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .newLikeUserV2(user.usrId, 1)
                .schedulersTransformer()
                .handleResult({
                    // Counted only on success, so failed requests don't use up the quota set by
                    // searchUsers.
                    LoginCacheStore.startMatchCount += 1
                    handleLikeResult(user, it.responseJson)
                }, {
                    toast(it.errorMessage())
                }) {
                    showDialog(false)
                }
        )
    }

    fun likeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .newLikeUserV2(user.usrId, 0)
                .schedulersTransformer()
                .handleResult({
                    LoginCacheStore.startMatchCount += 1
                    handleLikeResult(user, it.responseJson)
                }, {
                    toast(it.errorMessage())
                    // Error code 309 posts a ReSearchEvent in addition to the toast; like and
                    // dislike both do this.
                    if (it.errorCode == 309) {
                        EventBusManager.getInstance().post(ReSearchEvent())
                    }
                }) {
                    showDialog(false)
                }
        )
    }

    fun disLikeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .disLikeUserV2(user.usrId, CacheStore.disLikeTipsEnabled.toInt())
                .schedulersTransformer()
                .handleResult({
                    LoginCacheStore.startMatchCount += 1
                    skipNextUser.value = user
                    // The tip dialog appears at most once: after the first dislike of someone
                    // whose reply has liked_me equal to 1, the setting is turned off and stays
                    // off.
                    if (CacheStore.disLikeTipsEnabled && it.responseJson.optInt("liked_me") == 1) {
                        showDisLikeTipDialog.value = user
                        CacheStore.disLikeTipsEnabled = false
                    }
                    EventBusManager.getInstance().post(UserActionEvent(user, false, false))
                }, {
                    toast(it.errorMessage())
                    if (it.errorCode == 309) {
                        EventBusManager.getInstance().post(ReSearchEvent())
                    }
                }) {
                    showDialog(false)
                }
        )
    }

    fun report(userId: String, reason: String, reasonId: String) {
        val params: MutableMap<String, Any> =
            mutableMapOf("prof_id" to userId, "reason" to reason, "reason_id" to reasonId)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .reportAbuse(params)
                .schedulersTransformer()
                .handleResult({
                    toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    /**
     * A missing "matched" key reads as 0, so the like is treated as unmatched. On a match,
     * userMatched and NewMatchedEvent fire before the card is skipped; skipNextUser and the
     * UserActionEvent fire in both cases, the event carrying the matched flag.
     */
    private fun handleLikeResult(userProfile: UserProfile, jsonObject: JSONObject) {
        val matched = jsonObject.optInt("matched") == 1
        if (matched) {
            userMatched.value = userProfile.username to userProfile.usrId
            EventBusManager.getInstance().post(NewMatchedEvent(userProfile.usrId))
        }
        skipNextUser.value = userProfile
        EventBusManager.getInstance().post(UserActionEvent(userProfile, true, matched))
    }

    /**
     * The counter is raised locally before the upload and cleared only when the upload succeeds,
     * so counts from failed uploads add up: after two failures and one success the server gets 3,
     * then the counter returns to 0.
     */
    fun addCaptureCount() {
        toast(R.string.error_cant_taking_screenshots)
        CacheStore.captureCount++
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .addCaptureCount(CacheStore.captureCount)
                .schedulersTransformer()
                .handleResult({
                    CacheStore.captureCount = 0
                }, {
                    // ignore
                })
        )
    }

    /**
     * hstId holds the search response's "hst_id", or an empty string when the key is missing.
     */
    data class SearchUserResult(val data: List<UserProfile>, val hstId: String)
}
