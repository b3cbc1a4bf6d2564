// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
