/*
 * Runs a tap-driven wooden-fish screen. Each click on the root view restarts a six-frame image
 * animation whose speed follows the tap rate, adds one merit, tries to play a knock sound and
 * floats a text label upward. A talisman fetched from the API counts down the merits it still
 * needs, and a popup opens once it is collected; if the page is paused, the popup waits until
 * resume. Auto-knocking uses a main-looper Handler that re-posts simulated clicks and runs a
 * per-minute countdown. EventBus events reload the talisman or restart auto-knocking, and floating
 * labels are reused through a Stack pool.
 */
package com.ixletro.woodenfish.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper.SoundPlayer as Player
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.TalismanBean
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.dp2px
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.MainActivity
import com.ixletro.woodenfish.databinding.FragmentExhaleFishBinding
import com.ixletro.woodenfish.dialog.TalismanObtainPop
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import java.util.Stack

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("SetTextI18n")
class ExamFishFragment : BaseBindFragment<FragmentExhaleFishBinding>() {
    /**
     * 上次点击时间
     */
    private var lastClickTime = 0L

    /**
     * 木鱼帧动画
     */
    private lateinit var animator: ValueAnimator

    /**
     * 是否正在播放声音
     */
    private var isSoundPlaying = false

    /**
     * 内容偏移量
     */
    private var contentOffsetY = 0f

    /**
     * 页面是否处于前台
     */
    private var isResumed = false

    /**
     * 自动点击
     */
    var auto = 0

    /**
     * 自动点击消息
     */
    private var autoClickWhat = 0

    /**
     * 自动点击定时器
     */
    private val handler = MyHandler(Looper.getMainLooper())
    /**
     * Auto-click messages use what 0 and countdown messages use what 1, so removeMessages can stop
     * either loop on its own.
     */
    private val sustainWhat = 1

    /**
     * 间隔时间
     */
    private var intervalTime = 0

    /**
     * 福报bean
     */
    private var talisman: TalismanBean? = null

    /**
     * 暂停时获得、待恢复后展示的福报
     */
    private var pendingTalisman: TalismanBean? = null
    /**
     * Both loops are cleared before settings are re-read, so repeated calls never leave two click
     * chains running at double speed. With isOpenApp true (from initView and userInfo), auto mode
     * starts only when sustain is 0. Otherwise (from onResume and the click-model event),
     * clickModel 1 alone starts both loops.
     */
    private fun restartKnocking(isOpenApp: Boolean = false) {
        handler.removeMessages(autoClickWhat)
        handler.removeMessages(sustainWhat)
        auto = JoyUserManager.userSettings.clickModel
        intervalTime = JoyUserManager.userSettings.intervalTime
        sustain = JoyUserManager.userSettings.sustain
        if (isOpenApp) {
            if (auto == 1 && sustain == 0) {
                handler.sendEmptyMessage(autoClickWhat)
                handler.sendEmptyMessage(sustainWhat)
            }
        } else {
            if (auto == 1) {
                handler.sendEmptyMessage(autoClickWhat)
                handler.sendEmptyMessage(sustainWhat)
            }
        }
    }

    /**
     * 距离获得福报还需的功德
     */
    private var remainingMerits = Int.MAX_VALUE

    /**
     * 持续
     */
    private var sustain = 0

