/*
 * Stand-in for the SurveyMonkey Android SDK (not served by any registry): only the members that
 * common/SurveyMonkeyHelper.kt calls. No survey service is reachable here, so no page is fetched;
 * a survey opens as its web link in whatever app handles it.
 */
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMNetworkUtils;

public class SurveyMonkey {
  public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String collectorHash) {
    SMFeedbackActivity.startActivityForResult(activity, requestCode, SMNetworkUtils.buildURL(collectorHash, null), null);
  }
}
