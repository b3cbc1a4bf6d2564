/*
 * Offers to add one of four home-screen widgets, chosen by type, from a bottom popup. The add
 * button first checks VIP status for types 2 and 3 and sends non-VIP users to VipActivity.
 * Otherwise, on API 26 or later where the launcher supports pinning, it asks AppWidgetManager to
 * pin the matching provider; in every other case it shows a toast telling the user to add the
 * widget by hand. onCreate labels the button to match the path a tap will take.
 */
package com.ixletro.woodenfish.dialog

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.desktopWidget.FishWidget22
import com.ixletro.woodenfish.desktopWidget.FishWidget42
import com.ixletro.woodenfish.desktopWidget.FishWidgetFC
import com.ixletro.woodenfish.desktopWidget.FishWidgetFish
import com.lxj.xpopup.core.BottomPopupView

class SmallComponentPop(
    context: Context,
    val type: Int = 1 // 小组件类型：0-FishWidget22、1-FishWidget42、2-FishWidgetFish、3-FishWidgetFC
) : BottomPopupView(context) {

    // AppWidget管理器（懒加载）
    private val appWidgetManager by lazy {
        // Looked up on first use, which on API 26 and later happens in onCreate.
        context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * 请求添加Pin类型小组件
     * Android 8.0+适配动态添加小组件
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestPinWidget() {
        // 1. 选择目标小组件类（根据类型）
        val widgetComponent = when (type) {
            // Any type outside 0..3 falls back to FishWidget42, the same provider as the default
            // type 1.
            0 -> ComponentName(context, FishWidget22::class.java)
            1 -> ComponentName(context, FishWidget42::class.java)
            2 -> ComponentName(context, FishWidgetFish::class.java)
            3 -> ComponentName(context, FishWidgetFC::class.java)
            else -> ComponentName(context, FishWidget42::class.java) // 默认FishWidget42
        }

        // 2. 创建添加成功后的回调Intent
        val placedIntent = when (type) {
            // The callback broadcast targets the same provider class as the widget being pinned,
            // so that provider receives it once the widget is placed.
            0 -> Intent(context, FishWidget22::class.java)
            1 -> Intent(context, FishWidget42::class.java)
            2 -> Intent(context, FishWidgetFish::class.java)
            3 -> Intent(context, FishWidgetFC::class.java)
            else -> Intent(context, FishWidget42::class.java)
        }

        // 3. 创建PendingIntent（不可变并更新当前）
        val placePendingIntent = PendingIntent.getBroadcast(
            context, 0, placedIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 4. 发起小组件添加请求（系统弹出授权弹窗）
        appWidgetManager.requestPinAppWidget(widgetComponent, null, placePendingIntent)
    }

    /**
     * 关闭按钮点击事件
     * 关闭当前弹窗
     *
     * @param it 点击事件视图
     */
    private fun onCloseClick(it: View) {
        dismiss()
    }

    /**
     * 添加按钮点击事件
     * 根据小组件类型和系统版本执行添加逻辑
     *
     * @param it 点击事件视图
     */
    private fun onAddClick(it: View) {
        // 类型2和类型3属于VIP功能，需校验权限
        if ((type == 2 || type == 3) && !JoyUserManager.isVip()) {
            // The popup is not dismissed in this branch, so it is still open when the user comes
            // back from VipActivity.
            context.startActivity(Intent(context, VipActivity::class.java))
            "此功能为VIP专享，请开通会员".toast()
        } else {
            // Android 8.0+ 尝试用API添加Pin类型小组件
            if (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported) {
                requestPinWidget()
            } else {
                "请长按桌面空白处，在小组件列表中手动添加".toast()
            }
            // Dismisses after either the pin request or the toast, but not after the VIP redirect.
            dismiss()
        }
    }

    /**
     * s 生命周期方法
     * 初始化小组件添加弹窗，适配系统版本
     */
    override fun onCreate() {
        super.onCreate()
        // 关闭按钮监听器
        findViewById<View>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        // 添加按钮初始化
        val tvAdd: TextView = findViewById(R.id.tv_add)
        findViewById<View>(R.id.tv_add).setOnClickListener { onAddClick(it) }
        // Android 8.0+适配：根据系统版本和API支持情况调整按钮文本
        if (Build.VERSION.SDK_INT >= 26) {
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                tvAdd.text = "快速添加" // 支持系统级添加
            } else {
                tvAdd.text = "去添加"
            }
        } else {
            tvAdd.text = "去添加" // Android 8.0以下默认文本
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_small_component
}
