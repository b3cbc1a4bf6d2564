// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads.splash.listener;

public interface SplashListener {
    void onAdShowStart();

    void onAdError(int errorCode);

    void onAdDismissed();
}
