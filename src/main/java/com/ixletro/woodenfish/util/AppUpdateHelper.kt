/*
 * Turns an UpdateBean into one of three update paths on the top activity. Type 1 opens the app
 * store detail page, and type 2 opens webUrl in whatever app can view it. Any other type downloads
 * the APK in-app through DownloadManager. Nothing happens when there is no top activity.
 */
package com.ixletro.woodenfish.util

import android.content.Intent
import android.net.Uri
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixletro.basemodel.bean.UpdateBean
import com.ixletro.woodenfish.R

object AppUpdateHelper {

    fun handleUpdate(updateBean: UpdateBean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        when (updateBean.updateType) {
            1 -> {
                AppStoreHelper.toAppDetail(activity)
            }

            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateBean.webUrl))
                // When no app can handle the URL, the update is skipped silently instead of
                // throwing.
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }

            else -> {
                val manager = DownloadManager.Builder(activity).apply {
                    apkUrl(updateBean.downloadUrl)
                    apkName("${AppUtils.getAppName()}.apk")
                    smallIcon(R.drawable.ic_launcher_fish)
                    // minVersion is what gets passed as the APK version code.
                    apkVersionCode(updateBean.minVersion)
                    apkVersionName(updateBean.versionName)
                    apkSize(updateBean.apkSize)
                    apkDescription(updateBean.updateDes)
                    // Forced when the installed version code is below forcedVersion: forcedVersion
                    // 12 with installed 10 forces the update, while 10 with 10 does not.
                    forcedUpgrade(updateBean.forcedVersion > AppUtils.getAppVersionCode())
                    enableLog(AppUtils.isAppDebug())
                    // Clicks go to UpdateButtonListener, which stores versionCode when button id 1
                    // is pressed.
                    onButtonClickListener(UpdateButtonListener(updateBean))
                }
                manager.build().download()
            }
        }
    }
}
