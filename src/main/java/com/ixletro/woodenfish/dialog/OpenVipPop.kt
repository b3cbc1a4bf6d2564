/*
 * Dialog that gates a VIP feature. `onShow` checks VIP first; for a VIP it dismisses and calls
 * callBack(true, 0) without any tap. Otherwise ll1 starts a rewarded ad through AdManager and
 * closes the dialog at once. callBack fires later from `onAdClose`, with false when the ad fails
 * to load or play. tvNewPay opens VipActivity and never calls callBack.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.databinding.PopOpenVipBinding
import com.ixletro.woodenfish.util.AdCallback
import com.ixletro.woodenfish.util.AdManager
import com.lxj.xpopup.core.CenterPopupView

/**
 * Gate before a VIP feature: watch an ad (ll1) or open VIP (tvNewPay). callBack gets
 * (rewarded, 0) once the ad closes. A VIP user passes straight through with (true, 0).
 */
class OpenVipPop(context: Context, val callBack: (Boolean, Int) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_open_vip

    override fun onCreate() {
        super.onCreate()
        val bind = PopOpenVipBinding.bind(popupImplView)
        bind.ivClose.setOnClickListener { dismiss() }
        bind.ll1.setOnClickListener {
            // The ad runs on the top activity, not the popup's context. When that activity is null
            // or finishing, AdManager reports onAdClose(false) right away.
            AdManager(ActivityUtils.getTopActivity(), object : AdCallback() {
                override fun onAdClose(isRewarded: Boolean) {
                    super.onAdClose(isRewarded)
                    callBack.invoke(isRewarded, 0)
                    if (!isRewarded) {
                        "广告没有观看完，无法获得奖励".toast()
                    }
                }
            }).showAd()
            // AdManager holds only its callback, so dismissing here leaves the ad's report to
            // callBack in place.
            dismiss()
        }
        bind.tvNewPay.setOnClickListener {
            context.startActivity(Intent(context, VipActivity::class.java))
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        if (JoyUserManager.isVip) {
            dismiss()
            callBack.invoke(true, 0)
        }
    }
}
