/*
 * Stand-in for the SurveyMonkey Android SDK (not served by any registry): only the members that
 * common/SurveyMonkeyHelper.kt calls. No survey service is reachable here, so no page is fetched;
 * a survey opens as its web link in whatever app handles it.
 */
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class SMFeedbackActivity {
  public static void startActivityForResult(Activity activity, int requestCode, String url, String html) {
    try {
      activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
    } catch (ActivityNotFoundException ignored) {
      // nothing on the device opens web links
    }
  }
}
