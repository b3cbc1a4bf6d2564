package com.ixletro.woodenfish.util;

/**
 * A rewarded video of one ad network: showAd() loads and shows it, and the result goes to the
 * RewardAdListener given to the implementation.
 */
public interface RewardAd {
    void showAd();

    void onDestroy();
}
