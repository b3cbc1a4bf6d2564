/*
 * Loads a full-screen video ad and shows it once the SDK reports it cached. show() reads the
 * interstitial id, and loadInterstitialFullAd exits early for VIP users, then creates fresh
 * listeners and starts the load. The cached callback stores the ad and calls
 * showInterstitialFullAd. That attaches the interaction listener, which forwards show and close to
 * interstitialInterface. Load errors are written into AdErrorRequestManger and reported through
 * onError. mTTFullScreenVideoAd is shared by the load callbacks, the show step and onDestroy.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ixletro.basemodel.bean.ErrorLogBean;
import com.ixletro.basemodel.util.AdErrorRequestManger;
import com.ixletro.basemodel.util.AdUtils;
import com.ixletro.basemodel.util.JoyUserManager;

/**
 * 全屏视频广告
 */
public class InterstitialCSJ {
    private static final String TAG = "InterstitialCSJ";

    /**
     * Both listener fields are replaced on each load by initListeners.
     */
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
            mFullScreenVideoAdInteractionListener;
    Activity activity;
    private InterstitialManage.InterstitialInterface interstitialInterface;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;

    public InterstitialCSJ(Activity activity,
                           InterstitialManage.InterstitialInterface interstitialInterface) {
        this.activity = activity;
        this.interstitialInterface = interstitialInterface;
    }

    public void loadInterstitialFullAd(String codeId) {
        // VIP users get no load and no callback on interstitialInterface.
        if (JoyUserManager.INSTANCE.isVip()) {
            return;
        }
        // 全屏视频加载属性
        AdSlot slot =
                new AdSlot.Builder()
                        .setCodeId(codeId)
                        .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Must run before loadFullScreenVideoAd, because the listener field passed there is only
        // assigned here.
        initListeners();
        ttAdNative.loadFullScreenVideoAd(slot, mFullScreenVideoListener);
    }

    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: " + s);
                // The error entry is tagged with ad type 2, the same value the show path uses when
                // no ad is ready.
                ErrorLogBean errorLog = AdErrorRequestManger.getErrorLog();
                errorLog.setErrMess(s);
                errorLog.setErrCode(i);
                errorLog.setAdType(2);
                AdErrorRequestManger.addErr(errorLog);
                interstitialInterface.onError();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Loading alone stores the ad without showing it. Showing waits for the cached
                // callback below.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }

            // This no-argument variant is left empty. Only the overload that receives the ad
            // triggers a show.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                showInterstitialFullAd();
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (interstitialInterface != null) {
                    interstitialInterface.onAdShow();
                }
                if (null != mTTFullScreenVideoAd) {
                    // ECPM details are printed only once the ad has actually shown.
                    AdUtils.printShowEcpmInfo(mTTFullScreenVideoAd.getMediationManager());
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                if (interstitialInterface != null) {
                    interstitialInterface.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    void showInterstitialFullAd() {
        // Reached if show runs before any ad was stored. An error entry is recorded and nothing is
        // shown.
        if (mTTFullScreenVideoAd == null) {
            ErrorLogBean errorLog = AdErrorRequestManger.getErrorLog();
            errorLog.setErrMess("请先加载广告或等待广告加载完毕后再调用show方法");
            errorLog.setAdType(2);
            AdErrorRequestManger.addErr(errorLog);
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置全屏视频广告互动监听回调
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Exceptions from the id lookup are logged and swallowed. An empty id leads to no load and no
     * callback.
     */
    public void show() {
        try {
            String interstitialId =
                    JoyUserManager.getAd().getInterstitialId();
            if (!TextUtils.isEmpty(interstitialId)) {
                loadInterstitialFullAd(interstitialId);
            }
        } catch (Exception e) {
            Log.d(TAG, "show: " + e);
        }
    }

    public void onDestroy() {
        // Only a loaded ad has a mediation manager to release.
        if (mTTFullScreenVideoAd != null &&
                mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }
}
