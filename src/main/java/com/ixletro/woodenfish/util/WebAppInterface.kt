/*
 * Gives JavaScript in a WebView two calls. One passes a page type and data string to
 * JumpUtils.goSomePage for native navigation. The other returns a JSON string of header values
 * built from the user session, app info, device identifiers and the API domain. The map is rebuilt
 * on every call, so it reflects the current token and user state.
 */
package com.ixletro.woodenfish.util

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ixletro.basemodel.extension.toJson
import com.ixletro.basemodel.net.ServerDomain
import com.ixletro.basemodel.net.ServerDomainType
import com.ixletro.basemodel.util.ChannelUtils
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.TelephoneUtil

class WebAppInterface {

    private val TAG = "WebAppInterface"

    /**
     * 传递页面跳转的type 让原生做跳转
     * @param type: Int 跳转的页面的type
     * @param data: String 跳转携带的数据
     */
    @JavascriptInterface
    fun goSomePage(type: Int, data: String) {
        JumpUtils.goSomePage(type, data)
    }

    /**
     * 获取请求头
     */
    @JavascriptInterface
    fun getHeader(): String{
        val token = JoyUserManager.getToken()
        val userBean = JoyUserManager.getUserInfo()
        // A null user becomes an empty string, so joy-user is always in the map.
        val userBeanJson : String = userBean?.toJson() ?: ""
        // Any? lets boolean entries such as joy-isVip and showGameVip sit beside string values.
        val headerMap = mutableMapOf<String, Any?>()
        headerMap["Authorization"] = token
        headerMap["joy-Version"] = AppUtils.getAppVersionCode().toString()
        headerMap["joy-ua"] = TelephoneUtil.getUa()
        headerMap["joy-VersionName"] = AppUtils.getAppVersionName()
        headerMap["joy-manufacturer"] = DeviceUtils.getManufacturer()
        headerMap["joy-Channel"] = ChannelUtils.getChannel().channelName
        headerMap["joy-Model"] = TelephoneUtil.getModel()
        headerMap["joy-Oaid"] = TelephoneUtil.getOaid()
        headerMap["joy-mac"] = TelephoneUtil.getMac()
        headerMap["joy-Android-Id"] = TelephoneUtil.getAndroidId()
        headerMap["joy-Uuid"] = TelephoneUtil.getUniqueDeviceId()
        headerMap["joy-Imei"] = TelephoneUtil.getImei()
        headerMap["joy-user"] = userBeanJson
        headerMap["joy-isVip"] = JoyUserManager.isVip()
        // showGameVip is always true, unlike joy-isVip, which comes from the user manager.
        headerMap["showGameVip"] = true
        headerMap["joy-packageName"] = AppUtils.getAppPackageName()
        headerMap["joy-domain"] = ServerDomain.get(ServerDomainType.API)
        headerMap["joy-SDK_VersionName"] = DeviceUtils.getSDKVersionName()
        return headerMap.toJson()
    }

}
