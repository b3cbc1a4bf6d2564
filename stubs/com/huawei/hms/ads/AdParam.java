// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads;

import java.util.HashMap;
import java.util.Map;

/** One ad request's parameters. */
public class AdParam {

    /** Load error code: no ad was filled. */
    public static final int NO_AD = 3;

    private final Map<String, BiddingParam> biddingParams;
    private final int tMax;

    private AdParam(Builder builder) {
        this.biddingParams = new HashMap<>(builder.biddingParams);
        this.tMax = builder.tMax;
    }

    public static class Builder {
        private final Map<String, BiddingParam> biddingParams = new HashMap<>();
        private int tMax;

        public Builder addBiddingParamMap(String slotId, BiddingParam param) {
            biddingParams.put(slotId, param);
            return this;
        }

        public Builder setTMax(int tMax) {
            this.tMax = tMax;
            return this;
        }

        public AdParam build() {
            return new AdParam(this);
        }
    }
}
