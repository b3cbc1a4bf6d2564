/*
 * Routes a numeric jump type plus a JSON string of parameters to a screen, a popup or an external
 * app, always starting from the activity ActivityUtils reports as top. goSomePage reads only the
 * JSON keys its branch needs, so one data string can carry different fields per type, and unknown
 * types do nothing. Branch 5 hands off to showAlipayDialog once an image is saved or a code is
 * copied, and that confirm dialog launches the external app by package name.
 */
package com.ixletro.woodenfish.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.activity.FeedbackActivity
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.activity.MyOrderActivity
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.activity.WebActivity
import com.ixletro.woodenfish.dialog.OpenVipPop
import com.ixletro.woodenfish.dialog.PrayPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object JumpUtils {
    /**
     * type picks the branch and data is parsed per branch; e.g. type 1 with
     * {"url":"u","title":"t"} opens WebActivity with webStyle 0, because that key is absent and
     * the default applies.
     */
    fun goSomePage(type: Int, data: String) {
        // Each branch uses this activity both as the Intent context and to call startActivity, so
        // a foreground activity must exist when this runs.
        val top = ActivityUtils.getTopActivity()
        when (type) {
            //我的订单
            0 -> {
                // Orders need a bound account; an unbound user is sent to LoginActivity, and this
                // method does not open the order screen afterwards.
                if (!JoyUserManager.isBinding()) {
                    top.startActivity(Intent(top, LoginActivity::class.java))
                    return
                }
                top.startActivity(Intent(top, MyOrderActivity::class.java))
            }
            //网页
            1 -> {
                val url = JsonUtils.getString(data, "url")
                val title = JsonUtils.getString(data, "title")
                val webStyle = JsonUtils.getInt(data, "webStyle", 0)
                // An empty url stops here with nothing opened, while an empty title is still
                // passed through.
                if (TextUtils.isEmpty(url)) return
                val intent = Intent(top, WebActivity::class.java)
                intent.putExtra("KEY_WEB_URL", url)
                intent.putExtra("WebTitle", title)
                intent.putExtra("KEY_WEB_STYLE", webStyle)
                top.startActivity(intent)
            }
            // 打开反馈界面
            2 -> top.startActivity(Intent(top, FeedbackActivity::class.java))
            // Opens a WeChat customer-service chat; corpId falls back to a fixed value when the
            // JSON gives none, and url is sent as read.
            3 -> {
                var corpId = JsonUtils.getString(data, "corpId")
                val url = JsonUtils.getString(data, "url")
                val wxApi = WXAPIFactory.createWXAPI(top, UrlConfig.wxAppId)
                if (TextUtils.isEmpty(corpId)) {
                    corpId = "YOUR_WECOM_CORP_ID"
                }
                // The install check runs before the version check, so the toast names whichever of
                // the two problems applies.
                if (!wxApi.isWXAppInstalled) {
                    toast("请安装微信")
                    return
                }
                try {
                    // The request is sent only when the installed app reports an API level at or
                    // above this threshold; otherwise a toast is shown.
                    if (wxApi.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = corpId // 企业ID
                        req.url = url //客服Url
                        wxApi.sendReq(req) // 发送请求打开客服
                    } else {
                        toast("微信版本太低")
                    }
                } catch (e: Exception) {
                }
            }
            // Starts an activity by its class name within this app's package context; an empty
            // className does nothing.
            4 -> {
                val className = JsonUtils.getString(data, "className")
                if (!TextUtils.isEmpty(className)) {
                    val intent = Intent()
                    intent.setClassName(top, className)
                    top.startActivity(intent)
                }
            }
            5 -> {
                // This inner type shadows the outer parameter: 0 saves an image to the album, 1
                // copies a code, and any other value does nothing.
                val type = JsonUtils.getInt(data, "type", 0)
                val imageUrl = JsonUtils.getString(data, "imageUrl")
                val code = JsonUtils.getString(data, "code")
                when (type) {
                    0 -> try {
                        // The loading popup is dismissed in both the ready and the failed
                        // callbacks, so it stays visible while Glide downloads.
                        val loadingPopupView = XPopup.Builder(top).asLoading("正在下载中,请等待...")
                        loadingPopupView.show()
                        Glide.with(top).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap?>() {
                            /**
                             * A callback method that should never be invoked directly.
                             * 资源准备就绪
                             */
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                // The file name is the current milliseconds plus a suffix; a null
                                // uri means saving failed, which gives a toast instead of the
                                // dialog.
                                val uri = ImageUtils.save2Album(resource, System.currentTimeMillis().toString() + "红包", Bitmap.CompressFormat.PNG)
                                loadingPopupView.dismiss()
                                if (uri != null) {
                                    showAlipayDialog(top, "图片已保存到相册，是否立即打开支付宝？")
                                } else {
                                    toast("图片保存失败")
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                toast("图片下载失败")
                                loadingPopupView.dismiss()
                            }
                        })
                    } catch (e: Exception) {
                        // Only exceptions thrown while building the request land here; download
                        // failures arrive through onLoadFailed.
                        toast("图片保存异常")
                    }
                    1 -> try {
                        // The dialog is shown only after the copy returns without throwing.
                        ClipboardUtils.copyText(code)
                        showAlipayDialog(top, "口令已复制，是否立即打开支付宝？")
                    } catch (e: Exception) {
                        toast("复制失败")
                    }
                }
            }
            6 -> top.startActivity(Intent(top, VipActivity::class.java))
            // Shows OpenVipPop; when its callback reports true, PrayPop is shown on the same top
            // activity, and the callback's second argument is ignored.
            7 ->
                XPopup.Builder(top)
                 .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                 .asCustom(OpenVipPop(top) { b, _ ->
                    if (b)
                        XPopup.Builder(top)
                             .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                             .asCustom(PrayPop(top)).show()
                }).show()

            else -> {
            }
        }
    }

    /**
     * The cancel button stays visible and has no action; confirm launches the app by package, and
     * if starting it throws, a toast asks the user to open it by hand.
     */
    private fun showAlipayDialog(context: Context, msg: String) {
        XPopup.Builder(context).asConfirm("温馨提示", msg, "取消", "去支付宝", {
            try {
                context.startActivity(IntentUtils.getLaunchAppIntent("com.eg.android.AlipayGphone"))
            } catch (e: Exception) {
                toast("未检测到支付宝客户端,请收到打开")
            }
        }, null, false).show()
    }
}
