// Stand-in for the Kuaishou ad SDK (not served by the registry): only the members this app calls.
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