    /**
     * 鱼图片
     */
    private val fishDrawables = intArrayOf(
        R.drawable.ic_exam_1,
        R.drawable.ic_exam_2,
        R.drawable.ic_exam_3,
        R.drawable.ic_exam_4,
        R.drawable.ic_exam_5,
        R.drawable.ic_exam_6
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExhaleFishBinding {
        return FragmentExhaleFishBinding.inflate(inflater)
    }

    /**
     * 更新福报
     *
     * @param talismanBean 福报bean
     */
    private fun updateTalisman(talismanBean: TalismanBean?) {
        if (talismanBean != null) {
            talisman = talismanBean
            // Needed minus current gives the merits still missing, e.g. 100 − 97 = 3. Only a
            // positive result updates remainingMerits and the badge image. At zero or below, the
            // badge container is hidden and remainingMerits is left for the click handler to keep
            // counting down.
            val i: Int = talismanBean.needMeritsVirtues - talismanBean.currentMeritsVirtues
            if (i > 0) {
                remainingMerits = i
                if (talismanBean.url.isNullOrBlank()) {
                    GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
                } else {
                    GlideUtil.load(context, talismanBean.url, binding.ivCollect)
                }
            } else binding.flCollect.hide()
        } else {
            binding.flCollect.hide()
        }
    }

    private fun loadTalisman() {
        // Logged-out users get no fetch, so talisman stays null and the click handler never shows
        // the collect badge.
        if (!JoyUserManager.isLogin()) return
        // The subscription is added to the fragment's disposable composite. The result goes
        // through updateTalisman, which sets talisman and remainingMerits.
        ApiFactory.getApi().talismanIng.switchThread().subscribeWith(object : BaseObserver<TalismanBean?>() {
            override fun onSuccess(talismanBeans: TalismanBean?) {
                updateTalisman(talismanBeans)
                talismanBeans?.let {
                    val i: Int = it.needMeritsVirtues - it.currentMeritsVirtues
                    if (i > 0) remainingMerits = i
                }
            }
        }).addIntoComposite(disposable)
    }

    override fun initListener() {
        binding.root.setOnClickListener {

            // This is the milliseconds since the previous tap, and it is clamped to 100..300 for
            // the frame animation. Taps 180 ms apart give 180 ms, 50 ms gives 100, and the first
            // tap (lastClickTime 0) gives 300.
            val touchSlop = System.currentTimeMillis() - lastClickTime

            if (touchSlop > 300) {
                animator.duration = 300
            } else if (touchSlop <= 100) {
                animator.duration = 100
            } else {
                animator.duration = touchSlop
            }
            lastClickTime = System.currentTimeMillis()
            // Cancelling first makes a tap that lands mid-animation restart at frame 0. A
            // ValueAnimator's cancel also fires onAnimationEnd, which resets the frame cache.
            animator.cancel()
            animator.start()
            MeritsManager.addMeritsVirtues(1)
            // This runs even with no talisman, so the sentinel drifts to MAX_VALUE − 1, − 2 and so
            // on. The talisman check on the next condition stops the badge from popping in that
            // case.
            remainingMerits -= 1
            talisman?.let {
                it.currentMeritsVirtues++
            }
            // With a talisman, this recomputes remainingMerits from the incremented count while it
            // stays positive. After that, only the decrement above moves it.
            updateTalisman(talisman)
            // The badge pops on each tap while merits are still missing. The tap that reaches 0
            // gets no pop.
            if (remainingMerits != Int.MAX_VALUE && remainingMerits > 0 && talisman != null) {
                showCollectAnimation()
            }
            // For example, with 1 merit left, the next tap brings the count to 0. Uploads then run
            // on every tap from −4 through −11, eight taps in all.
            if (remainingMerits < -3) {
                MeritsManager.reallyUploadMeritsVirtues()
            }
            // At -11 the count returns to the sentinel and the popup is shown. While the page is
            // paused the talisman is kept and its popup is shown on resume.
            if (remainingMerits < -10) {
                remainingMerits = Int.MAX_VALUE
                talisman?.let {
                    if (isResumed) showTalismanPopup() else pendingTalisman = it
                }
                binding.flCollect.hide()
                // Collected: no badge for it until the next talisman is fetched.
                talisman = null
            }
            setDayMeritsText()
            // The raw resource is looked up by name, e.g. soundID 3 resolves to exam_3 in the
            // app's raw folder.
            playSound(
                resources.getIdentifier("exam_${JoyUserManager.userSettings.examBean.soundID}", "raw", requireContext().packageName)
            )
            spawnFloatingText()
        }
        // The reset button clears merits through MeritsManager and then refreshes the day count
        // and the broadcast.
        binding.btResetting.setOnClickListener {
            MeritsManager.resetting()
            setDayMeritsText()
        }
    }

    override fun initView() {
        // The guard avoids registering the same subscriber twice when initView runs again.
        if (!EventBus.getDefault().isRegistered(this@ExamFishFragment)) {
            EventBus.getDefault().register(this@ExamFishFragment)
        }
        restartKnocking(true)
        setDayMeritsText()
        // Posting defers the margin until after layout, when binding.cl has a measured height.
        binding.cl.post {
            adjustBottomMargin()

        }
        loadTalisman()
        GlideUtil.load(activity, fishDrawables[0], binding.ivExhale)
        // The animated values 0..5 are indexes into fishDrawables. The click listener uses this
        // lateinit animator, so it must be assigned before any tap is handled.
        animator = ValueAnimator.ofInt(0, fishDrawables.size - 1).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener(::updateFishFrame)
            addListener(FrameAnimatorListener())

        }
    }

