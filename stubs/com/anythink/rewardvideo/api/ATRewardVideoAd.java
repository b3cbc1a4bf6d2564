// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.ErrorCode;

import java.util.Map;

/** Every load reports "no fill" through onRewardedVideoAdFailed; no ad is ever ready or shown. */
public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdRevenueListener revenueListener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(ErrorCode.getErrorCode(ErrorCode.noADError, "", "no ad fill for " + placementId));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
