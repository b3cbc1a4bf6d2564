/*
 * Acts on an UpdateBean by its updateType: 1 opens the app's store page, 2 opens its webUrl in a
 * browser, and any other value downloads the APK in-app through the appupdate DownloadManager.
 * Each path runs against whichever activity is on top when called. In the in-app path, a button
 * click with id 1 stores the bean's versionCode in MMKV under KEY_UPDATE_CODE.
 */
package com.ixletro.woodenfish.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixletro.basemodel.bean.UpdateBean
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.R

object UpdateUtils {
    /**
     * 处理升级  通过appUpdate库下载更新，或者跳转应用商店、浏览器
     */
    fun handleUpdate(updateBean: UpdateBean) {
        // With no top activity the call returns at once, so no intent or download is started.
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        when (updateBean.updateType) {
            1 -> {// 跳转应用商店
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no store app resolves the market URI, ActivityNotFoundException is caught and
                // the call ends silently.
                try {
                    currentActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            2 -> {// 跳转浏览器
                val uri = Uri.parse(updateBean.webUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(currentActivity.packageManager) != null) {
                    // 寻找有效的Activity来处理Intent
                    currentActivity.startActivity(intent)
                }
            }
            else -> {  // 应用内升级
                val builder = DownloadManager.Builder(currentActivity).apply {
                    this.apkUrl(updateBean.downloadUrl)
                    this.apkName("${AppUtils.getAppName()}.apk")
                    this.smallIcon(R.drawable.ic_launcher_fish)
                    this.apkVersionCode(updateBean.minVersion)//最小版本号
                    this.apkVersionName(updateBean.versionName)
                    this.apkSize(updateBean.apkSize)
                    this.apkDescription(updateBean.updateDes)
                    // Forced only when forcedVersion is greater than the installed version code:
                    // forcedVersion 12 with installed 10 forces the upgrade, while 10 against 10
                    // does not.
                    this.forcedUpgrade((updateBean.forcedVersion) > AppUtils.getAppVersionCode())
                    this.enableLog(AppUtils.isAppDebug())
                    this.onButtonClickListener(object : OnButtonClickListener {
                        override fun onButtonClick(id: Int) {
                            // 记录用户已处理过的版本号
                            if (id == 1) {
                                MMKVUtils.put("KEY_UPDATE_CODE", updateBean.versionCode)
                            }
                        }
                    })
                }.build()
                builder.download()
            }
        }
    }
}
