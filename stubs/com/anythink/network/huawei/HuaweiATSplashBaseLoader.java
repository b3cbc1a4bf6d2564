// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** Base of the Huawei splash loaders: holds the listeners and reports load errors. */
public abstract class HuaweiATSplashBaseLoader {

    protected ATCustomLoadListener customLoadListener;
    protected CustomSplashEventListener splashEventListener;
    protected boolean isBidding;
    protected Object biddingListener;

    public HuaweiATSplashBaseLoader(ATCustomLoadListener loadListener) {
        this.customLoadListener = loadListener;
    }

    protected void notifyLoadError(String code, String message) {
        if (customLoadListener != null) {
            customLoadListener.onAdLoadError(code, message);
        }
    }

    public abstract void destory();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras);

    public abstract void show(Activity activity, ViewGroup container, CustomSplashEventListener listener);

    public abstract String getNetworkPlacementId();

    public abstract boolean isAdReady();
}
