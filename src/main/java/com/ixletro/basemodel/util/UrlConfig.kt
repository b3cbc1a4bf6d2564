/*
 * Reads third-party keys from this module's string resources and builds web page addresses by
 * adding "h5/" and a file name to whatever ServerDomain returns for the API domain. Nothing is
 * cached, so every getter reads again on each call.
 */
package com.ixletro.basemodel.util

import com.blankj.utilcode.util.Utils
import com.ixletro.basemodel.R
import com.ixletro.basemodel.net.ServerDomain
import com.ixletro.basemodel.net.ServerDomainType

/**
 * Third-party keys (from this module's strings; "" where none is given) and the web pages,
 * which are served under the API domain.
 */
object UrlConfig {

    fun getWxAppId(): String = text(R.string.wx_appid)

    val wxAppId: String
        @JvmName("wxAppIdValue") get() = getWxAppId()

    fun getWxSecret(): String = text(R.string.wx_appsecret)

    fun getQQAppId(): String = text(R.string.qq_appid)

    fun getQQSecret(): String = text(R.string.qq_appsecret)

    fun getUmAppId(): String = text(R.string.umeng)

    fun getUmSecret(): String = ""

    fun getBuglyId(): String = ""

    val privacyPolicy: String
        get() = page("privacy.html")

    val userAgreement: String
        get() = page("agreement.html")

    val vipPrivacyPolicy: String
        get() = page("vip_agreement.html")

    val gameUrl: String
        get() = page("game.html")

    val redpacket: String
        get() = page("redpacket.html")

    /**
     * No slash is inserted, so with domain D the privacy page is D + "h5/privacy.html", and the
     * result is well formed only when D ends with one.
     */
    private fun page(name: String): String = ServerDomain.get(ServerDomainType.API) + "h5/" + name

    /**
     * Any exception from the lookup, such as a resource that cannot be found, yields an empty
     * string instead of propagating.
     */
    private fun text(id: Int): String = try {
        Utils.getApp().getString(id)
    } catch (e: Exception) {
        ""
    }
}
