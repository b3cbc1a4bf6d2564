package com.ixletro.woodenfish.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * Opens this app's page in the phone's app market (market://details?id=<package>).
 */
object AppStoreHelper {

    private fun marketIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${AppUtils.getAppPackageName()}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * For rating the app. Throws ActivityNotFoundException when no market app is installed.
     */
    @JvmStatic
    fun goToAppStoreComment() {
        val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        val intent = marketIntent()
        if (intent.resolveActivity(context.packageManager) == null) {
            throw ActivityNotFoundException("no app market installed")
        }
        context.startActivity(intent)
    }

    /**
     * For updating the app; without a market app only a toast is shown.
     */
    @JvmStatic
    fun toAppDetail(activity: Activity) {
        try {
            activity.startActivity(marketIntent())
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("您的手机没有安装Android应用市场")
        }
    }
}
