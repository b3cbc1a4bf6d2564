package com.ixletro.basemodel.util

import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.y_2
import com.umeng.analytics.MobclickAgent

import kotlin.jvm.JvmStatic

object StatisticsHelper {
    private fun addBaseParameter(paramsM: MutableMap<String, Any?>?): MutableMap<String, Any?> {

        val otherMap = mutableMapOf<String, Any?>()
        paramsM?.let { otherMap.putAll(it) }

        otherMap["manufacturer"] = y_2.getManufacturer()
        otherMap["model"] = y_2.getModel()
        otherMap["sdkVersionName"] = y_2.getSDKVersionName()
        otherMap["appVersionName"] = d_2.getAppVersionName()

        return otherMap
    }

    private fun reallyTask(
        eventId: String,
        paramsM: MutableMap<String, Any?>?
    ) {
        val otherMap = addBaseParameter(paramsM)

        "reallyTask: $eventId ----".plus(f0_2.toJson(otherMap))

        a_2.getTopActivity()?.let {
            when {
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
