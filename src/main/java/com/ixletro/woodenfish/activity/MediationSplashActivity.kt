/*
 * Shows a full-screen splash ad from the CSJ ad SDK, then hands over to MainActivity. onCreate
 * reads the splash slot id and arms a 10-second fallback timer on the shared main-thread handler.
 * It then loads the ad at once, or retries one time after 3 seconds while the SDK initialises; an
 * EventBus readiness event can also start the load. The load listener puts the rendered splash
 * view into the container. Failures, timeouts and ad close all go through goToMainActivity, which
 * first clears every pending handler callback.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.ixletro.basemodel.bean.GlobalSetModel
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.util.AdErrorRequestManger
import com.ixletro.basemodel.util.AdUtils
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.PrivacyUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.woodenfish.R

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * CancelAdapt opts this screen out of AutoSize density scaling, so the ad lays out against real
 * screen pixels.
 */
class MediationSplashActivity : AppCompatActivity(), CancelAdapt {

    private var mSplashContainer: FrameLayout? = null

    private var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener? = null

    private var mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener? = null

    /**
     * The 10 s timeout and the 3 s readiness check share this handler, so
     * removeCallbacksAndMessages(null) cancels both at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var mCsjSplashAd: CSJSplashAd? = null

    /**
     * Stays empty when the config lookup throws, which sends onCreate down the empty-id exit.
     */
    private var mCodeId = ""

    /**
     * Read from a boolean extra keyed by TAG; when true and MainActivity already exists, leaving
     * only finishes this screen.
     */
    private var isHot = false

    companion object {
        const val TAG = "MediationSplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // 注册EventBus
        EventBus.getDefault().register(this)
        mSplashContainer = findViewById(R.id.splash_container)
        if (intent != null) {
            isHot = intent.getBooleanExtra(TAG, false)
        }
        try {
            // Any exception here is logged with ad type 1 and leaves mCodeId empty, so the check
            // below exits early.
            mCodeId = JoyUserManager.getAd().splashId
        } catch (e: Exception) {
            e.printStackTrace()
            val errorLog = AdErrorRequestManger.getErrorLog()
            errorLog.errMess = "广告id加载失败" + e.message
            errorLog.adType = 1
            AdErrorRequestManger.addErr(errorLog)
        }

        // 设置10秒超时
        handler.postDelayed({
            Log.d(TAG, "run: 超时")
            val errorLog = AdErrorRequestManger.getErrorLog()
            errorLog.errMess = "广告初始化超时"
            errorLog.adType = 1
            AdErrorRequestManger.addErr(errorLog)
            goToMainActivity()
        }, 10000)

        // 检查是否有有效的广告ID
        if (TextUtils.isEmpty(mCodeId)) {
            val errorLog = AdErrorRequestManger.getErrorLog()
            errorLog.errMess = "广告初始化开屏id为空"
            errorLog.adType = 1
            AdErrorRequestManger.addErr(errorLog)
            goToMainActivity()
            return
        }

        // 如果SDK已经初始化完成，直接加载开屏广告
        if (TTAdSdk.isSdkReady()) {
            loadAndShowSplashAd()
        } else {
            PrivacyUtils.initSdk() // 尝试初始化

            // 延迟3秒后再次检查SDK是否准备好
            handler.postDelayed({
                if (TTAdSdk.isSdkReady()) {
                    loadAndShowSplashAd()
                } else {
                    val errorLog = AdErrorRequestManger.getErrorLog()
                    errorLog.errMess = "广告初始化失败2"
                    errorLog.adType = 1
                    AdErrorRequestManger.addErr(errorLog)
                    goToMainActivity()
                }
            }, 3000)
        }
    }

