// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.listener.SplashLoadListener;

/** An empty container: every load reports NO_AD through onAdFailedToLoad, and no ad is drawn in it. */
public class SplashView extends FrameLayout {

    private SplashAdLoadListener loadListener;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFocusType(int type) {
    }

    /**
     * This stub ignores the listener, unlike the HMS SplashView, which calls it when a splash ad
     * is shown or clicked.
     */
    public void setAdDisplayListener(SplashAdDisplayListener listener) {
    }

    public void setAdListener(SplashAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashLoadListener(SplashLoadListener listener) {
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        this.loadListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdFailedToLoad(AdParam.NO_AD);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public BiddingInfo getBiddingInfo() {
        return null;
    }

    public void destroyView() {
        loadListener = null;
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
