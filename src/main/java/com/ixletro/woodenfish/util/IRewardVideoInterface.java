package com.ixletro.woodenfish.util;

/**
 * A rewarded video that reports to an AdInterface.
 */
public interface IRewardVideoInterface {
    void showAd();

    void onDestroy();
}
