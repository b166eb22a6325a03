// Stand-in for the listener interface of Xiaomi's GetApps referrer library, an optional dependency of the
// AppsFlyer SDK that no registry here serves: AppsFlyer's classes implement it, so it must load. The
// library's client class is absent, so the SDK skips that referrer source.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
