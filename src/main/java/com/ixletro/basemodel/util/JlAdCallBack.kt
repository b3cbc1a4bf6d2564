/*
 * Sends a conversion event named game_addiction through the ad conversion reporter, carrying the
 * given value under origin_event, then logs that value.
 */
package com.ixletro.basemodel.util

import android.util.Log
import com.bytedance.ads.convert.event.ConvertReportHelper
import org.json.JSONException
import org.json.JSONObject

object JlAdCallBack {
    fun onEventV3(value:String){
        val params = JSONObject()
        try {
            params.put("origin_event", value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ConvertReportHelper.onEventV3("game_addiction", params)
        Log.d("PrivacyUtils", "onEventV3: $value")
    }
}
