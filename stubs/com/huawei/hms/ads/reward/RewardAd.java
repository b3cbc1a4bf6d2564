// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

/** Every load reports NO_AD through onRewardAdFailedToLoad; no ad is shown and no reward is granted. */
public class RewardAd {

    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardAdFailedToLoad(AdParam.NO_AD);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}
