// Stand-in for the Kuaishou ad SDK (not served by the registry): only the members this app calls.
package com.kwad.sdk.api;

/** Privacy answers the app gives the SDK; each default allows and supplies nothing. */
public abstract class KsCustomController {

    public boolean canReadInstalledPackages() {
        return true;
    }

    public String getOaid() {
        return null;
    }
}
