/*
 * Shows a tappable fish image. Each tap on the root plays a five-frame image animation, adds one
 * merit through MeritsManager, moves progress toward the current talisman, plays a sound and sends
 * a floating text view upward. A main-looper Handler can tap automatically by calling performClick
 * on the root. A second message counts down a sustain budget in 60-second ticks. Talisman data is
 * fetched only when logged in and kept in talisman and remainingMerits, which onFishClick
 * decrements and checks against thresholds. Floating views cycle through viewPool: addFishView
 * pops or inflates one, startFlyAnimation moves it, and FishFlyListener pushes it back when the
 * move ends.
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
class SlimmingFishFragment : BaseBindFragment<FragmentExhaleFishBinding>() {

    // 木鱼帧动画图片资源
    private val jumpFrames = intArrayOf(
        R.drawable.jump1, R.drawable.jump2, R.drawable.jump3, R.drawable.jump4, R.drawable.jump5
    )

    // 木鱼帧动画
    private lateinit var animator: ValueAnimator

    /**
     * Mirrors userSettings.clickModel. The value 1 is what makes refreshClickState start the
     * auto-click loop.
     */
    var auto = 0
    /**
     * Copied from userSettings.sustain and decremented once per sustain tick.
     */
    private var sustainCount = 0
    /**
     * The two message codes must differ, because handleMessage tells auto-click and sustain ticks
     * apart only by what.
     */
    private val sustainWhat = 1
    private var autoClickWhat = 0
    /**
     * Sets the auto-click delay as intervalTime * 100 + 500 ms. For example, 3 gives 800 ms and 0
     * gives 500 ms.
     */
    private var intervalTime = 0

    // 上次点击时间，用于计算帧动画时长
    private var lastClickTime = 0L
    /**
     * Bound to the main looper, so handleMessage can touch binding and call performClick on the UI
     * thread.
     */
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 处理自动点击
            if (msg.what == autoClickWhat) {
                // The next click is queued before this one runs, so the loop keeps going until
                // something removes autoClickWhat messages.
                this.sendEmptyMessageDelayed(autoClickWhat, (intervalTime * 100 + 500).toLong())
                binding.root.performClick()
            } else if (msg.what == sustainWhat) {
                // 处理续航逻辑
                if (JoyUserManager.userSettings.sustain == 0) return
                // A count of zero or below stops auto clicking, and no further sustain tick is
                // queued. When the sustain setting is 0, the early return above runs first, so
                // auto clicking never stops by this path.
                if (sustainCount <= 0) {
                    removeMessages(autoClickWhat)
                } else {
                    // While the count is positive, each tick queues the next one 60 s later and
                    // then decrements. With sustain 3, ticks run at 0, 60 and 120 s, and the one
                    // at 180 s stops the auto clicks.
                    this.sendEmptyMessageDelayed(sustainWhat, 60000L)
                }
                sustainCount--
            }
        }
    }

    // 标记音效是否在播放
    private var isSoundPlaying = false

    // 飘字纵向位移量
    private var translationOffset = 0f

    // 距离获得护身符还需的功德数
    private var remainingMerits = Int.MAX_VALUE
    /**
     * Set in onResume and cleared in onPause. It only decides whether showObtainPopup may open the
     * dialog.
     */
    private var isResumed = false

    // 当前护身符
    private var talisman: TalismanBean? = null

    // 当前显示的帧索引
    private var frameIndex = -1

    // 飘字View对象池
    internal val viewPool = Stack<View>()

    /**
     * Both message types are removed first, so calling this again never runs two click loops at
     * once. With isInit, auto clicking starts only when clickModel is 1 and sustain is 0.
     * Otherwise it starts whenever clickModel is 1.
     */
    private fun refreshClickState(isInit: Boolean = false) {
        messageHandler.removeMessages(autoClickWhat)
        messageHandler.removeMessages(sustainWhat)
        auto = JoyUserManager.userSettings.clickModel
        intervalTime = JoyUserManager.userSettings.intervalTime
        sustainCount = JoyUserManager.userSettings.sustain

        if (isInit) {
            if (auto == 1 && sustainCount == 0) {
                // Both messages run at once. With sustain 2, the first sustain tick queues another
                // 60 s later and the count drops to 1.
                messageHandler.sendEmptyMessage(autoClickWhat)
                messageHandler.sendEmptyMessage(sustainWhat)
            }
        } else {
            if (auto == 1) {
                messageHandler.sendEmptyMessage(autoClickWhat)
                messageHandler.sendEmptyMessage(sustainWhat)
            }
        }
    }

    /**
     * A null argument only hides the badge and leaves the stored talisman and remainingMerits
     * unchanged. For example, need 100 and current 40 give remainingMerits 60.
     */
    private fun updateTalisman(it: TalismanBean?) {
        if (it == null) {
            // 没有护身符时隐藏收集入口
            hide(binding.flCollect)
            return
        }
        // 记录当前护身符
        talisman = it
        val neeMerits = it.needMeritsVirtues - it.currentMeritsVirtues
        // When the need is met, remainingMerits is not reset here. onFishClick keeps counting it
        // down below zero.
        if (neeMerits <= 0) {
            // 功德已满足，隐藏收集入口
            hide(binding.flCollect)
        } else {
            // 记录剩余功德并加载护身符图片
            remainingMerits = neeMerits
            // A null or blank url falls back to the bundled talisman drawable.
            if (it.url.isNullOrBlank()) {
                GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
            } else {
                GlideUtil.load(context, it.url, binding.ivCollect)
            }
        }
    }

    /**
     * Does nothing when not logged in. The subscription joins the fragment's disposable composite.
     */
    private fun requestTalisman() {
        if (!JoyUserManager.isLogin) return
        // 获取进行中的护身符
        ApiFactory.getApi().talismanIng.switchThread()
            .subscribeWith(object : BaseObserver<TalismanBean?>() {
                override fun onSuccess(it: TalismanBean?) {
                    // 刷新UI
                    updateTalisman(it)
                    if (it != null) {
                        // 剩余所需功德
                        val neeMerits = it.needMeritsVirtues - it.currentMeritsVirtues
                        if (neeMerits > 0) {
                            remainingMerits = neeMerits
                        }
                    }
                }
            }).addIntoComposite(disposable)
    }

    /**
     * 设置点击事件
     */
    override fun initListener() {
        // 木鱼点击
        binding.root.setOnClickListener {
            onFishClick(it)
        }

        // 重置功德按钮
        binding.btResetting.setOnClickListener {
            onResetClick(it)
        }
    }

    override fun initView() {
        // 注册事件总线
        EventBus.getDefault().apply {
            if (!isRegistered(this@SlimmingFishFragment)) {
                register(this@SlimmingFishFragment)
            }
        }
        // Runs with isInit, so on first display auto clicking starts only when sustain is 0.
        refreshClickState(true)
        // 设置今日功德
        setDayMeritsText()
        // 调整底部间距
        binding.cl.post { adjustBottomMargin() }
        // The talisman request is asynchronous, so remainingMerits stays at Int.MAX_VALUE until
        // onSuccess arrives.
        requestTalisman()

        // 初始化木鱼图片为第一帧
        binding.ivExhale.setImageResource(jumpFrames[0])

        // 初始化帧动画
        animator = ValueAnimator.ofInt(0, jumpFrames.size - 1).apply {
            // useType为3时300ms，否则1000ms
            duration = if (JoyUserManager.userSettings.useType == 3) {
                // onFishClick, the only caller of start, sets the duration again before every run.
                300
            } else {
                1000
            }
            // A linear pace gives each of the five frames an equal share of the duration.
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                onExhaleFrame(animation)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                // ValueAnimator.cancel also ends up here. Setting frameIndex to -1 lets the next
                // run's first value, 0, pass the duplicate check in onExhaleFrame.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后恢复初始帧
                    frameIndex = -1 // 重置帧标记
                    binding.ivExhale.setImageResource(jumpFrames[0])
                }
            })
        }
    }

    /**
     * 木鱼点击
     */
    private fun onFishClick(it: View) {
        // 根据点击间隔调整帧动画时长（100ms~300ms）
        val clickGap = System.currentTimeMillis() - lastClickTime
        // The gap between taps is clamped to 100–300 ms. A 50 ms gap gives 100, 180 gives 180, and
        // 1000 gives 300. The first tap sees lastClickTime 0, so it gives 300.
        when {
            clickGap > 300 -> {
                animator.duration = 300
            }
            clickGap <= 100 -> {
                animator.duration = 100
            }
            else -> {
                animator.duration = clickGap
            }
        }
        lastClickTime = System.currentTimeMillis()
        // 播放木鱼帧动画
        animator.cancel()
        animator.start()
        // 添加功德
        MeritsManager.addMeritsVirtues(1)

        // 护身符进度
        remainingMerits--
        talisman?.let {
            // updateTalisman recomputes the need from this incremented count. While positive, it
            // copies that need back into remainingMerits.
            it.currentMeritsVirtues++
        }
        updateTalisman(talisman)
        if (remainingMerits != Int.MAX_VALUE) {
            // The badge only flashes while merits are still needed.
            if (remainingMerits > 0) {
                if (talisman != null) {
                    // 展示收集动画
                    playCollectAnimation()
                }
            }
        }
        // With need 100, current 99 and remaining 1, the next tap reaches 0 and the badge hides.
        // Taps that bring the count to -4 through -11 each force an upload, so that is eight
        // uploads.
        if (remainingMerits < -3) {
            // 强制上传功德
            MeritsManager.reallyUploadMeritsVirtues()
        }
        // The tap that reaches -11 opens the popup and puts the counter back to Int.MAX_VALUE.
        if (remainingMerits < -10) {
            // 重置并展示获得护身符弹框
            remainingMerits = Int.MAX_VALUE
            if (talisman != null) {
                showObtainPopup()
            }
            hide(binding.flCollect)
            // Collected: no badge for it until the next talisman is fetched.
            talisman = null
        }
        // 刷新功德数值
        setDayMeritsText()

        // 播放木鱼音效
        playSound(
            resources.getIdentifier(
                "jump_${JoyUserManager.userSettings.slimmingFishBean.soundID}",
                "raw",
                requireContext().packageName
            )
        )

        // 添加飘字
        addFishView()
    }


    /**
     * 重置功德
     */
    private fun onResetClick(it: View) {
        // The text is refreshed so the reset total shows at once.
        MeritsManager.resetting()
        setDayMeritsText()
    }

    /**
     * 按布局高度调整木鱼图片底部间距
     */
    private fun adjustBottomMargin() {
        // 底部间距为布局高度的固定比例
        val distanceFromBottom = binding.cl.measuredHeight * 0.108333334f
        // 设置木鱼图片底部间距
        val layoutParams = binding.ivExhale.layoutParams as ConstraintLayout.LayoutParams
        // The margin is a fixed share of the measured height. A 1200 px layout gives 130 px.
        // initView posts this call so the height has been measured first.
        layoutParams.bottomMargin = distanceFromBottom.toInt()
        binding.ivExhale.layoutParams = layoutParams
    }

    /**
     * 设置今日功德文案
     */
    private fun setDayMeritsText() {
        // 通知主页刷新
        if (activity is MainActivity) {
            (activity as MainActivity).setLuck()
        }
        // 发送功德变化事件
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        // 渲染今日功德
        val dayMerits = MeritsManager.getDayNum()
        // setDayMeritsText also posts KEY_KNOCKING, and this fragment's own @Subscribe methods
        // receive that event but ignore its code.
        binding.tvDayMerits.text = "$dayMerits"
    }

    /**
     * 根据动画进度更新木鱼帧
     */
    private fun onExhaleFrame(animation: ValueAnimator) {
        // 获取当前帧索引（0~4）
        val frame = animation.animatedValue as Int
        // 去重：避免重复更新
        if (this.frameIndex == frame) return
        // Many animation ticks share one integer value, so the image changes only when the frame
        // index actually changes.
        this.frameIndex = frame
        // 更新木鱼帧图片
        binding.ivExhale.setImageResource(jumpFrames[frame])
    }

    // 播放木鱼音效，播放中不重复播放
    private fun playSound(soundRes: Int) {
        // The flag is cleared when the player reports IDLE or ENDED, or when starting it fails.
        // Clicks made while a sound is playing stay silent.
        if (isSoundPlaying) return
        if (this.context == null) return
        // The flag is set before the player is built, so taps made meanwhile stay silent.
        isSoundPlaying = true
        try {
            val mediaPlayer =
                SimpleExoPlayerHelper.getInstance().getMediaPlayer(soundRes)
            // A listener is added on every call. The flag clears on the first IDLE or ENDED state
            // it reports.
            mediaPlayer.playWhenReady = true
            // 监听音效播放完成/空闲，重置标记
            mediaPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_IDLE) isSoundPlaying = false
                    if (state == Player.STATE_ENDED) isSoundPlaying = false
                }
            })
        } catch (e: Exception) {
            isSoundPlaying = false
            e.printStackTrace()
        }
    }

    /**
     * Runs on every tap that leaves merits still needed. It shows the badge, scales it from 0.6 to
     * 1.2 over 100 ms and hides it again.
     */
    private fun playCollectAnimation() {
        show(binding.flCollect)

        // 构造放大动画
        val scaleXAnimator =
            ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_X, 0.6f, 1.2f).apply {
                duration = 100 // 动画持续时间 100ms
            }
        val scaleYAnimator =
            ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_Y, 0.6f, 1.2f).apply {
                duration = 100
            }

        // 合并动画
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
        }

        // 启动动画
        animatorSet.start()
        // The listener is attached after start, but the end callback comes later on the main
        // thread, so it still hides the badge.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                hide(binding.flCollect)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    /**
     * 添加飘字
     */
    private fun addFishView() {
        // 未添加到Activity时不处理
        if (!isAdded) return
        // 优先复用对象池中的View
        val dramaView = if (viewPool.isNotEmpty()) {
            // A pooled view was removed from flContent by FishFlyListener, so it has no parent and
            // can be added again.
            viewPool.pop()
        } else {
            // Inflated without attaching. It is added below only if it has no parent.
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        }

        // 渲染文字内容
        val tvContent = dramaView.findViewById<TextView>(R.id.tv_content)
        // Mode 0 shows the user's own text, 1 a random sanskrit line and 2 a random blessing. Any
        // other mode, or a missing or empty list, shows the fixed fallback line.
        when (JoyUserManager.userSettings.knockingMode) {
            0 -> {
                // 渲染用户自定义文案
                tvContent.text = JoyUserManager.userSettings.knockingText
            }
            1 -> {
                // 渲染梵语文案
                val copyWriting = JoyUserManager.copyWriting
                if (copyWriting == null || copyWriting.sanskritList.isNullOrEmpty()) {
                    tvContent.text = "嘿，别气啦"
                } else {
                    // The list was checked to be non-empty, so random on its indices has a range
                    // to pick from.
                    val randomIndex = copyWriting.sanskritList.indices.random()
                    tvContent.text = copyWriting.sanskritList.getOrNull(randomIndex) ?: "嘿，别气啦"
                }
            }
            2 -> {
                // 渲染祝福文案
                val copyWriting = JoyUserManager.copyWriting
                if (copyWriting == null || copyWriting.blessingList.isNullOrEmpty()) {
                    tvContent.text = "嘿，别气啦"
                } else {
                    val randomIndex = copyWriting.blessingList.indices.random()
                    tvContent.text = copyWriting.blessingList.getOrNull(randomIndex) ?: "嘿，别气啦"
                }
            }
            else -> {
                tvContent.text = "嘿，别气啦"
            }
        }

        // 清除动画
        dramaView.clearAnimation()
        binding.flContent.clearAnimation()

        // 添加View到容器并启动动画
        if (dramaView.parent == null) {
            binding.flContent.addView(dramaView)
            // 布局完成后再启动动画
            dramaView.post { startFlyAnimation(dramaView) }
        }
    }

    /**
     * 启动飘字动画
     */
    private fun startFlyAnimation(dramaView: View) {
        // 仅首次计算纵向位移量
        if (translationOffset == 0f) {
            // The offset is measured from the first view only and reused for every later view. It
            // is the container's top minus the view's top, so the text rises to the container's
            // top edge.
            val dramaViewLocation = IntArray(2)
            val containerLocation = IntArray(2)
            dramaView.getLocationOnScreen(dramaViewLocation)
            binding.flContent.getLocationOnScreen(containerLocation)
            translationOffset = containerLocation[1] - dramaViewLocation[1].toFloat()
        }
        // 动画集（位移/缩放/透明度）
        val animatorSet = AnimatorSet().apply {
            // 1. 纵向位移
            val translationY = ObjectAnimator.ofFloat(
                dramaView,
                View.TRANSLATION_Y,
                0f,
                translationOffset
            )

            // 2. 左右随机位移
            val halfScreen = ScreenUtils.getScreenWidth() / 2 - dp2px(50)
            val translationX = ObjectAnimator.ofFloat(
                dramaView,
                View.TRANSLATION_X,
                0f,
                Random.Default.nextInt(-halfScreen, halfScreen).toFloat()
            )

            // 3. 缩放
            val scaleX = ObjectAnimator.ofFloat(dramaView, View.SCALE_X, 1f, 1.1f)
            val scaleY = ObjectAnimator.ofFloat(dramaView, View.SCALE_Y, 1f, 1.1f)

            // 4. 透明度
            val alpha = ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)

            // 同时播放所有动画
            playTogether(translationX, translationY, scaleX, scaleY, alpha)
            // The set's duration and interpolator apply to all five child animators.
            duration = 800
            interpolator = AccelerateInterpolator() // 加速插值器
            // 添加动画监听器，动画结束后回收View
            addListener(FishFlyListener(this@SlimmingFishFragment, dramaView, dramaView))
        }
        // 启动动画
        animatorSet.start()
    }

    /**
     * 展示获得护身符弹框
     */
    private fun showObtainPopup() {
        // The popup needs a talisman and a resumed fragment. If it is skipped, the collection
        // still resets in onFishClick.
        val it = talisman ?: return
        if (isResumed) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(TalismanObtainPop(requireContext(), it))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        setDayMeritsText()
        // This is not the init mode, so auto clicking restarts whenever clickModel is 1, whatever
        // the sustain value.
        refreshClickState(false)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * 销毁时注销事件并清理消息
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // 移除自动点击、续航消息
        messageHandler.removeMessages(autoClickWhat)
        messageHandler.removeMessages(sustainWhat)
        // 清空Handler所有未处理消息
        messageHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 收到开始护身符事件时重新获取护身符
     */
    @Subscribe
    public fun startTalisman(it: EventBean) {
        // Every EventBean posted reaches this method, including this fragment's own KEY_KNOCKING,
        // so only the code decides the action.
        when (it.code) {
            EventConstant.KEY_START_TALISMAN -> {
                requestTalisman()
            }
        }
    }

    /**
     * 用户信息变更
     */
    @Subscribe
    fun userInfo(it: UserBean) {
        // Runs in init mode, so auto clicking restarts only when sustain is 0. A loginEvent of 1
        // also fetches the talisman.
        refreshClickState(true)
        when (it.loginEvent) {
            1 -> {
                // 登录后获取护身符
                requestTalisman()
            }
        }
    }

    @Subscribe
    fun onClickModelEvent(it: EventBean) {
        when (it.code) {
            EventConstant.KEY_CLICK_MODEL -> {
                refreshClickState(false)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExhaleFishBinding {
        return FragmentExhaleFishBinding.inflate(inflater)
    }

    /**
     * 飘字动画监听，动画结束后回收View
     */
    class FishFlyListener(
        private val fragment: SlimmingFishFragment,
        private val dramaView: View,
        private val showView: View
    ) : Animator.AnimatorListener {
        /**
         * Pooled views were hidden when recycled, so they must be shown again when their next
         * flight starts.
         */
        override fun onAnimationStart(animation: Animator) {
            // 展示View
            show(showView)
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit

        /**
         * If the fragment is no longer added, the view is neither removed nor pooled.
         */
        override fun onAnimationEnd(animation: Animator) {
            // 回收View
            if (fragment.isAdded) {
                fragment.binding.flContent.removeView(dramaView)
                hide(dramaView, false)
                // The view keeps its final translation, scale and alpha, but the next flight's
                // animators start from 0 and 1 again.
                fragment.viewPool.push(dramaView)
            }
        }
    }
}
