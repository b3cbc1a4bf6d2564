/*
 * Debug logging of each Taku ad source's bidding and loading: attempts, fills and failures.
 * Attempt and fill lines print the whole ATAdInfo; failure lines print only the error's
 * fullErrorInfo.
 */
package com.ixletro.woodenfish.util

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * Logs the bidding and loading steps of each Taku ad source.
 */
class AdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        log("onAdSourceBiddingAttempt: $adInfo")
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        log("onAdSourceBiddingFilled: $adInfo")
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
        log("onAdSourceBiddingFail error: ${adError.fullErrorInfo}")
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo) {
        log("onAdSourceAttempt: $adInfo")
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        log("onAdSourceLoadFilled: $adInfo")
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
        log("onAdSourceLoadFail error: ${adError.fullErrorInfo}")
    }

    /**
     * All six callbacks go through here, so each line is written with Log.d under one tag.
     */
    private fun log(msg: String) {
        Log.d("AdSourceStatusListener", msg)
    }
}