    private fun loadAndShowSplashAd() {
        // Guards the delayed check or an EventBus reload that arrives after the activity has
        // started finishing.
        if (isFinishing) {
            goToMainActivity()
            return
        }
        val mCodeId1 = mCodeId
        Log.i(TAG, "loadAndShowSplashAd: $mCodeId1")
        // 获取屏幕实际尺寸
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // Asks for creatives sized to the full screen dimensions.
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setImageAcceptedSize(screenWidth, screenHeight)
            .build()

        val ttAdManager = TTAdSdk.getAdManager()
        val ttAdNative = ttAdManager.createAdNative(this)

        // Builds new listeners on every load, so a reload through adinit replaces the earlier
        // ones.
        initListeners()

        // 加载开屏广告，设置5秒超时
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 5000)
    }

    private fun initListeners() {
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {

            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                // Only cancels the fallback timers; the ad is shown later, in
                // onSplashRenderSuccess.
                handler.removeCallbacksAndMessages(null)
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.d(
                    TAG,
                    "splash load fail-onSplashLoadFail, errCode: ${error.code}, errMsg: ${error.msg}"
                )
                val errorLog = AdErrorRequestManger.getErrorLog()
                errorLog.errMess = error.msg + "onSplashLoadFail"
                errorLog.errCode = error.code
                errorLog.adType = 1
                AdErrorRequestManger.addErr(errorLog)
                goToMainActivity()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                if (mSplashContainer == null || isFinishing) {
                    goToMainActivity()
                    return
                }

                // Timers are cleared only after the guard passes. From here on, the close callback
                // or a failure path drives navigation.
                handler.removeCallbacksAndMessages(null)
                Log.d(TAG, "splash render success")
                mCsjSplashAd = csjSplashAd

                // 设置广告交互监听
                csjSplashAd?.setSplashAdListener(mCSJSplashInteractionListener)

                if (csjSplashAd?.splashView == null) {
                    goToMainActivity()
                    return
                }
                csjSplashAd?.splashView?.let { splashView ->
                    mSplashContainer?.removeAllViews()
                    mSplashContainer?.addView(splashView)
                    // Records in shared state that the splash ad made it onto the screen.
                    AdErrorRequestManger.setScreenLoaded(true)
                }
                // Reached only when a splash view was attached.
                StatisticsHelper.track(StatisticsEnum.ITEM24)
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, error: CSJAdError) {
                Log.d(
                    TAG,
                    "splash load fail-onSplashRenderFail, errCode: ${error.code}, errMsg: ${error.msg}"
                )
                val errorLog = AdErrorRequestManger.getErrorLog()
                errorLog.errMess = error.msg + "onSplashRenderFail"
                errorLog.errCode = error.code
                errorLog.adType = 1
                AdErrorRequestManger.addErr(errorLog)
                goToMainActivity()
            }
        }

        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                Log.d(TAG, "splash show")
                AdUtils.printShowEcpmInfo(csjSplashAd?.getMediationManager())
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                Log.d(TAG, "splash click")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                Log.d(TAG, "splash close")
                // Every close type leads to the main screen; closeType is not inspected.
                goToMainActivity()
            }
        }
    }

    private fun goToMainActivity() {
        // 清除所有延迟任务
        handler.removeCallbacksAndMessages(null)

        // 防止重复跳转
        if (isFinishing) return
        // A null list counts as empty, so the cold-start branch is taken.
        val activities = ActivityUtils.getActivityList() ?: listOf()
        val isMainActivityInStack = activities.any { it is MainActivity }

        // For example, a hot start with MainActivity in the stack only finishes, returning to it;
        // a cold start launches MainActivity and then finishes.
        if (isMainActivityInStack && isHot) finish()
        else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    @Subscribe
    fun handleEvent(set: GlobalSetModel) {
        // 开屏广告ID为空时直接进入主页
        if (set.adModel != null && TextUtils.isEmpty(set.adModel.splashId)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    @Subscribe
    fun adinit(event: EventBean) {
        // On the SDK-ready event, both timers are cancelled and the load is retried;
        // loadAndShowSplashAd exits on its own if the activity is finishing.
        if (event.code == EventConstant.KEY_TTADSDK) {
            // 清除所有延迟任务
            handler.removeCallbacksAndMessages(null)
            // 重新加载广告
            loadAndShowSplashAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        // 清除所有延迟回调
        handler.removeCallbacksAndMessages(null)
        // Releases the rendered ad's mediation resources; mCsjSplashAd is null if rendering never
        // succeeded.
        mCsjSplashAd?.mediationManager?.destroy()
    }


}
