/*
 * Drives a tap-to-gain-merit screen: each tap on the root view, by hand or from the auto-click
 * handler, replays a six-frame image animation, adds one merit, plays a sound unless one is
 * already playing, and floats a pooled text view upward. A server-side talisman target is tracked
 * in remainingMerits, where Int.MAX_VALUE means no target is known; applyTalisman recomputes it
 * from the talisman after every tap. A run of taps past completion triggers an upload, then the
 * reward popup and a reset. Auto-click and its minute countdown are two Handler message codes on
 * the main looper, rebuilt from user settings by refreshClickConfig on init, resume and EventBus
 * events. Floating text views cycle between viewPool and flContent through ViewRecycleListener,
 * and EventBus registration lasts from initView to onDestroy.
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

/**
 * 福德
 */
@SuppressLint("SetTextI18n")
class WealthFishFragment : BaseBindFragment<FragmentExhaleFishBinding>() {
    /**
     * End translationY for floating text, measured from the first floated view and then reused; 0
     * means not yet measured.
     */
    private var exhaleOffset = 0f
    private val wealthImages = intArrayOf(
        R.drawable.ic_wealth_0, R.drawable.ic_wealth_1, R.drawable.ic_wealth_2,
        R.drawable.ic_wealth_3, R.drawable.ic_wealth_4, R.drawable.ic_wealth_5
    )
    /**
     * Frame last loaded into ivExhale; -1 means none, so the next update always loads.
     */
    private var frameIndex = -1
    private lateinit var frameAnimator: ValueAnimator
    /**
     * Shared with ViewRecycleListener, which pushes finished text views back; showKnockingText
     * pops from it before inflating.
     */
    val viewPool = Stack<View>()
    private var clickModel = 0 //1自动点击
    private var intervalTime = 0//间隔时间
    /**
     * Minutes of auto-click left, counted down by countdownWhat messages; a sustain of 0 in
     * settings means no limit.
     */
    private var sustainCount = 0//持续次数
    private val autoClickWhat = 0
    private val countdownWhat = 1
    /**
     * Set by onResume and onPause; showTalismanPopup shows only while true.
     */
    private var resumed = false
    /**
     * Taps still needed for the current talisman; Int.MAX_VALUE means no target is known, and the
     * value goes negative after the target is met.
     */
    private var remainingMerits = Int.MAX_VALUE
    private var talisman: TalismanBean? = null

    private var soundPlaying = false
    private var lastTapTime: Long = 0

    /**
     * Both message kinds are cancelled before settings are read, so repeated calls never leave two
     * auto-click loops. On init, auto-click starts only in mode 1 with no time limit; later calls
     * start it in any mode-1 case, restarting the countdown from the full sustain value.
     */
    private fun refreshClickConfig(isInit: Boolean) {
        clickHandler.removeMessages(autoClickWhat)
        clickHandler.removeMessages(countdownWhat)
        clickModel = JoyUserManager.getUserSettings().clickModel
        intervalTime = JoyUserManager.getUserSettings().intervalTime
        sustainCount = JoyUserManager.getUserSettings().sustain

        if (isInit) {
            if (clickModel == 1 && sustainCount == 0) {
                clickHandler.sendEmptyMessage(autoClickWhat) // 启动自动点击
                clickHandler.sendEmptyMessage(countdownWhat) // 开启倒计时
            }
        } else {
            if (clickModel == 1) {
                clickHandler.sendEmptyMessage(autoClickWhat) // 启动自动点击
                clickHandler.sendEmptyMessage(countdownWhat) // 开启倒计时
            }
        }

    }

