package com.ixletro.woodenfish.util

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdRevenueListener

/**
 * Logs the revenue the Taku SDK reports for a shown ad.
 */
class AdRevenueListener : ATAdRevenueListener {
    override fun onAdRevenuePaid(adInfo: ATAdInfo) {
        Log.d("AdRevenueListener", "onAdRevenuePaid: $adInfo")
    }
}
