package com.ixletro.woodenfish.util;

import android.os.Bundle;

/**
 * Callbacks of a rewarded video (IRewardVideoInterface). onAdClose tells whether the reward was
 * earned.
 */
public interface AdInterface {
    void loadError();

    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose(boolean isRewardValid);

    void onVideoComplete();

    void onVideoError();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
}
