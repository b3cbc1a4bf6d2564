package com.ixletro.woodenfish.util;

/**
 * Result of a RewardAd. onAdClose tells whether the reward was earned.
 */
public interface RewardAdListener {
    void onAdShow();

    void onAdClose(boolean isRewarded);

    void loadError();

    void onVideoError();
}
