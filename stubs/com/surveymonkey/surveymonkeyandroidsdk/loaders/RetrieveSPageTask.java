/*
 * Stand-in for the SurveyMonkey Android SDK (not served by any registry): only the members that
 * common/SurveyMonkeyHelper.kt calls. No survey service is reachable here, so no page is fetched;
 * a survey opens as its web link in whatever app handles it.
 */
package com.surveymonkey.surveymonkeyandroidsdk.loaders;

import org.json.JSONObject;

public class RetrieveSPageTask {
  /** Would fetch the survey page; with no survey service it delivers nothing. */
  public final void execute(String... urls) {
  }

  protected void onPostExecute(JSONObject data) {
  }
}
