/*
 * Receives the ad SDK's per-source callbacks for a splash ad: bidding attempts, bid fills and bid
 * failures, then load attempts, load fills and load failures. Each callback only evaluates a text
 * made from the ad info or the error's full info. Nothing is stored, returned or passed on.
 */
package com.ixletro.woodenfish.activity

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

class SplashAdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        "onAdSourceBiddingAttempt: $adInfo"
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        "onAdSourceBiddingFilled: $adInfo"
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
        "onAdSourceBiddingFail error: ${adError.fullErrorInfo}"
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo) {
        "onAdSourceAttempt: $adInfo"
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        "onAdSourceLoadFilled: $adInfo"
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
        "onAdSourceLoadFail error: ${adError.fullErrorInfo}"
    }
}
