// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

/** Preload requests are accepted and load nothing. */
public class MediationManager {

    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
