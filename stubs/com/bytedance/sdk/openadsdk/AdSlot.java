// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** One ad request's parameters. */
public class AdSlot {

    /**
     * The stored builder is never read back, because this stub offers no getters, unlike the SDK's
     * AdSlot, which exposes accessors such as getCodeId and getAdCount.
     */
    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private int orientation;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private TTAdLoadType loadType = TTAdLoadType.LOAD;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        /** Kotlin callers pass whole pixels. */
        public Builder setExpressViewAcceptedSize(int width, int height) {
            return setExpressViewAcceptedSize((float) width, (float) height);
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            this.loadType = loadType;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
