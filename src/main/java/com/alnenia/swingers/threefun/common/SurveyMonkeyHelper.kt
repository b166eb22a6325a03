/*
 * Shows a SurveyMonkey feedback survey and reports to Flurry how it ended. init stores the
 * collector hash and prefetches the survey page into resultData in the background.
 * startSMFeedbackActivityForResult uses that cached page once it has arrived; otherwise it lets
 * the SDK load the survey. The activity result must be passed to onActivityResult, which matches
 * it by SM_REQUEST_CODE and logs a completion or cancel event with the cached city.
 */
package com.alnenia.swingers.threefun.common

import android.app.Activity
import android.content.Intent
import com.flurry.android.FlurryAgent
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackActivity
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey
import com.surveymonkey.surveymonkeyandroidsdk.loaders.RetrieveSPageTask
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMNetworkUtils
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import org.json.JSONException
import org.json.JSONObject

object SurveyMonkeyHelper {
    private const val SM_REQUEST_CODE = 12
    private const val HTML = "html"
    private const val SURVEY_STATUS = "survey_status"
    private const val COLLECTOR_CLOSED = "collector_closed"

    /**
     * Empty until init runs; while it is empty, startSMFeedbackActivityForResult does nothing.
     */
    var collectorHash: String = ""
    /**
     * Set in the task's completion callback; it stays null until the prefetch finishes.
     */
    private var resultData: JSONObject? = null

    fun init(collectorHash: String) {
        this.collectorHash = collectorHash
        val sPageTask = object : RetrieveSPageTask() {
            override fun onPostExecute(data: JSONObject) {
                try {
                    resultData = data
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        sPageTask.execute(SMNetworkUtils.buildURL(collectorHash, null))
    }

    fun startSMFeedbackActivityForResult(act: Activity) {
        if (collectorHash.isNotEmpty()) {
            if (resultData != null) {
                val status = resultData?.optJSONObject(SURVEY_STATUS)
                val html = resultData?.getString(HTML)
                // Cached html is passed only when survey_status exists and collector_closed is
                // false; in any other case html is null.
                if (status != null && !status.getBoolean(COLLECTOR_CLOSED)) {
                    SMFeedbackActivity.startActivityForResult(act, SM_REQUEST_CODE, SMNetworkUtils.buildURL(collectorHash, null), html)
                } else {
                    SMFeedbackActivity.startActivityForResult(act, SM_REQUEST_CODE, SMNetworkUtils.buildURL(collectorHash, null), null)
                }
            } else {
                // No prefetched data has arrived yet, so the SDK fetches the survey itself.
                val surveyMonkey = SurveyMonkey()
                surveyMonkey.startSMFeedbackActivityForResult(act, SM_REQUEST_CODE, collectorHash)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SM_REQUEST_CODE) {
            var eventName: String
            var errorCode = 0
            // Completion covers RESULT_OK and a cancel that carries smErrorCode; a plain cancel
            // logs the cancel event.
            if (resultCode == Activity.RESULT_OK || (resultCode == Activity.RESULT_CANCELED && data != null && data.hasExtra("smErrorCode"))) {
                errorCode = data?.getIntExtra("smErrorCode", 0) ?: 0
                eventName = "ProfileViewCompletionSurvey"
            } else {
                eventName = "ProfileViewCancelSurvey"
            }
            mutableMapOf<String, String>().apply {
                put("city", CacheStore.city)
                // smErrorCode is logged only when it is nonzero, while city is always included.
                if (errorCode != 0) {
                    put("smErrorCode", "$errorCode")
                }
            }.let { params ->
                FlurryAgent.logEvent(eventName, params)
            }
        }
    }
}
