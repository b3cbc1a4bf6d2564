// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;

import java.util.Map;

/** Init reports success at once; the Huawei ads it leads to never fill. */
public class HuaweiATInitManager {

    private static final HuaweiATInitManager INSTANCE = new HuaweiATInitManager();

    public static HuaweiATInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public AdParam createAdParam(boolean isBidding, String placementId, Map<String, Object> localExtras, Map<String, Object> serviceExtras) {
        return new AdParam.Builder().build();
    }

    public void notifyLoadSucceed(Object ad, boolean isBidding, BiddingInfo biddingInfo, ATCustomLoadListener loadListener, Object biddingListener) {
        if (loadListener != null) {
            loadListener.onAdCacheLoaded();
        }
    }
}
