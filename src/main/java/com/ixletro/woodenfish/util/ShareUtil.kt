package com.ixletro.woodenfish.util

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.ixletro.basemodel.bean.ShareBean

/**
 * Shares the app as text (title and description of a ShareBean) through the system share sheet.
 */
object ShareUtil {

    /**
     * [type] 0 is the system share sheet, the only kind callers ask for.
     */
    @JvmStatic
    fun share(type: Int, bean: ShareBean) {
        val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        val text = listOfNotNull(bean.shareTitle, bean.shareDes).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            this.type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, bean.shareTitle)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(
            Intent.createChooser(intent, bean.shareTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
