/*
 * Loads a Huawei splash ad directly into a SplashView and later shows it by adding that view to a
 * container the caller supplies, reporting results to the mediation load and splash event
 * listeners. loadCustomNetworkAd checks the ad id and the Activity context and initializes the
 * SDK. loadSplashAd then creates the view, works out the orientation, sets the display and load
 * listeners and calls load. The same view handles loading, the readiness check and display, so
 * show only attaches it and counts its first pre-draw pass as the impression. showNotified and
 * dismissNotified let the show and dismiss events reach the event listener at most once.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Map;

public class HuaweiATSplashLoadShowLoader extends HuaweiATSplashBaseLoader {

    private static final String TAG = "HuaweiATSplashLoadShowLoader";

    private String placementId;

    private SplashView.SplashAdLoadListener loadListener;
    private SplashAdDisplayListener displayListener;
    private SplashView splashView;

    /**
     * Defaults to false and is set by the first onAdDismissed call. Both Huawei and the delayed
     * click path go through loadListener.onAdDismissed.
     */
    private boolean dismissNotified;
    /**
     * Set on the view's first pre-draw pass, which is when onSplashAdShow is reported.
     */
    private boolean showNotified = false;

    public HuaweiATSplashLoadShowLoader(ATCustomLoadListener loadListener) {
        super(loadListener);
    }

    /**
     * Nulls the listeners at once. The view itself is destroyed 1000 ms later on its own queue
     * through destroySplashView, which also clears the field. If there is no view, nothing is
     * scheduled.
     */
    @Override
    public void destory() {
        this.loadListener = null;
        this.displayListener = null;
        this.splashEventListener = null;
        this.customLoadListener = null;
        if (splashView != null) {
            splashView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        destroySplashView();
                    } catch (Throwable e) {
                        if (ATSDK.isNetworkLogDebug()) {
                            new StringBuilder().append("destroy() >>> error: ").append(e.getMessage());
                        }
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        placementId = ATInitMediation.getStringFromMap(serviceExtras, "ad_id");
        if (TextUtils.isEmpty(placementId) || context == null) {
            notifyLoadError("", context == null ? "context is null." : "AdId is empty.");
            return;
        }
        if (!(context instanceof Activity)) {
            notifyLoadError("", "context must be activity.");
            return;
        }
        HuaweiATInitManager.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadSplashAd(context, serviceExtras, localExtras);
            }

            @Override
            public void onFail(String message) {
                // Init failure goes through notifyLoadFailed, so any view is destroyed before the
                // error is reported.
                notifyLoadFailed("", message);
            }
        });
    }

    /**
     * 展示splashAd
     */
    @Override
    public void show(final Activity activity, final ViewGroup container, final CustomSplashEventListener listener) {
        this.splashEventListener = listener;

        // A missing view or container is reported as a show failure, as the cache loader does.
        if (splashView == null || container == null) {
            if (listener != null) {
                listener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "splashView or container is null."));
            }
            return;
        }

        // The pre-draw listener is registered before the view is attached, so the first drawing
        // pass inside the container is caught.
        addPreDrawListener();
        container.setVisibility(View.VISIBLE);
        container.addView(splashView);
    }

    /**
     * Treats the view's first pre-draw pass as the show event. The listener removes itself, and
     * showNotified keeps onSplashAdShow to a single call even if the removal throws. Returning
     * false cancels that one drawing pass.
     */
    protected void addPreDrawListener() {
        if (splashView != null) {
            splashView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        if (splashView != null) {
                            splashView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (splashEventListener != null && !showNotified) {
                        showNotified = true;
                        splashEventListener.onSplashAdShow();
                    }
                    return false;
                }
            });
        }
    }

    private void loadSplashAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {

        // This load listener is also the dismiss path: Huawei's onAdDismissed and the delayed
        // click both end here, and dismissNotified lets only the first one through.
        loadListener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                notifyLoadFailed(String.valueOf(errorCode), "");
            }

            @Override
            public void onAdLoaded() {
                // Bidding info is read only for bidding requests whose view reports loaded;
                // otherwise null is passed on.
                BiddingInfo biddingInfo = null;
                if (isBidding && splashView != null && splashView.isLoaded()) {
                    biddingInfo = splashView.getBiddingInfo();
                }
                HuaweiATInitManager.getInstance().notifyLoadSucceed(splashView, isBidding, biddingInfo, customLoadListener, biddingListener);
            }

            @Override
            public void onAdDismissed() {
                if (dismissNotified) {
                    return;
                }
                dismissNotified = true;
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdDismiss();
                }
            }
        };

        // onAdShowed stays empty because addPreDrawListener reports the show event.
        displayListener = new SplashAdDisplayListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClick() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdClicked();
                }
                // 500 ms after a click, a dismiss is sent on the main thread through loadListener.
                // If destory has already nulled loadListener, nothing is reported.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadListener != null) {
                            loadListener.onAdDismissed();
                        }
                    }
                }, 500L);
            }
        };

        splashView = new SplashView(context);

        final int adOri;
        // Orientation comes from the first key present: localExtras huawei_splash_orientation,
        // then localExtras ad_orientation, then serviceExtras orientation, otherwise the screen.
        // Each maps 1 to 1, 2 to 0 and any other value to 14, so orientation 5 in serviceExtras
        // alone yields 14.
        if (localExtras.containsKey("huawei_splash_orientation")) {
            int oriInt = ATInitMediation.getIntFromMap(localExtras, "huawei_splash_orientation");
            if (oriInt == 1) {
                adOri = 1;
            } else if (oriInt == 2) {
                adOri = 0;
            } else {
                adOri = 14;
            }
        } else if (localExtras.containsKey("ad_orientation")) {
            int oriInt = ATInitMediation.getIntFromMap(localExtras, "ad_orientation");

            if (oriInt == 1) {
                adOri = 1;
            } else if (oriInt == 2) {
                adOri = 0;
            } else {
                adOri = 14;
            }

        } else if (serviceExtras.containsKey("orientation")) {

            int oriInt = ATInitMediation.getIntFromMap(serviceExtras, "orientation");
            if (oriInt == 1) {
                adOri = 1;
            } else if (oriInt == 2) {
                adOri = 0;
            } else {
                adOri = 14;
            }
        } else {
            adOri = getOrientation(context);
        }

        String adId = placementId;
        splashView.setAudioFocusType(1);
        splashView.setAdDisplayListener(displayListener);

        AdParam param = HuaweiATInitManager.getInstance().createAdParam(this.isBidding, placementId, localExtras, serviceExtras);

        // The load result arrives at loadListener. isAdReady turns true once the view reports
        // loaded.
        splashView.load(adId, adOri, param, loadListener);
    }

    /**
     * Destroys the view first, so a failed load leaves no view for show or isAdReady, then reports
     * the error.
     */
    private void notifyLoadFailed(String code, String message) {
        destroySplashView();
        notifyLoadError(code, message);
    }

    /**
     * Returns 0 for landscape and 1 for any other configuration value, the same codes the extras
     * mapping uses.
     */
    private int getOrientation(Context context) {
        Configuration mConfiguration = context.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            return 0;
        } else {
            // 竖屏
            return 1;
        }
    }


    /**
     * Detaches all three listeners before destroying and emptying the view. Nulling the field
     * makes isAdReady return false and makes show report a failure. Errors are swallowed.
     */
    private void destroySplashView() {
        try {
            if (splashView != null) {
                splashView.setAdListener(null);
                splashView.setSplashLoadListener(null);
                splashView.setAdDisplayListener(null);
                splashView.destroyView();
                ((ViewGroup)splashView).removeAllViews();
                splashView = null;
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * True only while the view exists and Huawei reports it loaded; it turns false after
     * destroySplashView clears the field.
     */
    @Override
    public boolean isAdReady() {
        return splashView != null && splashView.isLoaded();
    }
}
