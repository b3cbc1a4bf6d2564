/*
 * Supplies the ad SDK with device identifiers and privacy switches, with special cases for channel
 * code 1009 and for vivo builds.
 */
package com.ixletro.basemodel.util

import com.bytedance.sdk.openadsdk.TTCustomController

class JoyTTCustomController : TTCustomController() {

    override fun alist(): Boolean {
        // For channel 1009 the app list is allowed only once 86400000 ms (24 hours) have passed
        // since KEY_JOIN_TIME, and the parent must allow it too. A missing key reads as 0, so the
        // time check passes at once.
        return if(ChannelUtils.getChannel().channelCode==1009){
//            加入时间<1天的设备不允许获取应用列表
            val join_time= MMKVUtils.getLong("KEY_JOIN_TIME",0L)
            (System.currentTimeMillis() - join_time>=86400000L)&&super.alist()
        }else{
            super.alist()
        }
    }

    /**
     * 可传入device_id，穿山甲sdk使用您传入的device_id来请求广告
     *
     * @return 返回imei或者androidId，二者传任意一个即可
     */
    override fun getDevImei(): String? {
        var imei=TelephoneUtil.getImei();
        // An IMEI starting with "0000" yields an empty string. Any other value is fetched again
        // and returned.
        if(imei.startsWith("0000"))//过滤以0000开头的imei
        {
            return  ""
        }
        else{
            return TelephoneUtil.getImei();
        }
    }

    /**
     * 可传入device_id，穿山甲sdk使用您传入的device_id来请求广告
     *
     * @return 返回imei或者androidId，二者传任意一个即可
     */
    override fun getAndroidId(): String? {
        return TelephoneUtil.getAndroidId();
    }


    override fun getDevOaid(): String? {
        return TelephoneUtil.getOaid();
    }

    override fun userPrivacyConfig(): MutableMap<String, Any?>? {
        // On vivo the map holds only mcod = 0. Elsewhere the parent's map is used, or an empty map
        // if it is null.
        return if (ChannelUtils.isVivo()){
            mutableMapOf<String, Any?>().apply {
                put("mcod", 0)
            }
        }else {
            super.userPrivacyConfig() ?: mutableMapOf()
        }
    }
}
