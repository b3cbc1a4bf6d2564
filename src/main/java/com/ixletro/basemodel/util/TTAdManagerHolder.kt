/*
 * Starts the ad SDK once with a mediation config built from an asset file, and preloads mediated
 * ads for the top activity. doInit builds the config, starts the SDK and marks it initialised.
 * When the start succeeds it calls the caller's callback, posts an EventBus event and preloads
 * draw ads. mediationPreloadAds preloads draw, reward, splash and interstitial slots, but only
 * when the SDK is ready and the user is not VIP. loadCsjGoods loads one full-screen video for a
 * fixed code id and shows it over the top activity once it is cached.
 */
package com.ixletro.basemodel.util

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.toast
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream

/**
 * @Description: 穿山甲广告管理器
 */
object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"
    /**
     * Set to true as soon as start is requested, and set back to false by the fail callback, so a
     * later init call can retry.
     */
    private var sInit = false

    @JvmStatic
    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context) {
        // Unlike the overload below, this does not catch exceptions, so a failure in buildConfig
        // reaches the caller.
        doInit(context, null)
    }

    fun init(context: Context, onSuccess: () -> Unit) {
        try {
            doInit(context, onSuccess)
        }catch (e:Exception){
            e.printStackTrace()
            AdErrorRequestManger.addErr(AdErrorRequestManger.getErrorLog().apply {
                errMess="广告初始化失败0"
                adType = 0
            })
        }
    }

    /**
     * Does nothing after the first call unless the SDK start has failed since.
     */
    private fun doInit(context: Context, onSuccess: (() -> Unit)?) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig())
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    // The caller's callback runs before the event is posted and before draw ads
                    // are preloaded.
                    onSuccess?.invoke()
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady())
                    EventBus.getDefault().post(EventBean(EventConstant.KEY_TTADSDK))
                    preloadDraw()
                }

                override fun fail(code: Int, msg: String?) {
                    Log.i(TAG, "fail:  code = $code msg = $msg")
                    sInit = false
                    AdErrorRequestManger.addErr(AdErrorRequestManger.getErrorLog().apply {
                        errMess="广告初始化失败1:code->${code} mes->${msg}"
                        errCode=code
                        adType = 0
                    })
                }
            })
            // This is set before the SDK reports back, so repeat calls made while the start is
            // pending are ignored.
            sInit = true
        }
    }

    //穿山甲自己的
    @JvmStatic
    fun mediationPreloadAds() {
        try {
            // All exceptions here are caught and only printed, so a failed preload never reaches
            // the caller.
            if (TTAdSdk.isSdkReady()&&!JoyUserManager.isVip()) {
                //穿山甲其他广告
                preloadDraw()
                // Each ad kind is added only when its id is non-empty. If all three are empty, an
                // empty list is still passed to preload.
                var iMediationPreloadRequestInfoList: MutableList<IMediationPreloadRequestInfo?> = ArrayList()
                //预加载，竖屏
                val rewardAdSlot = AdSlot.Builder()
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .setOrientation(1)
                        .build()
                //激励视频广告
                var rewardId=JoyUserManager.getAd().rewardId
                if (!rewardId.isNullOrEmpty()){
                    iMediationPreloadRequestInfoList.add(MediationPreloadRequestInfo(7, rewardAdSlot, listOf(rewardId)))
                }

                //开屏广告
                var splashId= JoyUserManager.getAd().splashId
                if (!splashId.isNullOrEmpty()){
                    // The splash and interstitial requests reuse the portrait reward slot.
                    iMediationPreloadRequestInfoList.add(MediationPreloadRequestInfo(3, rewardAdSlot, listOf(splashId)))
                }

                //插屏广告
                var interstitialId= JoyUserManager.getAd().interstitialId
                if (!interstitialId.isNullOrEmpty()){
                    iMediationPreloadRequestInfoList.add(MediationPreloadRequestInfo(2, rewardAdSlot, listOf(interstitialId)))
                }

                // Preloading needs a live top activity and a mediation manager. Without either,
                // the list is built and then dropped.
                val act: Activity? = ActivityUtils.getTopActivity()
                if (act != null) {
                    val mediation = TTAdSdk.getMediationManager()
                    if (mediation != null) {
                        mediation.preload(
                                act, iMediationPreloadRequestInfoList, 3,
                                1
                        )
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //穿山甲自己的
    @JvmStatic
    fun preloadDraw() {
        // This has no readiness or VIP check of its own. It runs from the start callback and from
        // mediationPreloadAds.
        Log.d(TAG, "preloadDraw: ")
        var iMediationPreloadRequestInfoList: MutableList<IMediationPreloadRequestInfo> = ArrayList()
        //Draw广告
        val drawAdSlot = AdSlot.Builder()
                .setImageAcceptedSize(
                        DensityUtils.dp2px(300F),
                    DensityUtils.dp2px(60F)
                )
                .setExpressViewAcceptedSize(
                        DensityUtils.dp2px(300F),
                    DensityUtils.dp2px(60F)
                )
                .build()
        var drawId=JoyUserManager.getAd().drawId
        if (!drawId.isNullOrEmpty()){
            iMediationPreloadRequestInfoList.add(MediationPreloadRequestInfo(5, drawAdSlot, listOf(drawId)))

        }

        val act: Activity? = ActivityUtils.getTopActivity()
        if (act != null) {
            val mediation = TTAdSdk.getMediationManager()
            if (mediation != null) {
                mediation.preload(
                        act, iMediationPreloadRequestInfoList, 3,
                        2
                )
            }
        }
    }

    private fun buildConfig(): TTAdConfig {
        // Only JSONException is caught, so an error opening the site_config asset is thrown from
        // here. The file's whole text becomes the local mediation config.
        var config = ""
        try {
            val assetManager: AssetManager = Utils.getApp().assets
            val inputStream: InputStream =assetManager.open("site_config")
            config = inputStream.bufferedReader().use { it.readText() }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val mediationConfig = MediationConfig.Builder()
        var json =JSONObject(config)
        // For vivo, two keys are overwritten with the string "false" before the config is handed
        // to the mediation builder.
        if(ChannelUtils.isVivo()){
            json.put("pk_change_rc", "false")
            json.put("mi_market_rc", "false")
        }
        mediationConfig.setCustomLocalConfig(json)
        return TTAdConfig.Builder()
            .appId(JoyUserManager.getAd().appid.toString())
            .allowShowNotify(true)
            .debug(AppUtils.isAppDebug())
            .useMediation(true)
            .setMediationConfig(mediationConfig.build())
            .customController(JoyTTCustomController())
            .build()
    }


    fun loadCsjGoods() {
        // The top activity is captured now and used later, when the cached callback shows the ad.
        val activity=ActivityUtils.getTopActivity()?:return

        var mTTAdNative: TTAdNative? = TTAdSdk.getAdManager().createAdNative(anet.channel.util.Utils.getAppContext())
        //创建全屏广告请求参数AdSlot
        var adSlot: AdSlot = AdSlot.Builder().setCodeId("5591069")
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
        // The ad is shown only once its video is cached. The plain load callback does nothing.
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onSkippedVideo() {

                    }

                })
                // The interaction listener is attached before showing. All of its callbacks are
                // empty.
                ad?.showFullScreenVideoAd(activity)
            }

            @Deprecated("Deprecated in Java")
            override fun onFullScreenVideoCached() {
            }

            // On a load error the code and message are logged and a toast is shown, with no retry.
            override fun onError(code: Int, msg: String?) {
                Log.d(TAG, "onError: $code  ---$msg")
                "页面拥堵稍后重试".toast()
            }
        })

    }


}
