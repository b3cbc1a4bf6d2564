/*
 * A FrameLayout that inflates its layout, opens AiDreamActivity when tapped, and pulses without
 * end by scaling between full size and 80%. The single animatorSet is started in init, started
 * again on attach only if it is not already running, and cancelled on detach so the infinite
 * animation stops once the view leaves the window.
 */
package com.ixletro.woodenfish.weiget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.AiDreamActivity

class AiDreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 定义View的缩放动画
    val animatorSet = AnimatorSet()

    init {
        // 初始化View
        LayoutInflater.from(context).inflate(R.layout.view_aidream, this).setOnClickListener {
            openAiDreamActivity(context, it)
        }

        // 设置View的缩放动画
        val scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 0.8f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 0.8f)

        // With REVERSE and INFINITE, each 600 ms pass shrinks to 0.8 and the next grows back to 1,
        // so one full pulse takes 1200 ms.
        scaleXAnimator.duration = 600
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE

        scaleYAnimator.duration = 600
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatMode = ValueAnimator.REVERSE

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.start()
    }

    private fun openAiDreamActivity(context: Context, it: View?) {
        // 处理View的点击事件
        val intent = Intent(context, AiDreamActivity::class.java)
        context.startActivity(intent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check keeps the first attach from restarting the set already running since
        // init, and after a detach has cancelled it, a re-attach starts it again.
        if (!animatorSet.isStarted) {
            animatorSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消View的缩放动画
        animatorSet.cancel()
        // Clears any listeners that callers added through the public animatorSet field.
        animatorSet.removeAllListeners()
    }
}
