/*
 * Sets up the app at process start and tracks when it leaves and returns to the foreground.
 * onCreate stores the static instance. In the main process it then initializes MMKV, the SDKs,
 * Retrofit with three interceptors, toasts and the lifecycle listeners, and queues a one-shot idle
 * task for the WebView pool, config, a launch counter and the refresh-layout defaults. The
 * listeners share the companion isBackground flag and lastBackgroundTime. Leaving stamps the time,
 * and coming back after the hot-start interval opens FiringActivity over the current screen.
 */
package com.ixletro.woodenfish

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.ixletro.basemodel.Interceptor.HeaderInterceptor
import com.ixletro.basemodel.Interceptor.OpenApiInterceptor
import com.ixletro.basemodel.Interceptor.ResetTimeoutInterceptor
import com.ixletro.basemodel.net.RetrofitFactory
import com.ixletro.basemodel.util.AutoSizeHelper
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.WebViewPool
import com.ixletro.woodenfish.activity.FiringActivity
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.util.AppConfig
import com.ixletro.woodenfish.util.SdkInitializer
import com.qq.gdt.action.GDTAction
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV

/**
 * Application entry point. SDK, network, toast, lifecycle and idle-time setup run only in the main
 * process; WebView directory setup runs in every process.
 */
class JoyApplication : Application() {
    companion object {
        lateinit var application: JoyApplication

        /**
         * A Boolean property named isBackground gets a JVM getter called isBackground(), which
         * would clash with the function below; renaming the getter to getBackground lets both
         * exist.
         */
        @get:JvmName("getBackground")
        var isBackground: Boolean = false

        fun isBackground(): Boolean = isBackground

        fun get(): JoyApplication = application

        /**
         * Default header factory for SmartRefreshLayout: it sets gray and white as the layout's
         * primary colors and then returns a classic header.
         */
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            layout.setPrimaryColorsId(R.color.darker_gray, R.color.white)
            return ClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20F)
        }

        /**
         * Runs as a main-thread idle handler; returning false removes it from the queue so it runs
         * once. JoyNum counts launches, for example 4 becomes 5, or 0 becomes 1 when absent.
         */
        private fun initDeferred(joyApp: JoyApplication): Boolean {
            // 延迟加载WebView池
            WebViewPool.getInstance().init(Utils.getApp(), 2)
            AppConfig.getDefault().init(joyApp, joyApp.packageName)
            // 统计app启动次数
            val joyNum = MMKVUtils.getInt("JoyNum", 0)
            MMKVUtils.put("JoyNum", joyNum + 1)

            // 更新下拉刷新组件
            joyApp.setupRefreshCreators()
            return false
        }
    }

    /**
     * Stays zero until the first onBackground, so the first foreground event never redirects to
     * FiringActivity.
     */
    private var lastBackgroundTime = 0L //应用上次退到后台时间
    private val logTag = "JoyApplication"
    val musicOff = MutableLiveData<Int>()

    override fun onCreate() {
        application = this
        AutoSizeHelper.init(this)
        super.onCreate()
        if (ProcessUtils.isMainProcess()) {
            MMKV.initialize(this)
            SdkInitializer.initSdk()
            // 初始化网络框架
            RetrofitFactory.init(
                AppUtils.isAppDebug(), HeaderInterceptor(),
                ResetTimeoutInterceptor(), OpenApiInterceptor()
            )
            ToastUtils.init(this)
            // 注册应用程序生命周期监听器，用于处理应用程序被后台、休眠等情况
            registerLifecycleListeners()
        }
        // From Android P, WebView data directories cannot be shared between processes, so each
        // non-main process uses its process name as a suffix before any WebView is created there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
        // onCreate runs on the main thread, so deferred init waits until the main looper has
        // drained its startup messages.
        val targetQueue = Looper.myQueue()
        if (ProcessUtils.isMainProcess()) targetQueue.addIdleHandler { initDeferred(this) }
    }

    private fun registerLifecycleListeners() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                isBackground = false
                // 如果用户跳过了广告，则直接返回
                if (JoyUserManager.global.isSkipAd) return
                // 判断是否显示广告的逻辑，并启动广告页面（FiringActivity）
                if (activity !is VipActivity && activity !is FiringActivity) {
                    // hotTime is in minutes, so 3 gives 180000 ms, and 0 falls back to 10 minutes
                    // (600000 ms). The redirect happens only after a longer absence, and never
                    // when resuming VipActivity or FiringActivity.
                    val hotTime = if (JoyUserManager.global.hotTime != 0)
                        60 * 1000 * JoyUserManager.global.hotTime
                    else
                        10 * 60 * 1000
                    if (lastBackgroundTime != 0L && System.currentTimeMillis() - lastBackgroundTime > hotTime) {
                        if (activity != null) {
                            val intent = Intent(activity, FiringActivity::class.java).apply {
                                putExtra("FiringActivity", true)
                            }
                            activity.startActivity(intent)
                            // Zero animations make FiringActivity appear without a transition.
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }

            // Stamps the time that onForeground uses to measure how long the app stayed away.
            override fun onBackground(activity: Activity?) {
                lastBackgroundTime = System.currentTimeMillis()
                isBackground = true
            }
        })


        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                isBackground = false
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Logs START_APP on every activity resume, not only on a cold start.
                GDTAction.logAction("START_APP")
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * 设置下拉刷新组件
     */
    private fun setupRefreshCreators() {
        // These defaults are static, so they apply to refresh layouts created after the idle task
        // has run.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
    }

}
