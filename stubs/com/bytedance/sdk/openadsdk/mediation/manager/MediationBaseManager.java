// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation side of a loaded ad. */
public interface MediationBaseManager {
    void destroy();
}
