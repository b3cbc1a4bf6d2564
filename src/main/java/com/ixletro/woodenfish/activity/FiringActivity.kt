/*
 * Runs the splash entry screen: it waits for privacy consent, fetches global settings and
 * copywriting, then opens either MainActivity or the splash-ad activity. jumpToNextPage can be
 * reached from the global-settings success, from a handler message after 2 s, from one after 5 s
 * that also marks a timeout, and right after consent is given. isStartActivity lets only the first
 * call past the consent check start a screen. Checking consent first keeps the app from navigating
 * while the privacy popup is showing. onDestroy removes any handler messages still pending.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.bytedance.ads.convert.BDConvert
import com.gyf.immersionbar.ImmersionBar
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.CopyWritingModel
import com.ixletro.basemodel.bean.GlobalSetModel
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.AdErrorRequestManger
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.PrivacyUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.dialog.PrivacyPop
import com.ixletro.woodenfish.util.SdkInitializer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus

class FiringActivity : AppCompatActivity(), CancelAdapt {
    /**
     * Set only by the 5 s message; once true, the next jump goes straight to MainActivity and
     * skips the ad.
     */
    private var isTimeOut = false
    private var isStartActivity = false
    /**
     * True on the first-ever launch or while consent is not yet given. Combined with firstSplashAd
     * == 0, it skips the splash ad.
     */
    private var firstLaunchOfSplash: Boolean = false
    /**
     * Message 0 is the normal 2 s attempt. Message 1 is the 5 s fallback that forces the no-ad
     * route.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    jumpToNextPage()
                }

                1 -> {
                    isTimeOut = true
                    jumpToNextPage()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        ApiFactory.getApi().globalSet
            .switchThread()
            .subscribeWith(object : BaseObserver<GlobalSetModel>() {
                override fun onSuccess(t: GlobalSetModel?) {
                    t?.apply { EventBus.getDefault().postSticky(this) }
                    val globalCache = JoyUserManager.getGlobal()
                    // The SDK is initialised here only when the cached global settings have no
                    // gromore entry; otherwise only the cache is refreshed.
                    if (globalCache.gromore == null) {
                        JoyUserManager.saveGlobal(t)
                        // The isFinishing guard stops SDK setup and navigation once the screen is
                        // already closing.
                        if (!isFinishing) {
                            SdkInitializer.initSdk()
                        }
                    } else {
                        JoyUserManager.saveGlobal(t)
                    }
                    if (!isFinishing) {
                        jumpToNextPage()
                    }
                }
            })

        ApiFactory.getApi().copyWriting
            .switchThread()
            .subscribeWith(object : BaseObserver<CopyWritingModel>() {
                override fun onSuccess(t: CopyWritingModel?) {
                    t?.apply {
                        val global = JoyUserManager.getGlobal()
                        // Copies configUpdateTime from the cached global settings into the
                        // copywriting before it is stored.
                        apply { this.configUpdateTime = global?.configUpdateTime }
                        JoyUserManager.saveCopyWriting(this)
                    }
                }
            })
    }

    private fun jumpToNextPage() {
        // Without consent every path returns here, so the timers and network callbacks do nothing
        // until the popup is accepted.
        if (!PrivacyUtils.isAgree()) {
            return
        }

        val application = Utils.getApp()
        // BDConvert 初始化字节SDK跳动统计上报
        BDConvert.init(application, this)

        // The later callbacks stop here after the first one has started a screen.
        if (isStartActivity) return
        StatisticsHelper.track(StatisticsEnum.ITEM1)
        val isSkipAd = JoyUserManager.getGlobal().isSkipAd

        // A timeout or skip flag leads to MainActivity. A first launch with firstSplashAd 0 also
        // leads there and marks the screen as loaded. Every other case goes to
        // SplashAdTakuActivity.
        if (isTimeOut || isSkipAd) {
            isStartActivity = true
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            if (firstLaunchOfSplash && JoyUserManager.getGlobal().firstSplashAd == 0) {
                isStartActivity = true
                AdErrorRequestManger.setScreenLoaded(true)
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                isStartActivity = true
                val intent = Intent(this, SplashAdTakuActivity::class.java)
                // Passes on the incoming JUMP_TAG boolean, or false if the extra is absent.
                intent.putExtra(JUMP_TAG, getIntent()?.getBooleanExtra(JUMP_TAG, false))
                startActivity(intent)
            }
        }
        // Closes the splash screen with no transition animation, whichever screen was opened.
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        const val JUMP_TAG = "FiringActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        super.onCreate(savedInstanceState)
        // In this case none of the requests or timers are started.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            //被带到前台时直接关闭
            finish()
            return
        }
        setContentView(R.layout.activity_firing)
        initData()
        // A stored 0 means the app has never launched, so both the lifetime and join timestamps
        // are recorded now.
        if (MMKVUtils.getLong("key_LIFE_LONG", 0L) == 0L) {
            firstLaunchOfSplash = true
            MMKVUtils.put("key_LIFE_LONG", System.currentTimeMillis())
            MMKVUtils.put("KEY_JOIN_TIME", System.currentTimeMillis())
        }
        // Back and outside touches cannot close the popup. When it is dismissed with consent
        // given, the SDK is initialised, both timers are scheduled and an immediate jump is tried.
        if (!PrivacyUtils.isAgree()) {
            firstLaunchOfSplash = true
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if (PrivacyUtils.isAgree()) {
                            SdkInitializer.initSdk()
                            handler.sendEmptyMessageDelayed(0, 2000)
                            handler.sendEmptyMessageDelayed(1, 5000)
                            jumpToNextPage()
                        }
                    }
                })
                .dismissOnBackPressed(false)//是否按返回键关闭
                .dismissOnTouchOutside(false)//是否点击非弹窗区域关闭
                .asCustom(PrivacyPop(this)).show()
        } else {
            handler.sendEmptyMessageDelayed(0, 2000)
            handler.sendEmptyMessageDelayed(1, 5000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending messages keeps a delayed jump from running after the activity is
        // gone.
        handler.removeMessages(0)
        handler.removeMessages(1)
        handler.removeCallbacksAndMessages(null)
    }
}
