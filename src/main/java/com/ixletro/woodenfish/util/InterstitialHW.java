/*
 * Loads an interstitial ad for the configured id and shows it as soon as it loads. adListener
 * drives everything after loadAd. onAdLoaded calls showInterstitialAd, which reports onAdShow, and
 * onAdClosed reports onAdClose. Load failures are only logged.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.ixletro.basemodel.util.JoyUserManager;

public class InterstitialHW {
    private static final String TAG = "InterstitialHW";
    private final Activity activity;
    private InterstitialAd interstitialAd;
    private String adID;
    InterstitialManage.InterstitialInterface interstitialInterface;

    public InterstitialHW(Activity activity,
                          InterstitialManage.InterstitialInterface interstitialInterface) {
        this.activity = activity;
        this.interstitialInterface = interstitialInterface;
    }

    public void loadInterstitialFullAd() {
        try {
            // An exception leaves adID at its previous value, empty before the first successful
            // lookup.
            adID = JoyUserManager.INSTANCE.getGlobal().getHwAd().getInterstitialId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an id nothing is loaded and interstitialInterface gets no callback.
        if (TextUtils.isEmpty(adID)) {
            return;
        }
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(adID);
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        AdParam.Builder paramBuilder = new AdParam.Builder();
        BiddingParam biddingParam = new BiddingParam();
        paramBuilder.addBiddingParamMap(adID, biddingParam);
        // Registers an empty BiddingParam under adID and passes 500 as TMax.
        paramBuilder.setTMax(500);
        interstitialAd.loadAd(paramBuilder.build());
        interstitialAd.setAdListener(adListener);
    }

    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
            if (interstitialInterface != null) {
                // onAdShow is reported right after show is called, not from onAdOpened, which is
                // empty.
                interstitialInterface.onAdShow();
            }
        }
    }

    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            showInterstitialAd();
            Log.d(TAG, "onAdLoaded: ");
        }

        @Override
        public void onAdFailed(int errorCode) {
            // Only the error code is logged. interstitialInterface is not told that the load
            // failed.
            Log.d(TAG, "onAdFailed: " + errorCode);
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLeave() {

        }

        @Override
        public void onAdClosed() {
            if (interstitialInterface != null) {
                interstitialInterface.onAdClose();
            }
        }
    };

    public void onDestroy() {

    }
}