    /**
     * 设置一天的功德
     */
    private fun setDayMeritsText() {
        // Each call also refreshes MainActivity's luck display and posts KEY_KNOCKING. The two
        // EventBean subscribers in this fragment act only on their own codes.
        if (activity is MainActivity) {
            (activity as MainActivity).setLuck()
        }
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val dayNum = MeritsManager.getDayNum()
        binding.tvDayMerits.text = dayNum.toString()
    }

    /**
     * 调整底部边距
     */
    private fun adjustBottomMargin() {
        val contentHeight = binding.cl.measuredHeight
        // The margin is this fraction of the container height, e.g. 1200 px × 0.108333334 = 130
        // px.
        val factor = 0.108333334f
        val margin = (contentHeight * factor)
        val params = binding.ivExhale.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = margin.toInt()
        binding.ivExhale.layoutParams = params
    }

    /**
     * This caches the last frame index loaded. A value of −1 means none is cached, so the next
     * value always loads.
     */
    private var currentFrame = -1

    /**
     * 更新木鱼帧动画
     *
     * @param animation 动画
     */
    private fun updateFishFrame(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        // The animator emits many ticks per frame value, so a Glide load happens only when the
        // value changes. Values 0..5 index fishDrawables.
        if (currentFrame == currentValue) {
            return
        }
        currentFrame = currentValue
        // The image load goes through GlideUtil using the activity as its context.
        GlideUtil.load(activity, fishDrawables[currentValue], binding.ivExhale)
    }

