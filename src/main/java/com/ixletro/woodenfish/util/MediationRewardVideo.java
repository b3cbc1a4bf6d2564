/*
 * Loads and shows one mediated rewarded video for each showAd call. showAd opens a loading popup
 * and requests an ad for the reward slot ID held by JoyUserManager. The load listener stores the
 * ad and shows it after 500 ms. The interaction listener then forwards show, click, reward, error
 * and close events to the AdInterface. While the ad plays, a draggable close button floats over
 * the top activity. The isDestroy flag is set by onDestroy and cleared by showAd; it stops loads
 * that finish late from being shown.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.hjq.window.EasyWindow;
import com.ixletro.basemodel.bean.ErrorLogBean;
import com.ixletro.basemodel.util.AdErrorRequestManger;
import com.ixletro.basemodel.util.AdUtils;
import com.ixletro.basemodel.util.DensityUtils;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.StatisticsEnum;
import com.ixletro.basemodel.util.StatisticsHelper;
import com.ixletro.basemodel.util.UIHandler;
import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.activity.VipActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MediationRewardVideo implements IRewardVideoInterface {

    private static final String TAG = "MediationRewardVideo";

    /**
     * Receives every load and playback outcome, including whether the reward was valid when the ad
     * closes.
     */
    private final AdInterface adInterface;
    private final Activity context;
    /**
     * Set when a load succeeds and again on the cache callback; read by showRewardVideoAd and
     * onDestroy.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Mediation manager of the loaded ad, used only to print eCPM info when the ad shows.
     */
    private MediationRewardManager showEcpm;
    private final LoadingPopupView loading;
    /**
     * Floating close button, created in onAdShow and recycled on reward, video error or a
     * confirmed close.
     */
    private EasyWindow easyWindow;
    private boolean isDestroy = false;

    public MediationRewardVideo(Activity activity,  AdInterface adInterface) {
        this.context = activity;
        this.adInterface = adInterface;
        // Built once and reused by every showAd call; it must be dismissed on each exit path or it
        // stays on screen.
        loading = new XPopup.Builder(activity)
                .hasShadowBg(false).asLoading("正在加载中...");
    }

    /**
     * 加载广告
     */
    private void loadRewardVideoAd() {
        String adId;
        // Any exception while reading the ad config is treated as an empty ID, so control falls
        // through to the error path below.
        try {
            adId = JoyUserManager.getAd().getRewardId();
        } catch (Exception e) {
            e.printStackTrace();
            adId = "";
        }
        // With no ID no SDK listener will ever fire, so the caller is told and the popup is closed
        // here.
        if (TextUtils.isEmpty(adId)) {
            adInterface.loadError();
            loading.dismiss();
            ToastUtils.showShort("广告加载失败");
            return;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(1)
                .build();

        // A new AdNative is created for each load, bound to the activity given to the constructor.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Listeners are rebuilt before every load, so each new ad gets a fresh interaction
        // listener whose isRewardValid starts false.
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * 展示广告
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            ToastUtils.showShort("请先加载广告或等待广告加载完毕");
            return;
        }

        // The listener must be attached before showing, or show, reward and close events would not
        // reach this object.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(context);
    }

    private TTAdNative.RewardVideoAdListener mRewardVideoListener;

    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "reward load fail: errCode: " + i + ", errMsg: " + s);
                // On load failure the caller is notified and the popup closed, then an error log
                // tagged with ad type 3 is queued through AdErrorRequestManger.
                adInterface.loadError();
                loading.dismiss();
                // When ContactHelper.isHw() is true, the user is sent from the top activity to
                // VipActivity instead of seeing the SDK error text.
                if (ContactHelper.isHw()) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    ToastUtils.showShort("广告加载失败，请开通会员查看");
                    Intent intent = new Intent(topActivity, VipActivity.class);
                    topActivity.startActivity(intent);
                } else {
                    ToastUtils.showShort(s);
                }
                ErrorLogBean errorLog = AdErrorRequestManger.getErrorLog();
                errorLog.setErrMess(s);
                errorLog.setErrCode(i);
                errorLog.setAdType(3);
                AdErrorRequestManger.addErr(errorLog);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success");
                // A load that finishes after onDestroy is not kept: its mediation manager is
                // destroyed and nothing is shown.
                if (isDestroy) {
                    if (ad.getMediationManager() != null) {
                        ad.getMediationManager().destroy();
                    }
                    return;
                }
                mTTRewardVideoAd = ad;
                showEcpm = ad.getMediationManager();
                // 延迟展示广告
                UIHandler.get().postDelayed(() -> {
                    // Checked again because onDestroy may run during the 500 ms delay.
                    if (isDestroy) return;
                    showRewardVideoAd();
                }, 500);
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "onRewardVideoCached");
                // The cached callback replaces the stored ad with the instance it receives.
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            // Stays false until onRewardArrived stores the SDK's result; read by the close button
            // and by onAdClose.
            boolean isRewardValid;

            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
                loading.dismiss();
                adInterface.onAdShow();
                if (showEcpm != null) {
                    AdUtils.printShowEcpmInfo(showEcpm);
                }
                // The overlay is added only after the ad is on screen, so it sits above the ad's
                // activity.
                showClose();
            }

            // Adds a 32 dp square draggable close icon in the top end corner, offset 16 dp
            // horizontally and 50 dp vertically.
            private void showClose() {

                Activity topActivity = ActivityUtils.getTopActivity();
                ImageView imageView = new ImageView(topActivity);
                imageView.setImageResource(R.drawable.ic_ad_close);
                imageView.setBackgroundColor(Color.WHITE);
                easyWindow = new EasyWindow<>(topActivity)
                        .setWidth(DensityUtils.dp2px(32))
                        .setHeight(DensityUtils.dp2px(32))
                        .setDraggable()
                        .setXOffset(DensityUtils.dp2px(16))
                        .setYOffset(DensityUtils.dp2px(50))
                        .setGravity(Gravity.TOP | Gravity.END)
                        .setContentView(imageView);

                easyWindow.show();

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a valid reward, a tap removes the overlay and finishes the
                        // captured activity without asking.
                        if(isRewardValid) {
                            easyWindow.recycle();
                            topActivity.finish();
                            return;
                        }
                        // Before the reward, the user must confirm; closing then gives up the
                        // reward.
                        new XPopup.Builder(topActivity).asConfirm("关闭广告",
                                "还没有观看完，关闭之后无法领取奖励呦..", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                easyWindow.recycle();
                                // Finishes whichever activity is on top when the user confirms,
                                // not the one captured when the button was made.
                                ActivityUtils.getTopActivity().finish();
                            }
                        }).show();
                    }
                });
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
                adInterface.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Passes the stored reward result so the caller can decide whether to grant the
                // reward.
                adInterface.onAdClose(isRewardValid);
                loading.dismiss();
                Log.i(TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
                adInterface.onVideoComplete();
            }

            @Override
            public void onVideoError() {
                // The video error is logged with a fixed message and no error code, unlike load
                // errors.
                ErrorLogBean errorLog = AdErrorRequestManger.getErrorLog();
                errorLog.setErrMess("onVideoError");
                errorLog.setAdType(3);
                AdErrorRequestManger.addErr(errorLog);
                adInterface.onVideoError();
                Log.i(TAG, "reward onVideoError");
                // The window is null if the video fails before onAdShow has created it.
                if (easyWindow != null) {
                    easyWindow.recycle();
                }
                loading.dismiss();
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int reward, Bundle bundle) {
                adInterface.onRewardArrived(isRewardValid, reward, bundle);
                // Stored for the close button and onAdClose; the SDK's result is passed on
                // unchanged.
                this.isRewardValid = isRewardValid;
                // Once the reward has arrived, the close overlay is no longer needed.
                if (easyWindow != null) {
                    easyWindow.recycle();
                }
                StatisticsHelper.track(StatisticsEnum.ITEM22);
                Log.i(TAG, "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }

        };
    }

    @Override
    public void onDestroy() {
        loading.dismiss();
        isDestroy = true;
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void showAd() {
        // Clears the flag so an earlier onDestroy does not block this load; each call starts a new
        // load rather than reusing a stored ad.
        isDestroy = false;
        loading.show();
        loadRewardVideoAd();
    }
}
