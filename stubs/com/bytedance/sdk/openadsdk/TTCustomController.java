// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Privacy answers the app gives the SDK; each default allows and supplies nothing. */
public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
