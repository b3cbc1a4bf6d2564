// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.listener.SplashListener;
import com.huawei.hms.ads.splash.listener.SplashLoadListener;

/** Every load reports NO_AD through onAdFailed; there is never a view to show. */
public class SplashAd {

    private SplashListener splashListener;

    public SplashAd(Context context) {
    }

    public void setAudioFocusType(int type) {
    }

    public void setAdParam(String adId, int orientation, AdParam param) {
    }

    public void setSplashListener(SplashListener listener) {
        this.splashListener = listener;
    }

    public void loadAd(SplashLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(AdParam.NO_AD);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public BiddingInfo getBiddingInfo() {
        return null;
    }

    public SplashView getSplashView() {
        return null;
    }

    public void showAd(boolean b) {
    }
}
