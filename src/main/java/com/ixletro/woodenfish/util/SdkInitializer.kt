/*
 * Starts third-party SDKs according to privacy consent. With consent, it sets up Umeng analytics,
 * push and share platforms, the ad SDK, crash reporting and GDT action reporting. Without consent,
 * only Umeng's pre-initialisation runs. Push registration reports back through
 * PushRegisterCallback, which binds the logged-in user's id as an alias. The device OAID is
 * fetched asynchronously and stored in MMKV.
 */
package com.ixletro.woodenfish.util

import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.ixletro.basemodel.util.ChannelUtils
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.PrivacyUtils
import com.ixletro.basemodel.util.UrlConfig
import com.ksjoy.push.MyUmengMessageHandler
import com.qq.gdt.action.GDTAction
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.socialize.PlatformConfig

/**
 * 第三方 SDK 初始化
 */
object SdkInitializer {

    private const val TAG = "AdHelperUtils"

    /**
     * Called by the push SDK once device registration finishes; it only logs and, when possible,
     * binds an alias.
     */
    private class PushRegisterCallback : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            "onSuccess:$deviceToken ".toLog(TAG)
            val login = JoyUserManager.isLogin()
            // A registration that finishes while logged out binds no alias.
            if (login) {
                PushAgent.getInstance(Utils.getApp())
                    .setAlias(
                        JoyUserManager.getUserInfo()?.userId.toString(), "userIdType"
                    ) { isSuccess, message -> "onMessage:$isSuccess --- $message".toLog(TAG) }
            }
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            "register failed! code:$errCode,desc:$errDesc".toLog(TAG)
        }

    }

    /**
     * 初始化广告联盟
     */
    private fun initGdtAndWechat() {
        GDTAction.init(Utils.getApp(), "YOUR_GDT_USER_ACTION_SET_ID", "YOUR_GDT_APP_SECRET_KEY")
        // Runs after init, and ActiveReporter is called only after start.
        GDTAction.start()
        ActiveReporter.active()
    }

    /**
     * 初始化友盟及第三方平台
     */
    private fun initUmengAndPlatforms() {
        // The channel name comes from ChannelUtils and the app keys from UrlConfig, so each build
        // channel is reported separately.
        UMConfigure.init(
            Utils.getApp(),
            UrlConfig.getUmAppId(),
            ChannelUtils.getChannel().channelName,
            UMConfigure.DEVICE_TYPE_PHONE,
            UrlConfig.getUmSecret()
        )
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 打开log 输出
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        // Only reached once the user has agreed to the privacy terms.
        Tencent.setIsPermissionGranted(true)
        // The result arrives through saveOaid.
        UMConfigure.getOaid(Utils.getApp(),this::saveOaid)
        // Alias binding happens in the callback, after registration completes.
        PushAgent.getInstance(Utils.getApp()).register(PushRegisterCallback())
        //set the message handler.注册自定义消息处理方法
        PushAgent.getInstance(Utils.getApp()).setMessageHandler(MyUmengMessageHandler())
        // The file-provider authority is the package name plus ".provider".
        PlatformConfig.setFileProvider(AppUtils.getAppPackageName() + ".provider")
        PlatformConfig.setWeixin(UrlConfig.getWxAppId(), UrlConfig.getWxSecret())
        //QQ appId
        PlatformConfig.setQQZone(UrlConfig.getQQAppId(), UrlConfig.getQQSecret())
    }

    private fun saveOaid(s: String?) {
        // Null or empty results are skipped, so an earlier stored OAID is not overwritten.
        if (!TextUtils.isEmpty(s)) {
            MMKVUtils.put("KEY_OAID", s)
        }
    }

    /**
     * 初始化SDK
     */
    fun initSdk() {
        val isAgree = PrivacyUtils.isAgree()
        // Consent decides between full setup and pre-initialisation.
        if (isAgree) {
            //友盟
            initUmengAndPlatforms()
            AdSdkInitializer.initSDK(Utils.getApp())
            //bugly
            CrashReport.initCrashReport(
                Utils.getApp(),
                UrlConfig.getBuglyId(),
                AppUtils.isAppDebug()
            )
            //广点通
            initGdtAndWechat()
        } else {

            //预初始化
            UMConfigure.preInit(
                Utils.getApp(), UrlConfig.getUmAppId(),
                ChannelUtils.getChannel().channelName
            )
        }
    }


}
