package com.ixletro.woodenfish.util

import android.app.Activity
import com.ixletro.basemodel.util.JoyUserManager

/**
 * Shows one rewarded video and reports to [callback]. The Taku placement is used when the global
 * config has one; otherwise the CSJ one (or HW on Huawei channels). When no ad can be shown the
 * callback gets onAdClose(false).
 */
class AdManager(private val activity: Activity?, private val callback: AdCallback) {

    private var rewardAd: RewardAd? = null
    private var rewardVideo: IRewardVideoInterface? = null

    fun showAd() {
        onDestroy()
        if (activity == null || activity.isFinishing) {
            callback.onAdClose(false)
            return
        }
        val takuId = try {
            JoyUserManager.getGlobal().takuAd?.rewardId
        } catch (e: Exception) {
            null
        }
        if (!takuId.isNullOrEmpty()) {
            rewardAd = TakuRewardVideoAd(activity, callback).also { it.showAd() }
        } else {
            rewardVideo = (if (ContactHelper.isHw()) HWRewardVideo(activity, callback)
            else MediationRewardVideo(activity, callback)).also { it.showAd() }
        }
    }

    fun onDestroy() {
        rewardAd?.onDestroy()
        rewardVideo?.onDestroy()
        rewardAd = null
        rewardVideo = null
    }
}
