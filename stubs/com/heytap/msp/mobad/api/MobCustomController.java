// Stand-in for the heytap (OPPO) ad SDK (not served by the registry): only the members this app calls.
package com.heytap.msp.mobad.api;

/** Privacy answers the app gives the SDK; the default supplies nothing. */
public abstract class MobCustomController {

    public String getAndroidId() {
        return null;
    }
}
