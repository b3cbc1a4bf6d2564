/*
 * Loads a rewarded video and shows it as soon as it loads, then tells adInterface how it ended.
 * The call chain is showAd, then loadRewardVideoAd, then loadRewardAd, then onRewardedLoaded, then
 * rewardAdShow. The fields codeid, rewardAd and isRewardValid are shared by these steps and their
 * listeners. isRewardValid is cleared before each load, set by onRewarded, and read when the ad
 * closes. A close always passes that flag, while a failed show passes false.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.window.EasyWindow;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.StatisticsEnum;
import com.ixletro.basemodel.util.StatisticsHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Rewarded video that falls back to MediationRewardVideo when this network fails to load. Reward
 * and close events from either path go to the same adInterface. The loading popup stays up from
 * showAd until a close, a fallback show, or a load or show failure dismisses it.
 */
public class HWRewardVideo implements IRewardVideoInterface {
    private static final String TAG = "MediationRewardVideo";
    private final Activity context;
    private final AdInterface adInterface;
    private final LoadingPopupView loading;
    private RewardAd rewardAd;
    private EasyWindow easyWindow;

    /**
     * The loading popup is built once here and reused by every showAd call.
     */
    public HWRewardVideo(Activity context, AdInterface adInterface) {
        this.context = context;
        this.adInterface = adInterface;
        loading = new XPopup.Builder(context).hasShadowBg(false)
                .asLoading("正在加载中...");
    }

    /**
     * Holds the ad unit id for the current attempt and is also the key of the bidding map. If the
     * lookup throws, the value from the previous attempt stays in place (empty on the first
     * attempt).
     */
    String codeid = "";

    private void loadRewardVideoAd() {
        try {
            // Any exception along this getter chain is caught, so a missing global config ends up
            // in the empty-id branch below rather than crashing.
            codeid = JoyUserManager.INSTANCE.getGlobal().getHwAd().getRewardId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no id the attempt ends here. The popup is dismissed and a toast is shown, no
        // fallback is tried, and adInterface gets no callback.
        if (TextUtils.isEmpty(codeid)) {
            loading.dismiss();
            ToastUtils.showShort("广告加载失败");
            return;
        }
        // A new RewardAd is created on every attempt, so listeners from an earlier attempt are not
        // reused.
        rewardAd = new RewardAd(context, codeid);
        loadRewardAd();
    }

    private void loadRewardAd() {
        // Cleared before each load so a reward earned in an earlier show cannot be reported on
        // this attempt's close.
        isRewardValid = false;
        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                Log.d(TAG, "onRewardedLoaded: ");
                // There is no separate show step for callers. The ad is shown the moment it
                // finishes loading.
                rewardAdShow();
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // The fallback is built on the current top activity, not on this.context. Its
                // wrapper forwards only reward and close to adInterface and handles the popup
                // itself.
                MediationRewardVideo mediationRewardVideo =
                        new MediationRewardVideo(
                                ActivityUtils.getTopActivity(),
                                new SimpleAdInterface() {
                                    @Override
                                    public void onAdShow() {
                                        super.onAdShow();
                                        loading.dismiss();
                                    }

                                    @Override
                                    public void loadError() {
                                        super.loadError();
                                        loading.dismiss();
                                        ToastUtils.showShort("广告加载失败");
                                    }

                                    @Override
                                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                                        super.onRewardArrived(b, i, bundle);
                                        if (adInterface != null) {
                                            adInterface.onRewardArrived(b, i, bundle);
                                        }
                                    }

                                    @Override
                                    public void onAdClose(boolean b) {
                                        super.onAdClose(b);
                                        if (adInterface != null) {
                                            adInterface.onAdClose(b);
                                        }
                                    }
                                });
                mediationRewardVideo.showAd();
            }
        };

        AdParam.Builder paramBuilder = new AdParam.Builder();
        BiddingParam biddingParam = new BiddingParam();
        // Registers an empty BiddingParam under the same id used to create rewardAd.
        paramBuilder.addBiddingParamMap(codeid, biddingParam);
        paramBuilder.setTMax(500);
        rewardAd.loadAd(paramBuilder.build(), listener);
    }

    boolean isRewardValid = false;

    private void rewardAdShow() {
        // If isLoaded is false, the method does nothing, so no listener is attached and
        // adInterface receives nothing.
        if (rewardAd.isLoaded()) {
            RewardAdStatusListener rewardAdStatusListener =
                    new RewardAdStatusListener() {

                        @Override
                        public void onRewardAdOpened() {
                            Log.d(TAG, "onRewardAdOpened: ");
                        }

                        @Override
                        public void onRewardAdFailedToShow(int errorCode) {
                            Log.d(TAG, "onRewardAdFailedToShow: ");
                            loading.dismiss();
                            ToastUtils.showShort("广告加载失败");
                            if (adInterface != null) {
                                // A show failure is reported as a close with no reward, so callers
                                // handle both outcomes through onAdClose.
                                adInterface.onAdClose(false);
                            }
                        }

                        @Override
                        public void onRewardAdClosed() {
                            if (adInterface != null) {
                                // Passes true only when onRewarded fired during this show.
                                adInterface.onAdClose(isRewardValid);
                            }
                            Log.d(TAG, "onRewardAdClosed: ");
                            loading.dismiss();
                        }

                        @Override
                        public void onRewarded(Reward reward) {
                            Log.d(TAG, "onRewarded: ");
                            // Read later by onRewardAdClosed. ITEM22 is tracked once per
                            // onRewarded callback.
                            isRewardValid = true;
                            StatisticsHelper.track(StatisticsEnum.ITEM22);
                        }
                    };
            rewardAd.show(context, rewardAdStatusListener);
        }
    }

    @Override
    public void onDestroy() {
        // Only the popup is dismissed. rewardAd is not touched here.
        loading.dismiss();
    }

    @Override
    public void showAd() {
        // The popup is shown before loading starts, so every later exit path above is responsible
        // for dismissing it.
        loading.show();
        loadRewardVideoAd();
    }
}
