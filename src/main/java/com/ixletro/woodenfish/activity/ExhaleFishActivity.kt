/*
 * Plays a five-frame tap animation on an image each time the screen is tapped, and shows today's
 * merit count. The ValueAnimator built in initData steps through frame indices 0 to 4 and loads
 * each drawable through GlideUtil. When the animation ends, it puts the image back to the first
 * frame. The root click listener sets the animator's duration from the time since the previous tap
 * and then restarts it. The reset button and onResume both refresh the count, and each posts a
 * knocking event first.
 */
package com.ixletro.woodenfish.activity

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityExhaleFishBinding
import com.ixletro.woodenfish.dialog.SettingPop
import com.ixletro.woodenfish.util.MeritsManager
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class ExhaleFishActivity : BaseBindActivity<ActivityExhaleFishBinding>() {

    private var lastClickTime: Long = 0

    /**
     * The animator's integer value is used directly as an index here, so its 0 to 4 range must
     * match these five entries.
     */
    private val frameIds = intArrayOf(
        R.drawable.ic_exhale1,
        R.drawable.ic_exhale2,
        R.drawable.ic_exhale3,
        R.drawable.ic_exhale4,
        R.drawable.ic_exhale5
    )

    private lateinit var animator: ValueAnimator

    /**
     * -1 means no frame has been loaded in this run, so the first update of the next run always
     * loads its frame.
     */
    private var currentFrame = -1 // ✅ 缓存当前图片

    override fun getViewBinding() = ActivityExhaleFishBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        // 创建时间范围 0~4，300ms 播放完
        animator = ValueAnimator.ofInt(0, 4).apply {
            duration = 300
            interpolator = LinearInterpolator()

            addUpdateListener { anim ->
                val frame = anim.animatedValue as Int

                TAG.e("initData: $frame")

                // ✅ 相同帧不再 load
                if (currentFrame != frame) {
                    currentFrame = frame
                    GlideUtil.load(
                        this@ExhaleFishActivity,
                        frameIds[frame],
                        binding.ivExhale
                    )
                }
            }

            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // ValueAnimator.cancel also ends up here, so each restart from a tap first shows
                // frame 0 and clears currentFrame.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    currentFrame = -1
                    GlideUtil.load(
                        this@ExhaleFishActivity,
                        frameIds[0],
                        binding.ivExhale
                    )
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
    }

    override fun initListener() {
        binding.btResetting.setOnClickListener {
            MeritsManager.resetting()
            setDayMeritsText()
        }

        binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()

            val intervalMillis = currentTime - lastClickTime

            // The duration is clamped to 100 to 300 ms. A gap of 1000 ms gives 300, 180 ms gives
            // 180, and 50 ms gives 100. The first tap compares against lastClickTime 0, so it gets
            // 300.
            if (intervalMillis > 300) {
                animator.duration = 300
            } else if (intervalMillis <= 100) {
                animator.duration = 100
            } else {
                animator.duration = intervalMillis
            }
            // 动画时长越短，播放越快
            TAG.e("initListener: $intervalMillis")
            lastClickTime = System.currentTimeMillis()

            // Cancelling first runs the end listener, so the image resets before the new run
            // starts from frame 0.
            animator.cancel()   // 防止同时开始多个动画
            animator.start()
        }
    }

    override fun onResume() {
        super.onResume()
        setDayMeritsText()
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        XPopup.Builder(this).asCustom(SettingPop(this)).show()
    }

    /**
     * The knocking event is posted before today's count is read and shown.
     */
    private fun setDayMeritsText() {
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val dayMerits = MeritsManager.getDayNum()
        binding.tvDayMerits.text = dayMerits.toString()
    }
}
