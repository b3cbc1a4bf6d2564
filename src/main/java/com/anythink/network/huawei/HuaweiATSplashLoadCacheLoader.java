/*
 * Loads a Huawei splash ad into a SplashAd object first and shows it later in a container the
 * caller supplies, passing Huawei callbacks on to the mediation load and splash event listeners.
 * loadCustomNetworkAd checks the ad id and the Activity context, then initializes the SDK. On
 * success, loadSplashAd sets orientation, audio focus and ad parameters and starts the load, and
 * the result is reported through the base loader's listeners. show only works after a successful
 * load: it takes the SplashView out of splashAd, attaches a display listener and calls showAd. The
 * flags make notifyDismissed and notifyShowFailed report at most once per loader, and destory
 * releases listeners and the view.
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

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.SplashAd;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.huawei.hms.ads.splash.listener.SplashListener;
import com.huawei.hms.ads.splash.listener.SplashLoadListener;

import java.util.Map;

public class HuaweiATSplashLoadCacheLoader extends HuaweiATSplashBaseLoader {

    private static final String TAG = "HuaweiATSplashLoadCacheLoader";

    private String placementId;

    private SplashAd splashAd;
    private SplashLoadListener splashLoadListener;
    private SplashView splashView;
    private SplashAdDisplayListener splashDisplayListener;

    /**
     * Set by the first notifyDismissed call. Huawei's onAdDismissed and the delayed click path
     * both call it, so this flag stops the framework from seeing two dismisses.
     */
    private boolean dismissNotified = false;
    /**
     * Guards notifyShowFailed only. The SplashListener's onAdError reports show errors directly
     * and does not check this flag.
     */
    private boolean failNotified = false;

    public HuaweiATSplashLoadCacheLoader(ATCustomLoadListener loadListener) {
        super(loadListener);
    }

    /**
     * Drops listener references at once so that late Huawei callbacks reach nothing, then tears
     * down the view. If show attached a view, the teardown runs 1000 ms later on that view's
     * queue, clearing its three listeners and destroying and emptying it. Otherwise only the view
     * still held by splashAd is destroyed, right away.
     */
    @Override
    public void destory() {
        this.splashLoadListener = null;
        this.splashDisplayListener = null;
        this.splashEventListener = null;
        this.customLoadListener = null;
        if (splashView != null) {
            splashView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        splashView.setAdListener(null);
                        splashView.setSplashLoadListener(null);
                        splashView.setAdDisplayListener(null);
                        splashView.destroyView();
                        ((ViewGroup)splashView).removeAllViews();
                        splashView = null;
                    } catch (Throwable e) {
                        if (ATSDK.isNetworkLogDebug()) {
                            new StringBuilder().append("destroy() >>> splashView error: ").append(e.getMessage());
                        }
                    }
                }
            }, 1000);
        } else if (splashAd != null) {
            SplashView splashView = splashAd.getSplashView();
            if (splashView != null) {
                splashView.destroyView();
            }
        }

        // Errors while detaching the splash listener are swallowed, so destory does not throw from
        // this step.
        try {
            if (splashAd != null) {
                splashAd.setSplashListener(null);
                splashAd = null;
            }
        } catch (Throwable throwable) {

        }

    }

    /**
     * Fails fast with an empty error code when the ad id is empty, the context is null or the
     * context is not an Activity. Only after these checks does it initialize the SDK, whose
     * success callback continues in loadSplashAd.
     */
    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        placementId = ATInitMediation.getStringFromMap(serviceExtras, "ad_id");
        if (TextUtils.isEmpty(placementId) || context == null) {
            // A null context takes priority in the message, so a missing context together with an
            // empty id reports "context is null.".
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
                notifyLoadError("", message);
            }
        });
    }

    /**
     * 展示splashAd
     */
    @Override
    public void show(final Activity activity, final ViewGroup container, final CustomSplashEventListener listener) {
        // The listener is stored before any check so that notifyShowFailed below can reach it.
        this.splashEventListener = listener;
        if (splashAd == null || container == null) {
            notifyShowFailed("splashAd or container is null.");
            return;
        }

        // The view is kept in the field so that destory can later tear it down with its delay, and
        // destroySplashView prefers it.
        splashView = splashAd.getSplashView();

        if (splashView == null) {
            notifyShowFailed("splashView is null.");
            return;
        }

        splashDisplayListener = new SplashAdDisplayListener() {

            @Override
            public void onAdShowed() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdShow();
                }
            }

            // A click is followed 500 ms later by a dismiss on the main thread. If Huawei's own
            // onAdDismissed came first, dismissNotified turns this call into a no-op.
            @Override
            public void onAdClick() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdClicked();
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDismissed();
                    }
                }, 500L);
            }
        };
        splashView.setAdDisplayListener(splashDisplayListener);
        container.setVisibility(View.VISIBLE);
        container.addView(splashView);

        splashAd.showAd(false);
    }

    private void notifyDismissed() {
        if (dismissNotified) {
            return;
        }
        dismissNotified = true;
        if (splashEventListener != null) {
            splashEventListener.onSplashAdDismiss();
        }
    }

    /**
     * Orientation comes from the first key present: localExtras huawei_splash_orientation, then
     * localExtras ad_orientation, then serviceExtras orientation. Each maps 1 to 1, 2 to 0 (the
     * value getOrientation uses for landscape) and anything else to 14. If no key is present, the
     * current screen configuration decides. For example, ad_orientation 2 with no
     * huawei_splash_orientation gives adOri 0.
     */
    private void loadSplashAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        splashAd = new SplashAd(context);
        final int adOri;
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
        splashAd.setAudioFocusType(1);

        // The AdParam depends on isBidding and on both extras maps. placementId also serves as the
        // adId passed to setAdParam below.
        AdParam param = HuaweiATInitManager.getInstance().createAdParam(this.isBidding, placementId, localExtras, serviceExtras);

        splashAd.setAdParam(adId, adOri, param);

        splashAd.setSplashListener(new SplashListener() {
            @Override
            public void onAdShowStart() {
            }

            // Show errors go straight to the event listener under code 4006, with Huawei's numeric
            // code as the detail.
            @Override
            public void onAdError(int errorCode) {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", String.valueOf(errorCode), "splash ad show error"));
                }
            }

            @Override
            public void onAdDismissed() {
                notifyDismissed();
            }
        });

        splashLoadListener = new SplashLoadListener() {
            @Override
            public void onAdLoaded() {
                // Bidding info is read only for bidding requests, and only once splashAd reports
                // loaded; otherwise null is passed to notifyLoadSucceed.
                BiddingInfo biddingInfo = null;
                if (isBidding && splashAd != null && splashAd.isLoaded()) {
                    biddingInfo = splashAd.getBiddingInfo();
                }
                HuaweiATInitManager.getInstance().notifyLoadSucceed(splashAd, isBidding, biddingInfo, customLoadListener, biddingListener);
            }

            // A load failure first destroys any view, then reports Huawei's error code as a string
            // with an empty message.
            @Override
            public void onAdFailed(int i) {
                destroySplashView();
                notifyLoadError(String.valueOf(i), "");
            }
        };
        splashAd.loadAd(splashLoadListener);
    }

    /**
     * Used by show's precondition checks. The first call wins, and later calls are ignored even if
     * they carry a different message.
     */
    private void notifyShowFailed(String message) {
        if (failNotified) {
            return;
        }
        failNotified = true;
        if (splashEventListener != null) {
            splashEventListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", message));
        }
    }

    /**
     * Returns 0 for landscape and 1 for any other configuration value, including undefined; these
     * match the codes the extras mapping produces.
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
     * Prefers the view taken in show and clears that field. Before show, it destroys the view
     * still owned by splashAd instead. Failures are swallowed so that the load-error report after
     * it still runs.
     */
    private void destroySplashView() {
        try {
            if (splashView != null) {
                splashView.destroyView();
                splashView = null;
            } else if (splashAd != null) {
                SplashView splashView = splashAd.getSplashView();
                if (splashView != null) {
                    splashView.destroyView();
                }
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * True only while a SplashAd exists and Huawei reports it loaded; it turns false once destory
     * nulls splashAd.
     */
    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.isLoaded();
    }
}
