/*
 * Shows a Taku splash ad and then leaves for MainActivity. onCreate either exits at once, when no
 * splash id is set or the global settings say to skip ads, or builds the ad and loads it. The SDK
 * then calls the listener overrides here. A load that arrives while the activity is paused is held
 * until onResume. Exit goes through tryJump, which needs two signals: the ad ending or failing,
 * and the activity being back in front. The EventBus subscription lets a later global setting skip
 * the ad at once.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixletro.basemodel.bean.GlobalSetModel
import com.ixletro.basemodel.util.AdErrorRequestManger
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.AdInfoLogger
import com.ixletro.woodenfish.util.AdSdkInitializer
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

/**
 * taku开屏广告
 */
class SplashAdTakuActivity : AppCompatActivity(), ATSplashExListener, CancelAdapt {

    companion object {
        @JvmField
        val TAG: String = SplashAdTakuActivity::class.java.simpleName
    }

    private var splashAd: ATSplashAd? = null

    private var splashContainer: FrameLayout? = null

    /** 为 true 时，下一次 tryJump 直接跳转；onPause 时重置 */
    private var resumedOnce = false

    /** 是否处于前台 */
    private var isResumed = false

    /** 不在前台时广告已加载完成，记录此标志，onResume 时再 show */
    private var adLoadedWhilePaused = false

    /**
     * Back does nothing here, so the splash only closes through jump.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun onCreate(state: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        super.onCreate(state)
        setContentView(R.layout.activity_splash)
        val manager = JoyUserManager
        val splashId = manager.getGlobal().takuAd?.splashId
        // A null or empty id, or isSkipAd, returns before EventBus registration; onDestroy checks
        // isRegistered, so it still works on this path.
        if (TextUtils.isEmpty(splashId) || manager.getGlobal().isSkipAd) {
            jump()
            return
        }
        EventBus.getDefault().register(this)
        "onCreate: $splashId"
        splashContainer = findViewById(R.id.splash_container)
        // The activity itself is the splash listener, so load, show, dismiss and failure callbacks
        // land in the overrides below.
        splashAd = ATSplashAd(this@SplashAdTakuActivity, splashId, this@SplashAdTakuActivity, 5000)
        splashAd!!.setAdRevenueListener { adInfo -> logAdRevenue(adInfo) }
        splashAd?.setAdSourceStatusListener(SplashAdSourceStatusListener())
        AdSdkInitializer.initSDK(applicationContext)
        splashAd?.loadAd()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        if (resumedOnce) {
            tryJump()
        }
        resumedOnce = true

        // A load that arrived while paused is shown here only if the SDK still reports it ready,
        // and this path calls show without the show config.
        if (adLoadedWhilePaused) {
            adLoadedWhilePaused = false
            splashAd?.let { ad ->
                if (ad.isAdReady) {
                    ad.show(this, splashContainer)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Clearing the flag means the next onResume exits only if a dismissal or failure has
        // called tryJump in between.
        resumedOnce = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (splashAd != null) {
            // Clears the ad's listeners so no more SDK callbacks reach this activity after it is
            // destroyed.
            splashAd!!.setAdListener(null)
            splashAd!!.setAdDownloadListener(null)
            splashAd!!.setAdSourceStatusListener(null)
            splashAd!!.setAdMultipleLoadedListener(null)
        }
        splashContainer?.removeAllViews()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this) //反注册EventBus
        }
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        "onAdLoaded---------isTimeout:$isTimeout"
        // When the activity is not in front, it remembers the load and lets onResume show it.
        if (!isResumed) {
            adLoadedWhilePaused = true
            return
        }
        // If a load is reported but no ad is ready, the activity heads for exit instead of
        // showing.
        if (splashAd == null || !splashAd!!.isAdReady) {
            tryJump()
            return
        }
        // screenLoaded is set only on this path, where the ad is about to be shown.
        AdErrorRequestManger.screenLoaded = true
        splashAd?.show(this, splashContainer, null, getATShowConfig())
    }

    override fun onNoAdError(adError: AdError) {
        "onNoAdError---------:" + adError.fullErrorInfo
        val errorLog = AdErrorRequestManger.errorLog
        // Fills the shared error log object with the serialized error and fixed codes, queues it
        // with addErr, then heads for exit.
        errorLog.errMess = "SplashAdTakuActivity-->onNoAdError" + GsonUtils.toJson(adError)
        errorLog.errCode = 1
        errorLog.adType = 1
        AdErrorRequestManger.addErr(errorLog)
        tryJump()
    }

    override fun onAdClick(entity: ATAdInfo) {
        "onAdClick:\n" + entity.toString()

    }

    override fun onAdShow(atAdInfo: ATAdInfo?) {
        if (atAdInfo != null) {
            "onAdShow:\n$atAdInfo"
        }
        AdInfoLogger.logATAdInfo(atAdInfo)
    }

    override fun onAdDismiss(entity: ATAdInfo, splashAdExtraInfo: ATSplashAdExtraInfo) {
        """
                onAdDismiss type:${splashAdExtraInfo.getDismissType()}
                $entity
                """.trimIndent()
        // A dismissal of any type ends the splash through tryJump.
        tryJump()
    }

    override fun onAdLoadTimeout() {
    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo, result: Boolean) {
        "onDeeplinkCallback:$adInfo--status:$result"
    }

    override fun onDownloadConfirm(
        context: Context,
        adInfo: ATAdInfo,
        networkConfirmInfo: ATNetworkConfirmInfo
    ) {
    }

    private fun logAdRevenue(atAdInfo: ATAdInfo) {
        "onAdRevenuePaid() >>> $atAdInfo"
    }

    private fun getATShowConfig(): ATShowConfig {
        // These fixed scenario id and custom ext strings go only to the show call in onAdLoaded.
        val showConfigBuilder = ATShowConfig.Builder()
        showConfigBuilder.scenarioId("splash_ad_show_1")
        showConfigBuilder.showCustomExt("splash_ad_show_custom_ext")
        return showConfigBuilder.build()
    }

    /**
     * 全局设置要求跳过广告时直接退出开屏
     */
    @Subscribe
    fun handleEvent(globalSetModel: GlobalSetModel) {
        if (globalSetModel.isSkipAd) {
            jump()
        }
    }

    /**
     * 首次调用只记录标志，再次调用才退出开屏
     */
    private fun tryJump() {
        // Example: onPause clears resumedOnce while an opened ad covers the splash. onAdDismiss
        // then calls tryJump, which only sets the flag. The next onResume sees true and calls
        // tryJump again, which now jumps. If the user comes back before the dismissal, onResume
        // finds false and sets it, and the dismissal jumps directly.
        if (!resumedOnce) {
            resumedOnce = true
            return
        }
        jump()
    }

    /**
     * 退出开屏页。
     * - 已有 MainActivity：仅 finish 自身
     * - 没有 MainActivity：先 startActivity(MainActivity) 再 finish
     */
    private fun jump() {
        // 正在结束时不重复跳转
        if (isFinishing) return
        // A null activity list falls back to an empty one, so MainActivity is started in that
        // case.
        val activities = ActivityUtils.getActivityList() ?: ArrayList()
        val hasMainActivity = activities.any { it is MainActivity }
        if (!hasMainActivity) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
        // Passing zero for both resources turns off the transition animation for this finish.
        overridePendingTransition(0, 0)
    }


}
