/*
 * Loads and then immediately plays a rewarded video through ATRewardVideoAd, reporting the outcome
 * to a RewardAdListener. The constructor reads the reward id from the global user config and, when
 * it is non-empty, builds the ad and registers its callbacks. showAd then shows a loading popup
 * and starts a load. The loaded callback shows the ad and dismisses the popup, onReward sets the
 * shared rewarded flag, and the close callback hands that flag to the listener, so showAd must
 * reset the flag before each load.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixletro.basemodel.util.JoyUserManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告, 加载完成后进行展示
 */
public class TakuRewardVideoAd implements RewardAd {

    private static final String TAG = "RewardVideoTaku";

    private final Activity activity;
    private final RewardAdListener listener;
    private final LoadingPopupView loadingPopup;
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Set only by onReward and cleared by showAd before each load; read when the ad closes.
     */
    boolean rewarded = false;
    /**
     * Read once in the constructor; stays null when the config lookup throws, which makes showAd
     * refuse to load.
     */
    private String rewardId;

    public TakuRewardVideoAd(Activity activity, RewardAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Any exception from the config chain is printed and swallowed, leaving rewardId and
        // rewardVideoAd unset; construction still finishes and the popup is still built.
        try {
            rewardId = JoyUserManager.INSTANCE.getGlobal().getTakuAd().getRewardId();
            if (!TextUtils.isEmpty(rewardId)) initAd(rewardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built after initAd, but the callbacks read loadingPopup only when they fire, which is
        // after construction has assigned it.
        loadingPopup = new XPopup.Builder(activity)
                .hasShadowBg(false)
                .asLoading("正在加载中...");
    }

    /**
     * Passed to the show call so the impression carries this fixed scenario id and custom
     * extension string.
     */
    private ATShowConfig getATShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("reward_video_ad_show_1");
        builder.showCustomExt("reward_video_ad_show_custom_ext");
        return builder.build();
    }

    /**
     * Replaces any earlier ad object; the anonymous listener reads rewardVideoAd, activity,
     * listener and loadingPopup from this instance at callback time.
     */
    private void initAd(String rewardId) {
        rewardVideoAd = new ATRewardVideoAd(activity, rewardId);

        rewardVideoAd.setAdRevenueListener(new AdRevenueListener());

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo rewardInfo) {
                logEvent("onAgainReward");
                logRewardInfo("onAgainReward rewardInfo", rewardInfo);
            }

            @Override
            public void onAgainRewardFailed(ATAdInfo rewardInfo) {
                logEvent("onAgainRewardFailed");
                logRewardInfo("onAgainRewardFailed rewardInfo", rewardInfo);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                logEvent("onDeeplinkCallback");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                logEvent("onDownloadConfirm");
            }

            @Override
            public void onReward(ATAdInfo rewardInfo) {
                logEvent("onReward");
                // The reward is only recorded here; it reaches the caller later, when the ad
                // closes.
                rewarded = true;
                AdInfoLogger.logATAdInfo(rewardInfo);
                logRewardInfo("onReward rewardInfo", rewardInfo);
            }

            @Override
            public void onRewardFailed(ATAdInfo rewardInfo) {
                logEvent("onRewardFailed");
                logRewardInfo("onRewardFailed rewardInfo", rewardInfo);
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdAgainPlayClicked");
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdAgainPlayEnd");
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdAgainPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdAgainPlayStart");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdClosed");
                // Example: a video watched to the reward point gives onReward and then this call
                // with true; closing before that gives false, because showAd cleared the flag.
                if (listener != null) listener.onAdClose(rewarded);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                logEvent("onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                // A load failure removes the popup and sends loadError instead of onAdClose.
                loadingPopup.dismiss();
                if (listener != null) listener.loadError();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                logEvent("onRewardedVideoAdLoaded");
                // Playback starts as soon as loading completes, so each showAd call yields one
                // load followed by one show; onAdShow is sent once show has been requested.
                rewardVideoAd.show(activity, getATShowConfig());
                loadingPopup.dismiss();
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdPlayClicked");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdPlayEnd");

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                // A play failure after a successful load reports onVideoError rather than
                // loadError.
                loadingPopup.dismiss();
                if (listener != null) listener.onVideoError();
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                logEvent("onRewardedVideoAdPlayStart");
                AdInfoLogger.logATAdInfo(adInfo);

            }
        });

        rewardVideoAd.setAdSourceStatusListener(new AdSourceStatusListener());
    }

    /**
     * 加载激励视频广告, 未初始化时先进行初始化
     *
     * @param rewardId rewardId
     */
    public void loadRewardVideoAd(String rewardId) {

        // The SDK initializer is called on every load request.
        AdSdkInitializer.initSDK(Utils.getApp());

        // Reached only when initAd threw in the constructor; this call builds the ad and returns
        // without requesting a load.
        if (rewardVideoAd == null) {
            initAd(rewardId);
            logEvent("ATRewardVideoAd is not init.");
            return;
        }

        // Local extras are attached to the ad before each load request.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("user_id", "test_userid_001");
        localMap.put("user_custom_data", "test_userdata_001");
        rewardVideoAd.setLocalExtra(localMap);

        rewardVideoAd.load();

    }

    @Override
    public void showAd() {
        // With no reward id, the popup is dismissed and a short toast is shown; the listener
        // receives no callback.
        if (TextUtils.isEmpty(rewardId)) {
            loadingPopup.dismiss();
            ToastUtils.showShort("广告加载失败");
            return;
        }
        // Cleared before the load so that a reward from a previous show cannot be reported for
        // this one.
        rewarded = false;
        loadingPopup.show();
        loadRewardVideoAd(rewardId);
    }

    private void resetState() {

    }

    private void logEvent(String event) {

    }

    private void logRewardInfo(String s, ATAdInfo rewardInfo) {
    }

    @Override
    public void onDestroy() {
        // Only the popup is dismissed; the ad object and its listeners are left as they are.
        loadingPopup.dismiss();
    }
}
