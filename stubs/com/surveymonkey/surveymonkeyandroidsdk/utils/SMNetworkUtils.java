/*
 * Stand-in for the SurveyMonkey Android SDK (not served by any registry): only the members that
 * common/SurveyMonkeyHelper.kt calls. No survey service is reachable here, so no page is fetched;
 * a survey opens as its web link in whatever app handles it.
 */
package com.surveymonkey.surveymonkeyandroidsdk.utils;

import android.net.Uri;
import org.json.JSONObject;

public class SMNetworkUtils {
  /** The survey's web link, with the custom variables as query parameters. */
  public static String buildURL(String collectorHash, JSONObject customVariables) {
    StringBuilder url = new StringBuilder("https://www.surveymonkey.com/r/").append(collectorHash);
    if (customVariables != null) {
      char sep = '?';
      for (java.util.Iterator<String> keys = customVariables.keys(); keys.hasNext(); sep = '&') {
        String key = keys.next();
        url.append(sep).append(Uri.encode(key)).append('=').append(Uri.encode(customVariables.optString(key)));
      }
    }
    return url.toString();
  }
}
