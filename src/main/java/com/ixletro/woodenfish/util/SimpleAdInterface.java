package com.ixletro.woodenfish.util;

import android.os.Bundle;

/**
 * AdInterface with empty bodies, so a caller overrides only what it needs.
 */
public class SimpleAdInterface implements AdInterface {
    @Override
    public void loadError() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose(boolean isRewardValid) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
