/*
 * Keeps process-wide Branch state. init() prepares the SDK with the application context.
 * readDeepLink() starts or restarts a Branch session for each Activity that asks, and every result
 * goes to BranchInitFinishedListener. A URI parked with cacheDeepUri is used once by the next
 * readDeepLink. init must run first, because getHardwareId reads the lateinit context.
 */
package com.alnenia.swingers.threefun

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.flurry.android.FlurryAgent
import com.quavimex.base.util.MD5Util
import io.branch.referral.Branch
import io.branch.referral.PrefHelper
import timber.log.Timber

object BranchHelper {
    private var hasInit = false
    private var cacheUri: Uri? = null
    /**
     * User ids already logged by logEventLinkCoupleEvent; held only in memory, so it is empty
     * again after a process restart.
     */
    private val userIdStatisticsList = ArrayList<String>()
    private lateinit var applicationContext: Context

    fun init(context: Context) {
        applicationContext = context
        Branch.bypassWaitingForIntent(true)
        Branch.enableBypassCurrentActivityIntentState()
        Branch.getAutoInstance(context)
    }

    /**
     * 首次链接成功统计
     */
    fun logEventLinkCoupleEvent(userId: String, event: String) {
        // Each user id triggers the Flurry event at most once per process; a repeat call with the
        // same id does nothing.
        if (!userIdStatisticsList.contains(userId)) {
            FlurryAgent.logEvent(event)
            userIdStatisticsList.add(userId)
        }
    }


    fun cacheDeepUri(uri: Uri?) {
        cacheUri = uri
    }

    /**
     * 读取deeplink到内存
     */
    fun readDeepLink(activity: Activity) {
        // A parked URI takes priority over the Activity's intent data.
        var uri = cacheUri
        if (uri == null) {
            uri = activity.intent.data
        }
        Timber.d("readDeepLink ${activity.javaClass.simpleName} $uri")
        val initSessionBuilder = Branch.sessionBuilder(activity)
            .withCallback(branchReferralInitListener)
            .withData(uri)
        //当已经初始化过，若有新的deeplik 需要 re init一次
        if (hasInit && uri != null) {
            initSessionBuilder.reInit()
        } else {
            initSessionBuilder.init()
            hasInit = true
        }
        // The parked URI is consumed, so the next readDeepLink falls back to the intent data.
        cacheUri = null
    }

    /**
     * 获取当前设备唯一标识
     *
     */
    fun getHardwareId(): String? {
        val prefHelper = PrefHelper.getInstance(applicationContext)
        val deviceFingerPrintID = prefHelper.randomizedDeviceToken
        Timber.d("getHardwareId -> $deviceFingerPrintID")
        // The Branch placeholder value means no token is stored and yields null; any other token
        // is hashed to a 32-character MD5 string.
        return if (deviceFingerPrintID == "bnc_no_value") {
            null
        } else MD5Util.get32MD5String(deviceFingerPrintID)
    }


    /**
     * Every session built in readDeepLink reports to this single shared listener.
     */
    private val branchReferralInitListener: Branch.BranchReferralInitListener = BranchInitFinishedListener
}
