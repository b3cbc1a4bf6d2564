/*
 * Shows a full-screen share sheet with an optional bitmap preview. Its buttons save that bitmap to
 * the album, send it through the Umeng share SDK to QQ, WeChat or WeChat Moments, or write it to a
 * file and hand it to ShareUtils. onCreate binds the layout, routes each button to onClick and
 * sizes the buttons to the screen width. share() passes the dialog itself as the UMShareListener,
 * so the SDK's onResult, onError and onCancel callbacks each dismiss it. onResult also reports a
 * platform name to the optional ShareResultListener, and the setters return the dialog for
 * chaining.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixletro.basemodel.extension.toast
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.DialogShareBinding
import com.ixletro.woodenfish.util.ShareUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

/**
 * 分享功能弹窗
 */
class ShareDialog(context: Context, bitmap: Bitmap? = null) :
    FullScreenPopupView(context), View.OnClickListener, UMShareListener {
    // 分享结果回调实例
    private var shareResultListener: ShareResultListener? = null

    // ViewBinding实例（延迟初始化）
    private lateinit var binding: DialogShareBinding


    /**
     * Public and mutable, so it can be replaced after construction. onCreate reads it once for the
     * preview, while the click handlers read it at click time.
     */
    var bitmap: Bitmap? = bitmap // 分享用的Bitmap对象（可选）

    // 弹窗初始化前的预处理回调（可选）
    private var preInitListener: ((View) -> Unit)? = null

    // 海报区域点击回调（可选）
    private var posterClickListener: (() -> Unit)? = null

    // setter方法：设置预处理回调
    fun preInitView(listener: (View.() -> Unit)? = null) = apply { this.preInitListener = listener }

    // setter方法：设置海报点击回调
    fun onPosterClick(listener: (() -> Unit)? = null) = apply { this.posterClickListener = listener }

    override fun getImplLayoutId(): Int = R.layout.dialog_share

    // 执行分享操作（通过友盟SDK）
    private fun share(share_media: SHARE_MEDIA) {
        // Without a bitmap the method returns before dismiss, so the dialog stays open and nothing
        // is sent.
        val bitmap = this.bitmap ?: return
        val umImage = UMImage(getActivity(), bitmap)
        ShareAction(getActivity())
            .setPlatform(share_media)
            .setCallback(this)
            .withMedia(umImage)
            .share()
        // Dismisses right after starting the share; the SDK callbacks also call dismiss when the
        // share ends.
        dismiss()
    }

    // 友盟分享取消回调
    override fun onCancel(share_media: SHARE_MEDIA?) {
        "分享取消".toast()
        dismiss()
    }

    /**
     * 点击事件回调
     * 处理保存/分享/关闭等点击逻辑
     *
     * @param view 被点击的视图
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_share_poster -> {
                // save2Album returns the written file or null. Both null and a missing file count
                // as failure, and the dialog closes either way.
                val file: File? = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                if (file != null && file.exists()) {
                    "保存成功".toast()
                } else {
                    "保存失败".toast()
                }
                dismiss()
            }

            R.id.tv_share_tencent -> {
                share(SHARE_MEDIA.QQ)
            }

            R.id.tv_share_wechat -> {
                share(SHARE_MEDIA.WEIXIN)
            }

            R.id.tv_share_friendship -> {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            R.id.tv_share_more -> {
                val imageFilePath =
                    "${PathUtils.getExternalPicturesPath()}/${AppUtils.getAppName()}/${System.currentTimeMillis()}share.png"
                val bSave = ImageUtils.save(
                    bitmap, imageFilePath, Bitmap.CompressFormat.PNG
                )
                // A failed save shows nothing, and unlike the other buttons this branch does not
                // dismiss the dialog.
                if (bSave) {
                    ShareUtils.shareImage(context, imageFilePath)
                }
            }

            R.id.tv_share_cancel -> {
                dismiss()
            }

        }
    }

    // 友盟分享错误回调
    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        (throwable?.message ?: "分享出错啦").toast()
        dismiss()
    }

    // 分享开始回调（未实现）
    override fun onStart(p0: SHARE_MEDIA?) {
    }

    // 分享成功回调
    override fun onResult(share_media: SHARE_MEDIA?) {
        shareResultListener?.let {
            // Only QQ, WeChat, Moments and Sina get names; any other platform, or null, is
            // reported as an empty string.
            val platform = when (share_media) {
                SHARE_MEDIA.QQ -> "QQ"
                SHARE_MEDIA.WEIXIN -> "微信"
                SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
                SHARE_MEDIA.SINA -> "微博"
                else -> ""
            }
            it.success(platform)
        }
        dismiss()
    }

    /**
     * s 生命周期方法
     * 初始化分享弹窗布局和按钮
     */
    override fun onCreate() {
        super.onCreate()
        binding = DialogShareBinding.bind(popupImplView)
        binding.tvShareTencent.setOnClickListener(this)
        binding.tvShareCancel.setOnClickListener(this)
        binding.tvShareWechat.setOnClickListener(this)
        binding.tvShareFriendship.setOnClickListener(this)
        binding.tvShareMore.setOnClickListener(this)
        binding.tvSharePoster.setOnClickListener(this)

        // 分享按钮布局逻辑：按可见按钮数（从1起计）平分屏幕宽度，
        // 计数超过6个时每屏显示5.5个
        var visibleItemCount = 1
        for (i in 0 until binding.llShare.childCount) {
            val v = binding.llShare.getChildAt(i)
            if (v.visibility == View.VISIBLE) {
                visibleItemCount++
            }
        }
        var visibleItemsForLayout = visibleItemCount * 1.0f
        if (visibleItemCount > 6) visibleItemsForLayout = 5.5f
        // Example on a 1080 px screen: 4 visible buttons give a count of 5 and 216 px each. 6
        // visible buttons give 7, which is over 6, so each gets 1080 / 5.5 = 196 px after
        // truncation.
        val itemW: Int =
            (ScreenUtils.getScreenWidth() / visibleItemsForLayout).toInt()
        // Every child gets this width, hidden ones included. The layoutParams are assigned back so
        // the view picks up the new width.
        for (i in 0 until binding.llShare.childCount) {
            val btn: View = binding.llShare.getChildAt(i)
            // 按计算出的宽度设置每个按钮
            val params = btn.layoutParams
            params.width = itemW
            btn.layoutParams = params
        }

        // The preview block is shown only when a bitmap was present at creation time.
        if (bitmap != null) {
            binding.llCover.visibility = View.VISIBLE
            binding.ivCover.setImageBitmap(bitmap)
        }
    }

    // 设置分享结果回调监听器
    fun setShareResultListener(listener: ShareResultListener) = apply {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.shareResultListener = listener
    }

    /**
     * 分享结果回调接口
     */
    interface ShareResultListener {

        /**
         * 分享成功回调
         *
         * @param platform 分享平台名称（QQ/微信/朋友圈/微博）
         */
        fun success(platform: String)
    }
}
