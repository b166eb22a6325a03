// Stand-in for the listener interface of Huawei's install-referrer library, an optional dependency of the
// Branch SDK that no registry here serves: Branch's classes implement it, so it must load. The library's
// client class is absent, so Branch skips that referrer source.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
