/*
 * Handles the result of each Branch session started by BranchHelper.readDeepLink. Link data
 * carrying pair_usr_id or prof_id is parsed into LinkedModel and stored in CacheStore. It is
 * counted in Flurry when it names a user. If MainActivity is open, an event tells the UI to
 * refresh account state.
 */
package com.alnenia.swingers.threefun

import com.flurry.android.FlurryAgent
import com.quavimex.base.bus.EventBusManager
import com.alnenia.swingers.threefun.busevent.RefreshAccountUIEvent
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.common.model.LinkedModel
import com.alnenia.swingers.threefun.manager.AppManager
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import timber.log.Timber

internal object BranchInitFinishedListener : Branch.BranchReferralInitListener {
    override fun onInitFinished(linkProperties: JSONObject?, error: BranchError?) {
        Timber.d(linkProperties.toString())
        // A null result is only logged.
        linkProperties ?: return
        // Link data without either key is ignored.
        if (linkProperties.has("pair_usr_id") || linkProperties.has("prof_id")
        ) {
            val jsonInfo = linkProperties.toString()
            val linkedJsonInfo = JsonManager.parseObject(
                jsonInfo,
                LinkedModel::class.java
            )
            // Saved even when userId is blank; only the Flurry event depends on it.
            CacheStore.setLinkUrlJsonInfo(linkedJsonInfo)
            if (linkedJsonInfo.userId.isNotBlank()) {
                FlurryAgent.logEvent("ReceiveLinkCoupleDeepLink")
            }
            // The refresh event is posted only while AppManager still tracks a MainActivity;
            // otherwise nothing is posted and the link stays only in CacheStore.
            AppManager.getAppManager().findActivity(MainActivity::class.java)?.let {
                EventBusManager.getInstance().post(RefreshAccountUIEvent())
            }
        }
    }
}
