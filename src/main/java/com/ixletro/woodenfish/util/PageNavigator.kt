/*
 * Turns a numeric action code plus a JSON payload into a screen launch, a popup or a hand-off to
 * another app, always using the activity currently on top of the stack as the context. goSomePage
 * reads only the keys each branch needs from data, so a missing key gives an empty value or a
 * default rather than an error. Both sub-cases of code 5 end in showAlipayConfirm, and that
 * dialog's confirm button is the only caller of launchAlipay. Codes outside 0 to 7 match no branch
 * and do nothing.
 */
package com.ixletro.woodenfish.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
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

object PageNavigator {
    // 根据 i 打开对应页面，参数从 JSON 字符串 data 中读取
    fun goSomePage(i: Int, data: String) {
        // Every Intent and popup below is built on this activity, so whatever opens appears over
        // the screen the user is on now.
        val top = ActivityUtils.getTopActivity()
        when (i) {
            0 -> {
                // Code 0 depends on binding state: an unbound user is sent to LoginActivity
                // instead of the order list.
                if (!JoyUserManager.isBinding()) {
                    top.startActivity(
                        Intent(
                            top,
                            LoginActivity::class.java
                        )
                    )
                } else {
                    top.startActivity(
                        Intent(
                            top,
                            MyOrderActivity::class.java
                        )
                    )
                }
            }

            1 -> {
                val url = JsonUtils.getString(data, "url")
                val title = JsonUtils.getString(data, "title")
                val style = JsonUtils.getInt(data, "webStyle", 0)
                // Without a url the branch returns before any Intent is built, while an empty
                // title or a style of 0 is still passed on to WebActivity.
                if (TextUtils.isEmpty(url)) return
                val intent = Intent(top, WebActivity::class.java)
                intent.putExtra("KEY_WEB_URL", url)
                intent.putExtra("WebTitle", title)
                intent.putExtra("KEY_WEB_STYLE", style)
                top.startActivity(intent)
            }

            2 -> {
                top.startActivity(
                    Intent(
                        top,
                        FeedbackActivity::class.java
                    )
                )
            }

            3 -> {
                var corpId = JsonUtils.getString(data, "corpId")
                val url = JsonUtils.getString(data, "url")
                // The API object is created on each call with the configured app id, and the
                // install check runs before any version query so a missing app only produces a
                // toast.
                val api = WXAPIFactory.createWXAPI(top, UrlConfig.getWxAppId())
                // corpId falls back to a fixed value when the payload omits it, whereas url is
                // sent as read, even if empty.
                if (TextUtils.isEmpty(corpId)) {
                    corpId = "YOUR_CORP_ID"
                }
                if (!api.isWXAppInstalled()) {
                    "请安装微信".toast()
                    return
                }
                try {
                    //微信版本号
                    val wxSdkVersion: Int = api.getWXAppSupportAPI()
                    // The customer-service request is sent only when the supported API level
                    // reported by the installed app reaches this threshold; below it the user just
                    // gets a toast.
                    if (wxSdkVersion >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = corpId
                        req.url = url
                        api.sendReq(req)
                    } else {
                        "微信版本太低".toast()
                    }
                } catch (e: Exception) {
                }
            }

            4 -> {
                // setClassName(Context, String) takes the package from top, so the class name must
                // name an activity in this app's package; an empty name does nothing.
                val clazz = JsonUtils.getString(data, "className")
                if (!TextUtils.isEmpty(clazz)) {
                    val intent = Intent()
                    intent.setClassName(top, clazz)
                    top.startActivity(intent)
                }
            }

            5 -> {
                // type 0 downloads and saves an image, type 1 copies a code; type falls back to 0
                // when absent, and any other value does nothing.
                val type = JsonUtils.getInt(data, "type", 0)
                val imageUrl = JsonUtils.getString(data, "imageUrl")
                val code = JsonUtils.getString(data, "code")
                when (type) {
                    0 -> {
                        try {
                            // The loading dialog is shown before the Glide request and dismissed
                            // in both onResourceReady and onLoadFailed, so it closes whether the
                            // download works or not.
                            val loadingDialog =
                                XPopup.Builder(top)
                                    .asLoading("正在下载中,请等待...")
                            loadingDialog.show()
                            Glide.with(top).asBitmap()
                                .load(imageUrl)
                                .into(object : CustomTarget<Bitmap?>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap?>?
                                    ) {
                                        // The file name is the current time in milliseconds
                                        // followed by a fixed suffix, saved as PNG; a null result
                                        // means the save failed, and the user sees a toast instead
                                        // of the prompt.
                                        val file = ImageUtils.save2Album(
                                            resource,
                                            System.currentTimeMillis().toString() + "红包",
                                            Bitmap.CompressFormat.PNG
                                        )
                                        loadingDialog.dismiss()
                                        if (null != file) {
                                            showAlipayConfirm(
                                                top,
                                                "图片已保存到相册，是否立即打开支付宝？"
                                            )
                                        } else {
                                            "图片保存失败".toast()
                                        }
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        "图片下载失败".toast()
                                        loadingDialog.dismiss()
                                    }

                                    // Nothing needs releasing here because the bitmap is used only
                                    // inside onResourceReady and is not kept.
                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        } catch (e: Exception) {
                            "图片保存异常".toast()
                        }
                    }

                    1 -> {
                        try {
                            // The code is copied even if the payload left it empty, and the prompt
                            // appears right after copying.
                            ClipboardUtils.copyText(code)
                            showAlipayConfirm(top, "口令已复制，是否立即打开支付宝？")
                        } catch (e: Exception) {
                            "复制失败".toast()
                        }
                    }
                }
            }

            6 -> {
                top.startActivity(
                    Intent(
                        top,
                        VipActivity::class.java
                    )
                )
            }

            7 -> {
                // Code 7 chains two popups: PrayPop opens only when the callback of OpenVipPop
                // reports confirm as true, and its Int argument is ignored.
                val builder = XPopup.Builder(top)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                builder
                    .asCustom(OpenVipPop(top) { confirm: Boolean, _: Int ->
                        if (confirm) {
                            XPopup.Builder(top)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(PrayPop(top))
                                .show()
                        }
                    })
                    .show()
            }


        }
    }

    /**
     * The cancel listener is null, so cancelling only closes the popup, while confirming calls
     * launchAlipay; the final false keeps the cancel button visible.
     */
    fun showAlipayConfirm(top: Context, content: String?) {
        val popup = XPopup.Builder(top)
            .asConfirm("温馨提示", content, "取消", "去支付宝", { launchAlipay(top) }, null, false)
        popup.show()
    }

    private fun launchAlipay(top: Context) {
        try {
            // Any exception thrown while building or starting the launch Intent is caught, and the
            // user is asked by toast to open the app by hand.
            val intent = IntentUtils.getLaunchAppIntent("com.eg.android.AlipayGphone")
            top.startActivity(intent)
        } catch (e: Exception) {
            "未检测到支付宝客户端,请收到打开".toast()
        }
    }

}
