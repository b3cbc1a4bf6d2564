/*
 * Sends analytics events to Umeng through the current top activity, adding device and app version
 * fields to each event's parameters.
 */
package com.ixletro.basemodel.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.DeviceUtils
import com.umeng.analytics.MobclickAgent

import kotlin.jvm.JvmStatic

object StatisticsHelper {
    private fun addBaseParameter(paramsM: MutableMap<String, Any?>?): MutableMap<String, Any?> {

        val otherMap = mutableMapOf<String, Any?>()
        // Copies into a new map so the caller's map is not changed by the base fields.
        paramsM?.let { otherMap.putAll(it) }

        otherMap["manufacturer"] = DeviceUtils.getManufacturer()
        otherMap["model"] = DeviceUtils.getModel()
        otherMap["sdkVersionName"] = DeviceUtils.getSDKVersionName()
        otherMap["appVersionName"] = AppUtils.getAppVersionName()

        return otherMap
    }

    private fun reallyTask(
        eventId: String,
        paramsM: MutableMap<String, Any?>?
    ) {
        val otherMap = addBaseParameter(paramsM)

        "reallyTask: $eventId ----".plus(GsonUtils.toJson(otherMap))

        // With no top activity the event is dropped.
        ActivityUtils.getTopActivity()?.let {
            when {
                // A null map sends a bare event without base fields, but the public track always
                // passes a map, so it always takes the onEventObject path.
                paramsM == null -> MobclickAgent.onEvent(it, eventId)
                else -> MobclickAgent.onEventObject(it, eventId, otherMap)
            }
        }
    }

    private fun track(eventId: String, extension: MutableMap<String, Any?>?) {
        reallyTask(eventId, extension)
    }

    @JvmStatic
    fun track(statisticsEnum: StatisticsEnum) {
        val map = mutableMapOf<String, Any?>()
        map["des"] = statisticsEnum.des
        track(statisticsEnum.id, map)
    }
}
