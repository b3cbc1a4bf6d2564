// Stand-in for the vivo ad SDK (not served by the registry): only the members this app calls.
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;
    private final boolean videoPlayMute;
    private final String wxAppid;

    private AdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.videoPlayMute = builder.videoPlayMute;
        this.wxAppid = builder.wxAppid;
    }

    public static class Builder {
        private final String positionId;
        private boolean videoPlayMute;
        private String wxAppid;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPlayMute(boolean mute) {
            this.videoPlayMute = mute;
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
