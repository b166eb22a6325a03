/*
 * Runs the main screen's network calls at startup and on lifecycle changes. It refreshes the user
 * profile and badge counts, reports the install channel, the FCM token, discount eligibility and
 * pending capture counts, checks the app version, and sends unacknowledged purchases for server
 * verification. Each request gets a Retrofit service from repositoryManager, passes through
 * schedulersTransformer and handleResult, and is registered with addSubscribe. Results go out
 * through SingleLiveEvent fields, BadgeLiveDataManager values and EventBus posts. The screen calls
 * init once, onResume on each resume, and onBecameForeground and onBecameBackground as the app
 * changes state; hasRefreshUser, hasCheckedVersion and several CacheStore fields carry state
 * between these calls.
 */
package com.alnenia.swingers.threefun.business.main

import android.app.Application
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.busevent.UpgradeSuccessEvent
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.main.model.VersionModel
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.billing.BillingManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainViewModel @Inject constructor(
    internal val billingManager: BillingManager,
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    /**
     * Set only when a version check succeeds, so a failed check is tried again on every later
     * onResume.
     */
    private var hasCheckedVersion = false
    internal val userDataManager = UserDataManager.getInstance()
    val checkVersion = SingleLiveEvent<VersionModel>()
    /**
     * Receives the brief profile from the link request; on failure, call() fires it with no model
     * so observers can still react.
     */
    val renderUserProfile = SingleLiveEvent<PartnerModel>()
    /**
     * Pairs the profKey with the fetched profile, so observers know which key the profile belongs
     * to.
     */
    val renderUserProfile2 = SingleLiveEvent<Pair<String, UserProfile>>()
    /**
     * Carries no data and is only fired through call() when the server reports discount
     * eligibility.
     */
    val showDiscountVip: SingleLiveEvent<Any?> = SingleLiveEvent()

    /**
     * Becomes true after the first successful profile refresh, whether or not the user is VIP. It
     * limits the purchase-history replay in refreshUser to that first success.
     */
    internal var hasRefreshUser = false
    fun init() {
        refreshUser()
        registerFcmToken()
        requestDiscountPrivileges()
    }

    /**
     * Only the profile is refreshed here; the version check and capture upload run from onResume.
     */
    fun onBecameForeground() {
        refreshUser()
    }

    override fun onResume() {
        super.onResume()
        submitCaptureCount()
        if (!hasCheckedVersion) {
            checkUpdate()
        }
    }

    fun onBecameBackground() {
        resetPushBadge()
    }

    fun submitCaptureCount() {
        // Nothing is sent while the count is zero. The stored count is reset to 0 only after the
        // server accepts it, so a failed upload keeps the count for the next resume.
        if (CacheStore.captureCount > 0) {
            addSubscribe(
                handleResult(
                    repositoryManager.obtainRetrofitService(CommonService::class.java).addCaptureCount(CacheStore.captureCount).schedulersTransformer(),
                    { CacheStore.captureCount = 0 },
                    {}
                )
            )
        }
    }

    fun refreshUser() {
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(UserService::class.java).refreshUserProfile().schedulersTransformer(),
                {
                    // This must run first, because every later step reads userStore values that
                    // the parse has just saved.
                    userDataManager.parseSaveUser(responseJson)
                    ChatManager.connect(userDataManager.userStore.usrId, userDataManager.userStore.sessionId)
                    val badgeCount = userDataManager.userStore.badgeCount
                    BadgeLiveDataManager.newMatchedCount.value = badgeCount.newMatchCnt
                    BadgeLiveDataManager.newLikedMeCount.value = badgeCount.newLikedMeCnt
                    BadgeLiveDataManager.refreshPronPhotosCount()
                    EventBusManager.getInstance().post(RefreshAccountUIEvent())
                    refreshFeedCount()
                    // For example, if the first successful refresh finds a non-VIP user, purchase
                    // history is replayed once. Later refreshes skip the replay even if the user
                    // is still not VIP.
                    if (!hasRefreshUser && !userDataManager.isVip()) {
                        // Send any earlier purchases to the server for verification
                        billingManager.refreshHistoryPurchases { purchase ->
                            verifyOrder(purchase)
                        }
                    }
                    hasRefreshUser = true
                },
                {}
            )
        )
        // This request is independent of the profile request above. Clearing the stored info on
        // success means each channel value is reported once, while a failure leaves it in place to
        // be sent on the next refresh.
        if (!CacheStore.nonOrganicInstallInfo.isNullOrBlank()) {
            addSubscribe(
                handleResult(
                    repositoryManager.obtainRetrofitService(UserService::class.java)
                        .reportChannel(CacheStore.nonOrganicInstallInfo, AppsFlyerLib.getInstance().getAppsFlyerUID(context())).schedulersTransformer(),
                    {
                        CacheStore.nonOrganicInstallInfo = ""
                    },
                    {}
                )
            )
        }
    }

    fun getUserProfile() {
        // When no link info is cached, the method does nothing.
        val model = CacheStore.linkUrlJsonInfo
        model?.apply {
            // A non-blank profKey selects the lookup by profId and profKey. Otherwise the link
            // lookup by userId and key is used, and each branch below keeps to the same choice.
            val havProfKey = profKey.isNullOrBlank().not()
            addSubscribe(
                handleResult(
                    if (havProfKey) repositoryManager.obtainRetrofitService(UserService::class.java)
                        .getUserProfileByProfKey(profId, profKey).schedulersTransformer()
                    else
                        repositoryManager.obtainRetrofitService(CommonService::class.java)
                            .getLinkProfile(userId, key)
                            .schedulersTransformer(),
                    {
                        if (havProfKey) {
                            val profile = JsonManager.parseObject(responseJson.toString(), UserProfile::class.java)
                            renderUserProfile2.value = Pair(profKey, profile)
                        } else {
                            // The link response nests the profile under "brief_profile", unlike
                            // the profKey response, which is parsed whole.
                            val profile = JsonManager.parseObject(responseJson.optString("brief_profile"), PartnerModel::class.java)
                            renderUserProfile.value = profile
                        }
                    },
                    {
                        // The cached link info is cleared only on failure; after a success it
                        // stays cached.
                        CacheStore.linkUrlJsonInfo = null
                        if (havProfKey) {
                            renderUserProfile2.call()
                        } else {
                            renderUserProfile.call()
                        }
                        // An error code of 407 still clears the cache and fires the event, but
                        // shows no toast.
                        if (errorCode != 407) {
                            toast(R.string.link_expired)
                        }
                    }
                )
            )
        }
    }

    internal fun refreshFeedCount() {
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(CommonService::class.java).newFeedCnt().schedulersTransformer(),
                {
                    // optInt gives 0 for a missing key. For example, 3 new comments and 2 new
                    // votes set the activity red count to 5.
                    val newCommentsCnt = responseJson.optInt("new_comments_cnt")
                    val newVoteCnt = responseJson.optInt("new_vote_cnt")
                    userDataManager.userStore.editBadge {
                        this.newCommentsCnt = newCommentsCnt
                        this.newVoteCnt = newVoteCnt
                    }
                    BadgeLiveDataManager.activityRedCount.value = newCommentsCnt + newVoteCnt
                },
                {}
            )
        )
    }

    /**
     * The response is ignored; any failure is silently dropped.
     */
    private fun resetPushBadge() {
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(CommonService::class.java).resetPushBadge().schedulersTransformer(),
                {},
                {}
            )
        )
    }

    private fun requestDiscountPrivileges() {
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(UserService::class.java).eligibleSp().schedulersTransformer(),
                {
                    // Only a "ret" of exactly 1 grants the flag. Any other value, or a missing
                    // key, stores false, which overwrites any earlier true.
                    LoginCacheStore.discountPrivileges = responseJson.optInt("ret") == 1
                    if (LoginCacheStore.discountPrivileges) showDiscountVip.call()
                },
                {}
            )
        )
    }

    /**
     * Turns Firebase's callback-based token task into an Observable so it can be chained into the
     * deviceToken upload. A task that fails without an exception is reported as UnknownError.
     */
    private fun registerFcmToken() {
        addSubscribe(
            handleResult(
                Observable.create<String> { emitter ->
                    Firebase.messaging.token.addOnCompleteListener { task ->
                        if (emitter.isDisposed) return@addOnCompleteListener
                        // Reading task.result can throw, so the exception is passed to onError
                        // instead of escaping the listener.
                        try {
                            when {
                                task.isSuccessful -> emitter.onNext(task.result)
                                else -> emitter.onError(task.exception ?: UnknownError())
                            }
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    }
                }
                    .observeOn(Schedulers.io())
                    .flatMap {
                        repositoryManager.obtainRetrofitService(UserService::class.java)
                            .deviceToken(it)
                    }
                    .schedulersTransformer(),
                {},
                {}
            )
        )
    }

    internal fun verifyOrder(purchase: Purchase) {
        // Acknowledged purchases are skipped. The server is notified with the purchase token and
        // the first SKU.
        if (!purchase.isAcknowledged) {
            addSubscribe(
                handleResult(
                    repositoryManager.obtainRetrofitService(CommonService::class.java)
                        .paymentNotify(purchase.purchaseToken, purchase.skus.first()).schedulersTransformer(),
                    {
                        // The purchase is acknowledged only after the server accepts it. A
                        // membership of 0 in the response leaves the stored membership unchanged
                        // and posts no events.
                        billingManager.acknowledge(purchase)
                        val membership = responseJson.optInt("membership")
                        if (membership != 0) {
                            userDataManager.userStore.membership = membership
                            EventBusManager.getInstance().post(UpgradeSuccessEvent())
                            EventBusManager.getInstance().post(RefreshAccountUIEvent())
                        }
                    },
                    {}
                )
            )
        }
    }

    private fun checkUpdate() {
        addSubscribe(
            handleResult(
                repositoryManager.obtainRetrofitService(CommonService::class.java).checkVersion().schedulersTransformer(),
                {
                    // The flag is set only after the model is published, so a failed parse or
                    // request leaves the check pending.
                    val versionModel = JsonManager.parseObject(responseJson.toString(), VersionModel::class.java)
                    checkVersion.value = versionModel
                    hasCheckedVersion = true
                },
                {}
            )
        )
    }
}
