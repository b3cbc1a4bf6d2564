/*
 * Full-screen popup offering three ways to unlock content: watch a rewarded ad, rate the app in a
 * store, or open VipActivity. Outcomes reach the caller through callBack, whose Boolean tells
 * whether the reward was earned and whose Int is 0 for the ad path and 1 for the rating path.
 * onShow decides per calendar day whether the popup appears at all. onCreate picks which options
 * are visible and wires the clicks. An EventBus subscription is registered in onCreate and dropped
 * in onDismiss, and it closes the popup once the user becomes VIP.
 */
package com.ixletro.woodenfish.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.databinding.PopUnlockAdBinding
import com.ixletro.woodenfish.util.AdCallback
import com.ixletro.woodenfish.util.AdManager
import com.ixletro.woodenfish.util.AppStoreHelper
import com.lxj.xpopup.impl.FullScreenPopupView
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixletro.basemodel.bean.UserBean

class UnlockAdPop(
    context: Context,
    private val showGood: Boolean,
    val callBack: (Boolean, Int) -> Unit
) :
    FullScreenPopupView(context) {

    private var disposable: Disposable? = null

    /**
     * Built lazily on the first ad click, so it binds to whichever activity is on top at that
     * moment. Closing the ad reports isRewarded with code 0 and shows a toast when no reward was
     * earned.
     */
    private val adManager by lazy {
        AdManager(ActivityUtils.getTopActivity(), object : AdCallback() {
            override fun onAdClose(isRewarded: Boolean) {
                super.onAdClose(isRewarded)
                callBack.invoke(isRewarded, 0)
                if (!isRewarded) {
                    "广告没有观看完，无法获得奖励".toast()
                }
            }
        })
    }

    private fun onGoodClick(it: View) {
        try {
            AppStoreHelper.goToAppStoreComment()
            // The reward follows one second after the store is launched. If launching throws, only
            // the toast is shown and nothing is reported.
            postDelayed({
                onRewardGranted()
            }, 1000)
        } catch (e: Exception) {
            "您的手机没有安装Android应用市场".toast()
        }
    }

    private fun onRewardGranted() {
        callBack.invoke(true, 1)
        // Persisting KEY_IS_GOOD sends later popups into the else branch in onCreate, which hides
        // the rating option permanently.
        MMKVUtils.put("KEY_IS_GOOD", true)
        dismiss()
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onAdClick(it: View) {
        // The popup is dismissed right after the ad starts, so the ad result arrives only through
        // the AdManager callback.
        adManager.showAd()
        dismiss()
    }

    private fun onNewPayClick(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM43)
        context.startActivity(Intent(context, VipActivity::class.java))
        disposable?.dispose()
        dismiss()
    }

    private fun startPulse(view: View) {
        // VIP users see a static button. Everyone else gets a 500 ms scale from 1 to 1.1 that
        // reverses endlessly on both axes.
        if (!JoyUserManager.isVip) {
            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f)
            scaleX.duration = 500
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleX.repeatMode = ObjectAnimator.REVERSE
            scaleX.interpolator = AccelerateDecelerateInterpolator()

            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f)
            scaleY.duration = 500
            scaleY.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatMode = ObjectAnimator.REVERSE
            scaleY.interpolator = AccelerateDecelerateInterpolator()

            scaleX.start()
            scaleY.start()
        }
    }

    override fun onCreate() {
        super.onCreate()
        StatisticsHelper.track(StatisticsEnum.ITEM42)
        EventBus.getDefault().register(this)
        val bind = PopUnlockAdBinding.bind(popupImplView)
        val isGood = MMKVUtils.getBool("KEY_IS_GOOD", false)
        // Example: with showGood true, KEY_IS_GOOD unset and unlockList null, the null filter
        // result counts as empty, so adGood shows and adBarrier hides. Every branch keeps these
        // two views in opposite states.
        if (showGood && !isGood) {
            // The rating option is shown only while no unlocked item is marked as good
            val noGood =
                JoyUserManager.unlockList?.filter { it.isGood == 1 }.isNullOrEmpty()
            bind.adGood.isVisible = noGood
            bind.adBarrier.isVisible = !noGood
        } else {
            bind.adGood.isVisible = false
            bind.adBarrier.isVisible = true
        }
        bind.tvToGood.setOnClickListener { onGoodClick(it) }

        val tvNewPay = bind.tvNewPay
        startPulse(tvNewPay)
        bind.ivClose.setOnClickListener { onCloseClick(it) }
        bind.tvAd.setOnClickListener { onAdClick(it) }
        bind.tvNewPay.setOnClickListener { onNewPayClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_unlock_ad
    }

    override fun onDismiss() {
        super.onDismiss()
        if (disposable?.isDisposed != true) {
            disposable?.dispose()
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun userInfo(userBean: UserBean) {
        // The event payload is ignored; VIP status is read from JoyUserManager.
        if (JoyUserManager.isVip) {
            dismiss()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onShow() {
        // The key changes with each yyyy-MM-dd date string, so the check below resets once per
        // calendar day.
        val nowString = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        val mmkvBool = MMKVUtils.getBool("UnlockAdPop_$nowString", false)
        if (mmkvBool) {
            super.onShow()
        } else {
            // The first time each day the VIP page is opened instead
            val topActivity = ActivityUtils.getTopActivity()
            topActivity.startActivity(Intent(topActivity, VipActivity::class.java))
            // The flag is set only after launching VipActivity, so super.onShow() is skipped for that
            // first call.
            MMKVUtils.put("UnlockAdPop_$nowString", true)
        }
    }
}
