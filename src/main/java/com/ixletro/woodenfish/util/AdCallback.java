package com.ixletro.woodenfish.util;

/**
 * Callback of AdManager, usable as the listener of either kind of rewarded video. A load or play
 * failure ends in onAdClose(false), so a caller that waits for onAdClose always hears back.
 */
public class AdCallback extends SimpleAdInterface implements RewardAdListener {
    @Override
    public void onAdClose(boolean isRewarded) {
    }

    @Override
    public void loadError() {
        onAdClose(false);
    }

    @Override
    public void onVideoError() {
        onAdClose(false);
    }
}
