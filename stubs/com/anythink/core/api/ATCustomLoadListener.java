// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

/** Told by a custom network loader whether its ad loaded. */
public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMsg);
}
