/*
 * Wraps a reward-video ad behind IRewardVideoInterface, built from the top activity rather than
 * the context passed in. The MediationRewardVideo branch wraps adInterface in a forwarding
 * AdInterface that drops each callback when adInterface is null. HWRewardVideo receives
 * adInterface as given, null included.
 */
package com.ixletro.woodenfish.util

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils

/**
 * Chooses one reward-video implementation at construction, based on ContactHelper.isHw(). showAd and
 * onDestroy go to that implementation.
 */
class RewardVideoManage(val context: Context, adInterface: AdInterface?) {
    /**
     * Set in both branches of init, but declared nullable, so showAd and onDestroy check for null
     * before use.
     */
    private var topOnRewardVideo: IRewardVideoInterface?

    fun showAd() {
        if (topOnRewardVideo != null) {
            topOnRewardVideo!!.showAd()
        }
    }

    fun onDestroy() {
        if (topOnRewardVideo != null) {
            topOnRewardVideo!!.onDestroy()
        }
    }

    init {
        if (ContactHelper.isHw()) topOnRewardVideo =
            HWRewardVideo(ActivityUtils.getTopActivity(), adInterface) else topOnRewardVideo = MediationRewardVideo(ActivityUtils.getTopActivity(), object : AdInterface {
            override fun loadError() {
                adInterface?.loadError()
            }
            override fun onVideoComplete() {
                adInterface?.onVideoComplete()
            }

            override fun onAdVideoBarClick() {
                adInterface?.onAdVideoBarClick()
            }

            override fun onAdShow() {
                adInterface?.onAdShow()
            }
            override fun onVideoError() {
                adInterface?.onVideoError()
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                adInterface?.onRewardArrived(isRewardValid, rewardType, extraInfo)
            }

            override fun onAdClose(isRewardValid: Boolean) {
                adInterface?.onAdClose(isRewardValid)
            }
        })
    }
}
