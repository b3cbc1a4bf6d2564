/*
 * Requests and plays a rewarded video through UnifiedVivoRewardVideoAd, reporting to a
 * RewardAdListener only when the ad closes. showAd shows a loading popup, requestAd reads the
 * reward id from the global user config, and loadVivoAd builds a new ad object with fresh
 * parameters for every request. The ad listener shows the ad once it is ready, sets the shared
 * rewarded flag on reward verification, and on close passes that flag to the listener before
 * dismissing the popup. Load and play failures only dismiss the popup and show a toast.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.StatisticsEnum;
import com.ixletro.basemodel.util.StatisticsHelper;
import com.ixletro.basemodel.util.UrlConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VivoRewardVideoAd implements RewardAd {

    private static final String TAG = "MediationRewardVideo";
    private final Activity activity;
    private final RewardAdListener listener;
    private final LoadingPopupView loadingPopup;
    private AdParams.Builder paramsBuilder;
    private UnifiedVivoRewardVideoAd vivoAd;
    /**
     * Cleared at the start of each load and set only by onRewardVerify, so onAdClose reports
     * whether this particular video granted the reward.
     */
    boolean rewarded = false;
    private String rewardId;

    public VivoRewardVideoAd(Activity activity, RewardAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        loadingPopup = new XPopup.Builder(activity)
                .hasShadowBg(false)
                .asLoading("正在加载中...");
    }

    private void loadVivoAd() {
        rewarded = false;
        buildParams();
        paramsBuilder.setVideoPlayMute(true);
        // A new ad object is built for each request; both listener fields are initialised before
        // the constructor body runs, so they are non-null here.
        vivoAd = new UnifiedVivoRewardVideoAd(activity, paramsBuilder.build(), adListener);
        vivoAd.setMediaListener(mediaListener);
        vivoAd.loadAd();
    }

    /**
     * 激励视频广告回调
     */
    private final UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {

        /**
         * 广告准备完成，展示广告
         */
        @Override
        public void onAdReady() {
            // Showing as soon as the ad is ready gives one load and then one show per showAd call;
            // the popup stays up until close or failure.
            if (vivoAd != null) {
                vivoAd.showAd(activity);
            }
            logEvent("onAdReady");
        }

        /**
         * 广告展示
         */
        @Override
        public void onAdShow() {
            logEvent("onAdShow");
        }

        /**
         * 广告被点击
         */
        @Override
        public void onAdClick() {
            logEvent("onAdClick");
        }

        /**
         * 确认获得奖励
         */
        @Override
        public void onRewardVerify() {
            logEvent("onRewardVerify");
            rewarded = true;
            // A statistics event is recorded each time the reward is verified.
            StatisticsHelper.track(StatisticsEnum.ITEM22);
        }

        /**
         * 广告关闭
         */
        @Override
        public void onAdClose() {
            logEvent("onAdClose");
            if (listener != null) {
                // The listener is told before the popup is dismissed; for example, a verified
                // reward followed by close gives onAdClose(true).
                listener.onAdClose(rewarded);
            }
            loadingPopup.dismiss();
        }

        /**
         * 广告拉取或播放失败
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            logEvent("onAdFailed: " + vivoAdError.toString());
            loadingPopup.dismiss();
            // Unlike close, a failure does not reach the RewardAdListener; the user only sees a
            // toast.
            ToastUtils.showShort("广告加载失败");
        }
    };

    /**
     * 激励视频播放相关回调
     */
    private final MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            logEvent("onVideoStart");
        }

        @Override
        public void onVideoPause() {
            logEvent("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            logEvent("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // Playback errors are handled like load failures: the popup is dismissed, a toast is
            // shown, and there is no listener callback.
            loadingPopup.dismiss();
            ToastUtils.showShort("广告加载失败");
        }

        @Override
        public void onVideoCompletion() {
            logEvent("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            logEvent("onVideoCached");

        }
    };

    private void requestAd() {
        // Read on every request; if the lookup throws, rewardId keeps the value from the previous
        // request, or null on the first.
        try {
            rewardId = JoyUserManager.INSTANCE.getGlobal().getVivoAd().getRewardId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(rewardId)) {
            loadingPopup.dismiss();
            ToastUtils.showShort("广告加载失败");
            return;
        }
        loadVivoAd();
    }

    /**
     * 初始化builder
     */
    protected void buildParams() {
        // Any override must assign paramsBuilder, because loadVivoAd calls setVideoPlayMute on it
        // right after; the reward id is the one stored by the latest requestAd.
        paramsBuilder = new AdParams.Builder(rewardId);
        paramsBuilder.setWxAppid(UrlConfig.INSTANCE.getWxAppId());
    }

    @Override
    public void showAd() {
        // The popup is shown before the id check so that the failure path in requestAd can dismiss
        // it.
        loadingPopup.show();
        requestAd();
    }

    private void logEvent(String s) {

    }

    @Override
    public void onDestroy() {
        // Only the popup is dismissed; the current ad object is left as it is.
        loadingPopup.dismiss();
    }
}
