// Stand-in for the CSJ / GroMore ad SDK (not served by the registry): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {

    private final JSONObject customLocalConfig;

    private MediationConfig(JSONObject customLocalConfig) {
        this.customLocalConfig = customLocalConfig;
    }

    public static class Builder {
        private JSONObject customLocalConfig;

        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(customLocalConfig);
        }
    }
}
