/*
 * Loads feed ads through TTAdSdk's mediation layer and renders one into a caller's container. The
 * container is hidden when the user is VIP, the activity is gone, or loading or rendering fails.
 * On success loadAd keeps the first returned ad and destroys the rest; showDrawAd then renders it
 * and swaps its view into the container. The ad stays in mTTFeedAd until destroy, and startTime is
 * shared so load and render logs both measure from the last loadAd.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.TTAdManagerHolder;
import com.ixletro.woodenfish.activity.DreamClassifiedActivity;
import com.qq.e.ads.cfg.VideoOption;

import java.lang.ref.WeakReference;
import java.util.List;

public class DrawLoadUtils {

    String TAG = "DrawLoadUtils";
    /**
     * Held weakly so this helper does not keep a finished activity alive; loadAd bails out once it
     * has been cleared.
     */
    private WeakReference<Activity> activity;
    /**
     * The single ad currently held. Each successful load replaces it, and destroy releases it.
     */
    private TTFeedAd mTTFeedAd;


    public DrawLoadUtils(Activity activity) {
        if (this.activity == null) {
            this.activity = new WeakReference<>(activity);
        }
    }

    private long time = 0;
    private long startTime = 0;

    public void loadAd(int widthPx, int heightPx, ViewGroup frameLayout) {
        // Stamped first; the load and render log lines subtract it to report elapsed milliseconds.
        startTime = System.currentTimeMillis();
        if (JoyUserManager.INSTANCE.isVip() || activity.get() == null) {
            setHide(frameLayout);
            return;
        }
        Log.d(TAG, "loadAd: widthPx-->" + widthPx);
        Log.d(TAG, "loadAd: heightPx-->" + heightPx);
        String codeId = "YOUR_DRAW_CODE_ID";
        // A missing height falls back to half the width, so widthPx 1080 with heightPx 0 requests
        // a 1080 by 540 slot.
        if (heightPx <= 0) {
            heightPx = widthPx / 2;
        }
        // The configured draw id replaces the default code id only when it is non-empty. Any
        // exception from the lookup is logged, and the default is kept.
        try {
            String drawId = JoyUserManager.getAd().getDrawId();
            if (!TextUtils.isEmpty(drawId)) {
                codeId = drawId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.get());
        // Asks for up to three ads of the given size. The extras go to the GDT and Baidu adapters:
        // muted autoplay video, a download-confirm policy and Wi-Fi-only video caching.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthPx,heightPx)
                .setImageAcceptedSize(widthPx,heightPx)
                .setAdCount(3)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true) // 默认静音播放
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .build())
                .build();

        Log.d(TAG, "开始加载");
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                time = System.currentTimeMillis();
                Log.d(TAG, "feed load success---加载耗时" + (time - startTime));

                // A null or empty result returns without hiding the container or touching the
                // current ad.
                if (ads == null || ads.size() == 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }
                Log.d(TAG, "feed load success");
                // The previous ad is destroyed before being replaced, and the batch's extra ads
                // are destroyed at once, so only ads.get(0) stays alive.
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
                mTTFeedAd = ads.get(0);
                for (int i = 1; i < ads.size(); i++) {
                    ads.get(i).destroy();
                }
                showDrawAd(frameLayout);
            }

            @Override
            public void onError(int i, String s) {
                // On load failure setHide removes the slot, so the layout does not keep an empty
                // space.
                setHide(frameLayout);
                Log.d(TAG, "feed load fail, errCode: " + i + ", errMsg: " + s);
            }
        });
    }

    private void showDrawAd(ViewGroup drawContainer) {
        // Only express (template) ads are rendered here; a non-express ad is kept in the field but
        // not rendered.
        if (mTTFeedAd != null) {
            MediationNativeManager adManager = mTTFeedAd.getMediationManager();
            if (adManager != null) {
                //判断是否是模板绑定
                if (adManager.isExpress()) {
                    //设置feed广告的模板渲染监听
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                            Log.d(TAG, "onAdClick: ");
                        }


                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "onAdShow: ");
                            // Each time an ad is shown, TTAdManagerHolder is asked to preload a
                            // further draw ad.
                            TTAdManagerHolder.preloadDraw();
                        }


                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Log.d(TAG, "onRenderFail: ");
                            setHide(drawContainer);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            // The view comes from the ad itself, not the callback argument.
                            // removeAllViews runs first so the container holds only this ad.
                            View adView = mTTFeedAd.getAdView();
                            if (adView != null && drawContainer != null) {
                                drawContainer.setVisibility(View.VISIBLE);
                                drawContainer.removeAllViews();
                                drawContainer.addView(adView);
                                Log.d(TAG, "draw addView success");
                                long time = System.currentTimeMillis();
                                Log.d(TAG, "draw addView success2---渲染结束" + (time - startTime));
                            }
                        }
                    });
                    //调用render开始渲染广告
                    mTTFeedAd.render();
                }
            } else {
                Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
            }
        }

    }

    /**
     * Inside DreamClassifiedActivity, the container's parent is emptied, removing the container
     * and its siblings. Elsewhere, including when the activity reference is cleared, the view is
     * only set GONE.
     */
    private void setHide(View view) {
        if (activity.get() instanceof DreamClassifiedActivity) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the held ad, if any; the container's views are left as they are.
     */
    public void destroy() {
        if (this.mTTFeedAd != null) {
            this.mTTFeedAd.destroy();
        }
        Log.d(TAG, "destroy: ");
    }
}