    /**
     * 帧动画监听
     */
    inner class FrameAnimatorListener : android.animation.Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * This runs at a natural end and after the cancel in the click handler. It always leaves
         * the resting frame 0 on screen and clears the cache.
         */
        override fun onAnimationEnd(animation: Animator) {
            currentFrame = -1
            GlideUtil.load(activity, fishDrawables[0], binding.ivExhale)

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 播放敲击音效
     */
    private fun playSound(res: Int) {
        // Only one knock sound plays at a time; taps made while it is playing are silent. The flag
        // clears when the player reaches IDLE or ENDED, or when getting or starting the player
        // throws.
        if (isSoundPlaying) {
            return
        }
        if (context == null) {
            return
        }
        isSoundPlaying = true
        try {
            val mediaPlayer = SimpleExoPlayerHelper.getInstance().getMediaPlayer(res)
            mediaPlayer.playWhenReady = true
            mediaPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_IDLE) {
                        isSoundPlaying = false
                    }
                    if (playbackState == Player.STATE_ENDED) {
                        isSoundPlaying = false
                    }
                }
            })

        } catch (e: Exception) {
            isSoundPlaying = false
            e.printStackTrace()
        }
    }

    /**
     * 设置集福袋动画
     */
    private fun showCollectAnimation() {
        // The badge appears, scales from 0.6 to 1.2 over 100 ms and is hidden when the set ends,
        // so it flashes once per qualifying tap.
        binding.flCollect.show()
        val scaleX = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_X, 0.6f, 1.2f)
        scaleX.duration = 100
        val scaleY = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_Y, 0.6f, 1.2f)
        scaleY.duration = 100

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                binding.flCollect.hide()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * 悬浮词
     */
    val viewPool = Stack<View>()
    /**
     * A pooled view is reused when one is available; otherwise a new one is inflated unattached.
     * Mode 0 shows the user's own text, while modes 1 and 2 pick a random entry from the sanskrit
     * or blessing list. An unknown mode, or a null or empty list, uses the fallback line.
     */
    private fun spawnFloatingText() {

        if (!isAdded) return
        val contentView = if (viewPool.isEmpty()) {
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)

        } else {
            viewPool.pop()
        }
        val textView = contentView.findViewById<TextView>(R.id.tv_content)
        when (JoyUserManager.userSettings.knockingMode) {
            0 -> textView.text = JoyUserManager.userSettings.knockingText
            1 -> {
                textView.text = JoyUserManager.copyWriting?.let { copyWriting ->
                    val list = copyWriting.sanskritList
                    if (!list.isNullOrEmpty()) {
                        val randomIndex = list.indices.random()
                        list.getOrNull(randomIndex) ?: "嘿，别气啦"
                    } else {
                        "嘿，别气啦"
                    }
                } ?: "嘿，别气啦"
            }

            2 -> {
                textView.text = JoyUserManager.copyWriting?.let { copyWriting ->
                    val list = copyWriting.blessingList
                    if (!list.isNullOrEmpty()) {
                        val randomIndex = list.indices.random()
                        list.getOrNull(randomIndex) ?: "嘿，别气啦"
                    } else {
                        "嘿，别气啦"
                    }
                } ?: "嘿，别气啦"
            }

            else -> textView.text = "嘿，别气啦"
        }
        contentView.clearAnimation()
        binding.flContent.clearAnimation()
        // Only a detached view is added. Inflated views are unattached and pooled views were
        // removed from the container before pooling, so a view that still has a parent shows no
        // label this time.
        if (contentView.parent != null) return
        binding.flContent.addView(contentView)
        // Posting waits for layout so that startFloatAnimation can read real screen positions.
        contentView.post {
            startFloatAnimation(contentView)
        }
    }

    /**
     * 开始剧情动画
     *
     * @param dramaView
     */
    private fun startFloatAnimation(dramaView: View) {
        // The offset is measured once, from the first label, as the container's top minus the
        // label's top. For example, a container at y = 200 and a label at y = 900 give −700, so
        // the label rises to the container's top. Later labels reuse the cached value.
        if (contentOffsetY == 0f) {
            val location = IntArray(2)
            val location2 = IntArray(2)
            dramaView.getLocationOnScreen(location)
            binding.flContent.getLocationOnScreen(location2)
            contentOffsetY = location2[1] - location[1].toFloat()
        }

        val animatorSet = AnimatorSet()
        // The horizontal drift is random within half the screen width minus 50 dp on each side.
        // For example, 1080 px at 3× density gives 390, so the drift falls between −390 and 389.
        val screenWidth = ScreenUtils.getScreenWidth() / 2 - dp2px(50)
        val translationX = Random.nextInt(-screenWidth, screenWidth).toFloat()
        val animator0 = ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_Y, 0f, contentOffsetY)
        val animator = ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_X, 0f, translationX)
        val translationX1 = ObjectAnimator.ofFloat(dramaView, View.SCALE_X, 1f, 1.1f)
        val translationY = ObjectAnimator.ofFloat(dramaView, View.SCALE_Y, 1f, 1.1f)
        val translationAlpha = ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)
        animatorSet.playTogether(
            animator,
            animator0,
            translationX1,
            translationY,
            translationAlpha
        )
        animatorSet.duration = 800
        animatorSet.interpolator = AccelerateInterpolator()
        // The same view is passed for both parameters, so the start listener shows it and the end
        // listener recycles it.
        animatorSet.addListener(ViewRecycleListener(dramaView, dramaView))
        animatorSet.start()
    }

    /**
     * 悬浮词动画结束后回收视图
     */
    inner class ViewRecycleListener(
        private val view0: View,
        private val view: View,
    ) : android.animation.Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Pooled views were hidden on recycling, so each label is made visible again when its
            // animation starts.
            view.show()
        }

        /**
         * On end, the label is removed, hidden and pushed back to the pool. After the fragment is
         * detached, nothing is recycled.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (isAdded) {
                binding.flContent.removeView(view0)
                view0.hide(false)
                viewPool.push(view0)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 打开福报弹窗
     */
    private fun showTalismanPopup(bean: TalismanBean? = talisman) {
        // The popup opens only while the page is resumed, and by default it uses the current
        // talisman.
        if (bean != null && isResumed) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(TalismanObtainPop(requireContext(), bean))
                .show()
        }
    }

    /**
     * 自动点击发送器
     */
    inner class MyHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == autoClickWhat) {
                // The next click is queued before the current one runs, at an interval of 500 +
                // intervalTime × 100 ms, e.g. intervalTime 5 gives 1000 ms. performClick goes
                // through the same tap handler as a real touch.
                sendEmptyMessageDelayed(autoClickWhat, 500 + intervalTime * 100L)
                binding.root.performClick()
            } else if (msg.what == sustainWhat) {
                // A set sustain of 0 (永久) sends nothing further. Otherwise a positive count
                // re-checks every minute and decrements each time; the check that finds none left
                // removes the pending auto-click.
                if (JoyUserManager.userSettings.sustain != 0) {
                    if (sustain > 0) {
                        sendEmptyMessageDelayed(sustainWhat, 1000 * 60L)
                    } else {
                        removeMessages(autoClickWhat)
                    }
                    // For example, a sustain of 3 passes the checks at 0, 1 and 2 minutes and
                    // reaches 0. The check at 3 minutes stops auto-clicking, about three minutes
                    // after start. The zero test reads the live setting, while the countdown uses
                    // this field.
                    sustain--
                }
            }
        }
    }

    /**
     * Clearing both loops here stops queued clicks from reaching destroyed views. The null
     * argument removes every callback and message.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@ExamFishFragment)
        handler.removeMessages(autoClickWhat)
        handler.removeMessages(sustainWhat)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 判断页面是否可见
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * 判断页面是否可见
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        // A talisman collected while the page was paused is shown once on return and then dropped.
        pendingTalisman?.let { showTalismanPopup(it) }
        pendingTalisman = null
        setDayMeritsText()
        // Each resume re-reads settings and restarts the sustain countdown from its full value.
        // Auto mode starts even when sustain is not 0.
        restartKnocking(false)
    }

    /**
     * 接收 EventBus 事件来启动福报
     *
     */
    @Subscribe
    fun startTalisman(eventBean: EventBean) {
        // Every EventBean reaches both of these subscribers; each acts only on its own code.
        if (eventBean.code == EventConstant.KEY_START_TALISMAN) {
            loadTalisman()
        }
    }

    /**
     * 接收用户信息事件，重置自动敲击并在登录时加载福报
     *
     * @param userBean 用户信息
     */
    @Subscribe
    fun userInfo(userBean: UserBean) {
        // A user change re-applies auto-knocking with the app-open rule. A login event also
        // fetches the current talisman.
        restartKnocking(true)
        if (userBean.loginEvent == 1) {
            loadTalisman()
        }
    }

    @Subscribe
    fun onClickModelEvent(eventBean: EventBean) {
        if (eventBean.code == EventConstant.KEY_CLICK_MODEL) {
            // A change of click model applies at once, whatever the sustain setting.
            restartKnocking(false)
        }
    }
}
