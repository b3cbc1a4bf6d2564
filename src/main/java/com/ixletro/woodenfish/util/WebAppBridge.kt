/*
 * Object exposed to WebView JavaScript. getHeader returns a JSON object of header values: token,
 * app and OS versions, channel, device identifiers, user info, VIP flags, package name and the API
 * domain. goSomePage forwards a page code and data string to PageNavigator. Only the methods
 * annotated with JavascriptInterface are callable from the page.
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

class WebAppBridge {

    private val interfaceName = "WebAppInterface"

    @JavascriptInterface
    fun getHeader(): String {
        // The values mix types, with joy-isVip and showGameVip as booleans. joy-user holds user
        // info already converted by toJson, or an empty string when there is no user.
        val mapOf = mapOf(
            "Authorization" to JoyUserManager.getToken(),
            "joy-Version" to AppUtils.getAppVersionCode().toString(),
            "joy-ua" to TelephoneUtil.getUa(),
            "joy-VersionName" to AppUtils.getAppVersionName(),
            "joy-manufacturer" to DeviceUtils.getManufacturer(),
            "joy-Channel" to ChannelUtils.getChannel().channelName,
            "joy-Model" to TelephoneUtil.getModel(),
            "joy-Oaid" to TelephoneUtil.getOaid(),
            "joy-mac" to TelephoneUtil.getMac(),
            "joy-Android-Id" to TelephoneUtil.getAndroidId(),
            "joy-Uuid" to TelephoneUtil.getUniqueDeviceId(),
            "joy-Imei" to TelephoneUtil.getImei(),
            "joy-user" to (JoyUserManager.getUserInfo()?.toJson() ?: ""),
            "joy-isVip" to JoyUserManager.isVip(),
            "showGameVip" to true,
            "joy-packageName" to AppUtils.getAppPackageName(),
            "joy-domain" to ServerDomain.get(ServerDomainType.API),
            "joy-SDK_VersionName" to DeviceUtils.getSDKVersionName()
        )
        // Everything is read fresh on each call, so a changed token or user shows up on the next
        // call.
        return mapOf.toJson()
    }

    @JavascriptInterface
    fun goSomePage(code: Int, data: String) {
        // code and data are passed on unchanged.
        PageNavigator.goSomePage(code, data)
    }
}
