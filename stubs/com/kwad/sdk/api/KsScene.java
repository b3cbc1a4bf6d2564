// Stand-in for the Kuaishou ad SDK (not served by the registry): only the members this app calls.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }
    }
}
