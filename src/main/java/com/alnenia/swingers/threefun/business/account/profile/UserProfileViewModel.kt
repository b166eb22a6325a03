/*
 * A view model for one user's profile screen: it loads the profile and runs the actions on it,
 * such as reporting, blocking, unlinking a partner, liking, private-photo access, sharing the
 * profile card and counting screenshots. Each action gets a Retrofit service from the repository
 * manager, applies schedulersTransformer and subscribes through handleResult, registering the
 * subscription with addSubscribe. The screen learns of results through the SingleLiveEvent fields.
 * Other screens learn of them through EventBusManager events and through the shared
 * UserDataManager, BadgeLiveDataManager and CacheStore. Each action that calls showDialog(true)
 * passes showDialog(false) as the third handleResult callback.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.app.Application

import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.NewMatchedEvent
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.RefreshChatUIEvent
import com.alnenia.swingers.threefun.busevent.UserActionEvent
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant.RequestPrivatePhotosStatus
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class UserProfileViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    /**
     * Holds the signed-in user's stored data; it decides whether a fetched profile is our own and
     * where a profile card is sent.
     */
    private val userDataManager = UserDataManager.instance
    /**
     * Set when a profile loads, and again after a like with the locally updated object.
     */
    val renderUserProfile = SingleLiveEvent<UserProfile>()
    /**
     * Carries only the error code of a failed load, not the message.
     */
    val renderUserProfileError = SingleLiveEvent<Int>()

    /**
     * Fired without a value through call() once a private-photo request succeeds.
     */
    val requestToSeePrivatePhotos = SingleLiveEvent<Any?>()
    /**
     * Carries true after access was granted and false after it was revoked.
     */
    val grantViewPrivatePhotos = SingleLiveEvent<Boolean>()

    /**
     * Carries the username of a user whose like came back as a match.
     */
    val userMatched = SingleLiveEvent<String>()

    /**
     * Set to 1 after a block succeeds and to 0 after an unblock succeeds.
     */
    val blockUser = SingleLiveEvent<Int>()
    val unlinkPartner = SingleLiveEvent<Any?>()

    /**
     * The back button does nothing but fire the shared finish event.
     */
    val backOnClickCommand = BindingCommand<Any>(BindingAction { uc.finishEvent.call() })

    /**
     * Picks the endpoint by priority: profileKey first, then groupId, then the plain uid lookup.
     * For example, a blank profileKey with groupId "g1" calls getUserProfileWithGroup. A
     * whitespace-only key counts as blank.
     */
    fun getUserProfile(uid: String, profileKey: String, groupId: String) {
        val flow = if (profileKey.isNotBlank()) {
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .getUserProfileByProfKey(uid, profileKey)
        } else if (groupId.isNotBlank()) {
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .getUserProfileWithGroup(uid, groupId)
        } else {
            repositoryManager.obtainRetrofitService(UserService::class.java).getUserProfile(uid)
        }.schedulersTransformer()
        addSubscribe(flow.handleResult({
            val userProfile =
                JsonManager.parseObject(it.responseJson.toString(), UserProfile::class.java)
            // Private fields are decrypted before anything below reads or renders the profile.
            userProfile.decryptPrivateData()
            // The chat layer gets the raw response for every profile, whether it is ours or
            // another user's.
            ChatManager.updateUserInfo(it.responseJson)
            // Viewing our own profile: store it and refresh account badges
            if (userDataManager.userStore.usrId == userProfile.usrId) {
                // The response is saved first because the badge counts below are read back from
                // userStore.
                userDataManager.parseSaveUser(it.responseJson)
                EventBusManager.getInstance().post(RefreshAccountUIEvent())
                val badgeCount = userDataManager.userStore.badgeCount
                BadgeLiveDataManager.newMatchedCount.value = badgeCount.newMatchCnt
                BadgeLiveDataManager.newLikedMeCount.value = badgeCount.newLikedMeCnt
                BadgeLiveDataManager.refreshPronPhotosCount()
            } else {
                EventBusManager.getInstance().post(RefreshChatUIEvent())
            }
            // The profile is rendered only after the caches and events above are updated.
            renderUserProfile.value = userProfile
        }, {
            renderUserProfileError.value = it.errorCode
        }))
    }

    fun report(userId: String, reason: String, reasonId: String) {
        // The report is sent with the keys prof_id, reason and reason_id.
        val map = mutableMapOf(
            "prof_id" to userId,
            "reason" to reason,
            "reason_id" to reasonId
        )
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).reportAbuse(map)
                .schedulersTransformer().handleResult({
                    toast(context().getString(R.string.reported_success_will_process_it_within_24hours))
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    fun blockUser(user: UserProfile) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).blockUser(user.usrId)
                .schedulersTransformer().handleResult({
                    blockUser.value = 1
                    // Lists drop the blocked user through this event. Only this call passes a
                    // fourth argument to UserActionEvent, and it is true.
                    EventBusManager.getInstance().post(
                        UserActionEvent(
                            user,
                            false,
                            false,
                            true
                        )
                    )
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    fun unlinkUser() {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).unLinkAccount()
                .schedulersTransformer().handleResult({
                    // The partner is cleared inside a bulk edit. If the assignment throws, the
                    // edit is cancelled and the exception rethrown, so nothing partial is
                    // committed.
                    with(userDataManager.userStore) {
                        beginBulkEdit()
                        try {
                            partnerInfo = null
                        } catch (e: Exception) {
                            cancelBulkEdit()
                            throw e
                        }
                        commitBulkEdit()
                    }
                    // The screen is told first, then the account UI is refreshed for the missing
                    // partner.
                    unlinkPartner.call()
                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    fun unBlockUser(user: UserProfile) {
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .unBlockUser(user.usrId)
                .schedulersTransformer().handleResult({
                    blockUser.value = 0
                }, {
                    toast(it.errorMessage())
                })
        )
    }

    fun requestSeePrivatePhotos(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .requestPPAccess(user.usrId)
                .schedulersTransformer().handleResult({
                    // The passed profile object itself is marked Waiting, so a screen holding the
                    // same object shows the pending state.
                    user.requestPpR2sStatus = RequestPrivatePhotosStatus.Waiting.id
                    requestToSeePrivatePhotos.call()
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun grantSeePrivatePhotos(user: UserProfile) {
        // Toggles access: grant unless already granted, otherwise revoke
        val grant = user.grantPpR2sStatus != RequestPrivatePhotosStatus.Yes.id
        showDialog(true)
        val service = repositoryManager.obtainRetrofitService(CommonService::class.java)
        // grant is fixed before the call, so the success branch applies the same decision that
        // chose the endpoint.
        addSubscribe(
            (if (grant) service.grantPPAccess(user.usrId) else service.revokePPAccess(user.usrId))
                .schedulersTransformer().handleResult({
                    // Example: a status of Yes makes grant false, so the revoke endpoint runs, the
                    // status becomes No and false is emitted.
                    if (grant) {
                        user.grantPpR2sStatus = RequestPrivatePhotosStatus.Yes.id
                    } else {
                        user.grantPpR2sStatus = RequestPrivatePhotosStatus.No.id
                    }
                    grantViewPrivatePhotos.value = grant
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun sendProfile(user: UserProfile) {
        with(userDataManager.userStore) {
            // The profile card goes to the linked partner, or to our own id for couple accounts
            val userId = partnerInfo?.userId?.toString() ?: if (isCouple(gender)) usrId else ""
            // With no partner and no couple account the target is "", so the method returns before
            // the dialog appears and nothing is sent.
            if (userId.isBlank()) {
                return
            }
            showDialog(true)
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getShareKey(user.usrId, userId)
                    .schedulersTransformer().handleResult({
                        // The card is a chat message whose JSON body holds the viewed user's id
                        // and the prof_key returned by getShareKey.
                        ChatManager.sendMessage(
                            ConversationType.Single,
                            userId,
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
                    }, {
                        showDialog(false)
                    })
            )
        }
    }

    fun likeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .likeUser(user.usrId)
                .schedulersTransformer().handleResult({
                    // Only a "matched" value of 1 counts as a match; 0 or any other value does
                    // not.
                    val matched = it.responseJson.optInt("matched") == 1
                    if (matched) {
                        userMatched.value = user.username
                        EventBusManager.getInstance().post(NewMatchedEvent(user.usrId))
                    }
                    // The like is applied to the local object, which also clears blockedByMe, and
                    // the object is then re-rendered.
                    user.iLiked = 1
                    user.blockedByMe = 0
                    renderUserProfile.value = user
                    // The event carries liked as true and the match result, so listeners can tell
                    // a plain like from a match.
                    EventBusManager.getInstance().post(UserActionEvent(user, true, matched))
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun disLikeUser(user: UserProfile) {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .disLikeUser(user.usrId)
                .schedulersTransformer().handleResult({
                    // A dislike changes nothing locally and renders nothing; it only tells other
                    // screens through the event.
                    EventBusManager.getInstance().post(
                        UserActionEvent(
                            user,
                            false,
                            false
                        )
                    )
                }, {
                    toast(it.errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    fun addCaptureCount() {
        // The toast is shown on every detected screenshot, before the count is sent.
        toast(R.string.error_cant_taking_screenshots)
        // The count grows locally before the upload and is reset only on success, so counts from
        // failed uploads add up. Example: 2 unsent plus this one sends 3, and success sets it back
        // to 0.
        CacheStore.captureCount += 1
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java)
                .addCaptureCount(CacheStore.captureCount)
                .schedulersTransformer().handleResult({
                    // The error callback is empty, so a failed upload keeps the count for the next
                    // attempt and shows no message.
                    CacheStore.captureCount = 0
                }, {
                })
        )
    }
}
