// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