    private val clickHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 界面元素处理
            val what = msg.what
            if (what == autoClickWhat) {
                // With intervalTime 5 the gap is 500 + 5 * 100 = 1000 ms between clicks.
                sendEmptyMessageDelayed(autoClickWhat, 500 + intervalTime * 100L) //注意触发时，先加延时
                // Runs the same listener as a real tap.
                binding.root.performClick()
            } else if (what == countdownWhat) {
                // 不持续了
                if (JoyUserManager.userSettings.sustain == 0) return
                // Trace with sustain 2: the first message sees 2 and re-posts, a minute later it
                // sees 1 and re-posts, and after two minutes it sees 0 and stops auto-click. The
                // early return reads live settings, while the count is the copy taken in
                // refreshClickConfig.
                if (sustainCount <= 0) {
                    removeMessages(autoClickWhat)
                } else {
                    sendEmptyMessageDelayed(countdownWhat, (1 * 60 * 1000).toLong()) // 1分钟 单位毫秒
                }
                sustainCount--
            }
        }
    }

    override fun initListener() {
        binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - lastTapTime // 计算两次点击之间的时间间隔

            // 根据 diff 的大小来设置动画的持续时间
            if (diff > 300) {
                frameAnimator.setDuration(300)  // 最大持续时间300ms
            } else if(diff <= 100){
                frameAnimator.setDuration(100)  // 最小持续时间100ms
            }else {
                frameAnimator.setDuration(diff)  // 使用实际的间隔时间
            }
            // 更新最后一次点击的时间
            lastTapTime = currentTime
            // On a running animation, cancel() fires the end listener, which shows frame 0 and
            // clears frameIndex before the restart.
            frameAnimator.cancel()  // 取消当前正在运行的动画
            frameAnimator.start()   // 重新启动动画

            MeritsManager.addMeritsVirtues(1)
            // While residue is positive, applyTalisman below overwrites this from the incremented
            // talisman, so the decrement only counts once the target is met.
            remainingMerits--
            talisman?.let {
                it.currentMeritsVirtues += 1
            }
            applyTalisman(talisman)
            // The badge pulses on every tap while a target is still open.
            if (remainingMerits != Int.MAX_VALUE && remainingMerits > 0 && talisman != null) {
                showCollectAnimation()
            }
            // Example: the completing tap leaves 0; from the fourth tap after it (-4) every tap
            // uploads, and the eleventh (-11) also brings the popup and reset.
            if (remainingMerits < -3) {
                // 在弹窗之前真实提交
                MeritsManager.reallyUploadMeritsVirtues()
            }
            if (remainingMerits < -10) {
                //清除福德，重新等待接口返回
                remainingMerits = Int.MAX_VALUE
                if (talisman != null) {
                    showTalismanPopup()
                }
                binding.flCollect.hide()
                // Collected: no badge for it until the next talisman is fetched.
                talisman = null
            }

            setDayMeritsText()
            // getIdentifier builds a raw resource name from the chosen sound ID and yields 0 when
            // no such resource exists.
            playSound(
                resources.getIdentifier(
                    "wealth_" + JoyUserManager.getUserSettings().wealthBean.soundID,
                    "raw", requireContext().packageName
                )
            )
            showKnockingText()
        }

        binding.btResetting.setOnClickListener {
            MeritsManager.resetting()
            setDayMeritsText()
        }
    }

    override fun initView() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This only queues messages; they run on a later main-looper pass, after frameAnimator
        // below is assigned.
        refreshClickConfig(true)
        setDayMeritsText()

        binding.cl.post {
            // post waits for layout so measuredHeight is real; a cl 1200 px tall gives a 130 px
            // bottom margin.
            val marginCount = binding.cl.measuredHeight * 0.108333334f
            val layoutParams: ViewGroup.LayoutParams = binding.ivExhale.layoutParams
            val constraintLayoutParams: ConstraintLayout.LayoutParams =
                layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.bottomMargin = marginCount.toInt()
            binding.ivExhale.layoutParams = constraintLayoutParams
        }
        loadTalisman()

        GlideUtil.load(activity, wealthImages[0], binding.ivExhale)
        // 创建一个动画来切换图片帧
        frameAnimator = ValueAnimator.ofInt(0, wealthImages.size - 1).apply {
            duration = 300  // 每次切换的持续时间
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val index = animation.animatedValue as Int
                if (frameIndex == index) {
                    return@addUpdateListener
                }
                frameIndex = index
                GlideUtil.load(activity, wealthImages[frameIndex], binding.ivExhale)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Returns to the resting image and clears frameIndex so the next run starts fresh
                // from frame 0.
                override fun onAnimationEnd(animation: Animator) {
                    frameIndex = -1
                    GlideUtil.load(activity, wealthImages[0], binding.ivExhale)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun playSound(resourceId: Int) {
        // Taps during playback stay silent. The flag clears when the player reports IDLE or
        // ENDED, or when starting it fails.
        if (soundPlaying) {
            return
        }
        if (context == null) {
            return
        }
        // Set before touching the player so the catch can clear it again on failure.
        soundPlaying = true
        try {
            val mediaPlayer = SimpleExoPlayerHelper.getInstance().getMediaPlayer(resourceId)
            mediaPlayer.setPlayWhenReady(true)
            mediaPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_IDLE) {
                        soundPlaying = false

                    }
                    if (playbackState == Player.STATE_ENDED) {
                        // 音频播放完成时
                        soundPlaying = false

                    }
                }
            })
        } catch (e: Exception) {
            // 处理异常
            e.printStackTrace()
            soundPlaying = false
        }
    }

    @Subscribe
    fun onClickModelEvent(event: EventBean) {
        // Other EventBean codes are ignored, including the KEY_KNOCKING this fragment posts
        // itself.
        if (event.code == EventConstant.KEY_CLICK_MODEL) {
            // 视为用户操作，而不是进入fragment
            refreshClickConfig(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        clickHandler.removeMessages(autoClickWhat)
        clickHandler.removeMessages(countdownWhat)
        // Clears any queued tick so no performClick reaches the destroyed view's binding.
        clickHandler.removeCallbacksAndMessages(null)

    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        setDayMeritsText()
        // Each resume reloads settings and, in mode 1, restarts auto-click with a fresh countdown.
        refreshClickConfig(false)
    }

    /**
     * Pops the badge from 60% to 120% over 100 ms and hides it at the end; each tap starts a new
     * set on the same view.
     */
    private fun showCollectAnimation() {
        binding.flCollect.show()

        // 第一个动画：放大
        val scaleXUp = ObjectAnimator.ofFloat(binding.flCollect, "scaleX", 0.6f, 1.2f).apply {
            duration = 100
        }
        val scaleYUp = ObjectAnimator.ofFloat(binding.flCollect, "scaleY", 0.6f, 1.2f).apply {
            duration = 100
        }
        val animatorUp = AnimatorSet()
        animatorUp.playTogether(scaleXUp, scaleYUp)
        animatorUp.start()

        // 动画结束后隐藏
        animatorUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.flCollect.hide()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    //随机
    private fun showKnockingText() {
        // binding and flContent belong to the live view, so nothing is floated once detached.
        if (!this.isAdded) return
        // Reuses a view returned by ViewRecycleListener; a new one is inflated unattached and
        // added below.
        val dramaView = if (viewPool.isNotEmpty()) {
            viewPool.pop()
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        }

        val tvContent = dramaView.findViewById<TextView>(R.id.tv_content)
        var text = ""
        val knockingMode = JoyUserManager.getUserSettings().knockingMode;
        // Mode 0 shows the user's own text, 1 a random sanskritList entry, 2 a random blessingList
        // entry; null or empty lists and other modes fall back to a fixed phrase.
        when (knockingMode) {
            1 -> {
                val global = JoyUserManager.getCopyWriting()
                text = if (global == null || global.sanskritList.isNullOrEmpty()) "嘿，别气啦"
                else global.sanskritList.getOrNull(
                    global.sanskritList.indices.random(Random.Default)
                ) ?: "嘿，别气啦"
            }
            0 -> {
                text = JoyUserManager.getUserSettings().knockingText
            }
            2 -> {
                val global = JoyUserManager.getCopyWriting()
                text = if (global == null || global.blessingList.isNullOrEmpty()) "嘿，别气啦"
                else global.blessingList.getOrNull(
                    global.blessingList.indices.random(Random.Default)
                ) ?: "嘿，别气啦"
            }
            else -> {
                text = "嘿，别气啦"
            }
        }
        tvContent.text = text

        //动画前重置
        dramaView.clearAnimation()
        binding.flContent.clearAnimation()
        // addView throws for a view that already has a parent, so such a view is not floated.
        if (dramaView.parent != null) return
        binding.flContent.addView(dramaView)
        //渲染完成
        dramaView.post {
            // 获取 dramaView 的准确位置，以设置动画的结束位置
            if (exhaleOffset == 0f) {
                val exhaleLocation = IntArray(2)
                val dramaLocation = IntArray(2)
                dramaView.getLocationOnScreen(dramaLocation)
                binding.flContent.getLocationOnScreen(exhaleLocation)
                // 计算偏移量
                exhaleOffset = (exhaleLocation[1] - dramaLocation[1]).toFloat()
            }

            val animatorSet = AnimatorSet()
            val moveUpAnimator: ObjectAnimator =
                ObjectAnimator.ofFloat(dramaView, "translationY", 0f, exhaleOffset)
            // Horizontal drift bound: a 1080 px screen with 50 dp = 150 px gives 390, so the
            // offset falls in [-390, 390).
            val halfScreenSize =
                ScreenUtils.getScreenWidth() / 2 - dp2px(50)
            val randomLeft = Random.nextInt(-halfScreenSize, halfScreenSize).toFloat()
            val randomX = ObjectAnimator.ofFloat(dramaView, "translationX", 0f, randomLeft)
            val zoomX = ObjectAnimator.ofFloat(dramaView, "scaleX", 1f, 1.1f)
            val zoomY = ObjectAnimator.ofFloat(dramaView, "scaleY", 1f, 1.1f)
            val fadeOutAnimator = ObjectAnimator.ofFloat(dramaView, "alpha", 1f, 0.2f)
            animatorSet.playTogether(randomX, moveUpAnimator, zoomX, zoomY, fadeOutAnimator)
            animatorSet.duration = 800  // 动画总时长
            animatorSet.interpolator = AccelerateInterpolator()
            // The same view is both the shown and the recycled view: visible at start, back in
            // viewPool at the end.
            animatorSet.addListener(ViewRecycleListener(this, dramaView, dramaView))
            animatorSet.start()
        }
    }

    /**
     * 启动监听
     */
    @Subscribe
    fun startTalisman(event: EventBean) {
        if (event.code == EventConstant.KEY_START_TALISMAN) {
            loadTalisman()
        }
    }

    @Subscribe
    fun userInfo(data: UserBean) {
        // User updates reapply settings with init rules, so auto-click restarts only without a
        // time limit and is stopped otherwise.
        refreshClickConfig(true)
        if (data.loginEvent == 1) {
            loadTalisman()
        }
    }

    /**
     * 加载符咒信息
     */
    private fun loadTalisman() {
        // Nothing is fetched for logged-out users, leaving remainingMerits as it is.
        if (!JoyUserManager.isLogin()) return

        ApiFactory.getApi().talismanIng.switchThread().subscribeWith(object : BaseObserver<TalismanBean>() {
            override fun onSuccess(data: TalismanBean?) {
                applyTalisman(data)
                data?.also {
                    // A completed talisman (residue 0 or less) leaves remainingMerits unchanged.
                    val residue: Int = it.needMeritsVirtues - it.currentMeritsVirtues
                    if (residue > 0) {
                        remainingMerits = residue
                    }
                }
            }
        }).addIntoComposite(disposable)

    }

    /**
     * 应用符咒
     */
    private fun applyTalisman(data: TalismanBean?) {
        // Null hides the badge but keeps any earlier talisman; a non-null one replaces it even
        // when already complete.
        if (data == null) {
            binding.flCollect.hide()
        } else {
            talisman = data
            val residue: Int = data.needMeritsVirtues - data.currentMeritsVirtues
            if (residue > 0) {
                remainingMerits = residue

                // A blank url falls back to the bundled default image.
                if (data.url.isNullOrBlank()) {
                    GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
                } else {
                    GlideUtil.load(context, data.url, binding.ivCollect)
                }
            } else {
                binding.flCollect.hide()
            }

        }
    }

    /**
     * 显示符咒领取弹窗
     */
    private fun showTalismanPopup() {
        // The reward is skipped while paused, and the caller clears talisman right after, so it is
        // not shown later.
        if (talisman == null || !resumed) {
            return
        }
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TalismanObtainPop(requireContext(), talisman!!))
            .show()
    }

    /**
     * Refreshes the host's luck display when it is a MainActivity, tells subscribers via
     * KEY_KNOCKING, and shows the day count.
     */
    private fun setDayMeritsText() {
        (activity as? MainActivity)?.setLuck()
        // 更新今日福德
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        binding.tvDayMerits.text = MeritsManager.getDayNum().toString()

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExhaleFishBinding {
        return FragmentExhaleFishBinding.inflate(inflater)
    }

    /**
     * The setter changes clickModel only; no message is queued, and the next refreshClickConfig
     * overwrites it from settings.
     */
    var auto: Int
        get() = clickModel
        set(value) {
            clickModel = value
        }

}
