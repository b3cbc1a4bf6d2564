/*
 * Drives a tap-to-knock screen. Each tap on the root view, whether from the user or from the
 * auto-click Handler calling performClick, restarts a five-frame image animation, adds one merit
 * through MeritsManager, advances the current talisman's progress, plays a sound and floats a text
 * view up out of the content area. Auto-click runs as two self-rescheduling main-thread messages,
 * and refreshClickSettings reloads their interval and lifetime from user settings on view init, on
 * resume and on EventBus events. remainingMerits holds Int.MAX_VALUE while no talisman is tracked;
 * fetchTalisman sets it from the server, and the tap handler counts it down past zero before
 * showing the obtained popup. Floating text views are recycled through viewPool.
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
class ExhaleFishFragment : BaseBindFragment<FragmentExhaleFishBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExhaleFishBinding {
        return FragmentExhaleFishBinding.inflate(inflater)
    }

    /**
     * True only between onResume and onPause; showTalismanPopup checks it so the popup never opens
     * while the fragment is paused.
     */
    private var fragmentResumed = false

    //自动点击功能的标志位
    private var clickModel = 0

    /**
     * Reads and writes clickModel directly; setting it neither queues nor removes any auto-click
     * message, which only refreshClickSettings does.
     */
    var auto: Int
        get() = clickModel
        set(value) {
            clickModel = value
        }


    //自动点击剩余持续时间（分钟），0-无限
    private var sustainCount = 0

    //自动点击间隔时间
    private var clickInterval = 0

    //自动点击的延时消息
    private val clickMessage = 0
    /**
     * The two what codes are always removed together, whenever settings are reloaded or the
     * fragment is destroyed.
     */
    private val sustainMessage = 1
    /**
     * Bound to the main looper, so performClick and the view updates it triggers run on the UI
     * thread.
     */
    private val messageHandler = ClickMessageHandler(Looper.getMainLooper())

    inner class ClickMessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                // Rescheduling before clicking keeps the chain going until
                // removeMessages(clickMessage) runs; with an interval of 5 the next click comes
                // 1000 ms later.
                msg.what == clickMessage -> {
                    //间隔时间乘以100再加500毫秒
                    sendEmptyMessageDelayed(clickMessage, (500 + clickInterval * 100).toLong())
                    binding.root.performClick()
                }
                msg.what == sustainMessage -> {
                    // A set sustain of 0 (永久) leaves the message unhandled. A positive count
                    // queues the next check one minute later and decrements; once none is left
                    // pending click messages are removed without rescheduling.
                    if (JoyUserManager.userSettings.sustain != 0) {
                        // Example: with sustain 3 the checks come at 0, 1, 2 and 3 minutes while
                        // sustainCount goes 3, 2, 1, 0; the check at 3 minutes finds 0 and stops
                        // the clicks.
                        if (sustainCount > 0) {
                            sendEmptyMessageDelayed(sustainMessage, 1 * 60 * 1000L)
                        } else {
                            removeMessages(clickMessage)
                        }
                        sustainCount--
                    }
                }
            }
        }
    }

    private val exhaleFrames = intArrayOf(
        R.drawable.ic_exhale1,
        R.drawable.ic_exhale2,
        R.drawable.ic_exhale3,
        R.drawable.ic_exhale4,
        R.drawable.ic_exhale5
    )

    /**
     * Created in initView, and the tap handler uses it. Auto-clicks sent earlier in initView are
     * only queued, so they run after it has been assigned.
     */
    private lateinit var exhaleAnimator: ValueAnimator
    /**
     * -1 means no frame has been shown by the animator yet, so the first update always sets an
     * image.
     */
    private var frameIndex = -1
    private var lastClickTime = 0L

    // 音效播放标志
    private var soundPlaying = false

    // 缓存视图池
    val viewPool = Stack<View>()
    /**
     * Vertical offset for the floating text, measured once on the first floating view and then
     * reused; 0 means not yet measured.
     */
    private var flyDistance = 0f
    private var talisman: TalismanBean? = null
    /**
     * Int.MAX_VALUE marks that no talisman is in progress. Otherwise it holds the taps still
     * needed, and it goes negative once the talisman is full.
     */
    private var remainingMerits = Int.MAX_VALUE

    override fun initListener() {
        binding.root.setOnClickListener {
            //点击的频率和动画时长一样
            val time = (System.currentTimeMillis() - lastClickTime)

            // Duration follows tap spacing, clamped to 100..300 ms: taps 50 ms apart give 100,
            // taps 200 ms apart give 200, and a 1 s gap gives 300.
            if (time > 300L) {
                exhaleAnimator.duration = 300L
            } else if (time <= 100L) {
                exhaleAnimator.duration = 100L
            } else {
                exhaleAnimator.duration = time
            }
            lastClickTime = System.currentTimeMillis()
            // 取消可能正在运行的动画
            exhaleAnimator.cancel()
            // cancel also fires onAnimationEnd, which resets to the first frame, so each tap
            // replays the animation from frame 0.
            exhaleAnimator.start()
            // 添加功德值
            MeritsManager.addMeritsVirtues(1)

            // Example: fetched need 10 and current 8 give 2. Tap 1 leaves 1 and shows the badge.
            // Tap 2 fills the talisman and leaves 0, and updateTalisman stops syncing the count
            // from then on. Taps 6 to 13 take it from -4 to -11, uploading on each, and tap 13
            // shows the popup and clears the talisman.
            remainingMerits--
            talisman?.currentMeritsVirtues = talisman?.currentMeritsVirtues?.plus(1) ?: 1
            updateTalisman(talisman)
            // With no talisman the count only drifts down from Int.MAX_VALUE, so the null check on
            // talisman is what keeps the badge off.
            if (remainingMerits != Int.MAX_VALUE && remainingMerits > 0 && talisman != null) {
                showCollectAnimation()
            }
            if (remainingMerits < -3) {
                MeritsManager.reallyUploadMeritsVirtues()
            }
            // Going back to the sentinel turns off both the upload branch and the popup branch
            // until fetchTalisman supplies a new target.
            if (remainingMerits < -10) {
                remainingMerits = Int.MAX_VALUE
                if (talisman != null) {
                    showTalismanPopup()
                }
                binding.flCollect.hide()
                // Collected: no badge for it until the next talisman is fetched.
                talisman = null
            }
            setDayMeritsText()
            // The sound is looked up by name, so soundID 3 resolves to raw/qj_3; getIdentifier
            // returns 0 when no such resource exists.
            playKnockSound(
                resources.getIdentifier(
                    "qj_" + JoyUserManager.getUserSettings().exhaleFishBean.soundID,
                    "raw", requireContext().packageName
                )
            )
            addDramaView()
        }
        // Clears the merit count through MeritsManager, then redraws the day total.
        binding.btResetting.setOnClickListener {
            MeritsManager.resetting()
            setDayMeritsText()
        }
    }

    /**
     * Stores a non-null talisman. While it still needs merits, this syncs remainingMerits to need
     * minus current and loads its image, using a bundled drawable when url is blank. A null or
     * already-full talisman hides the badge and leaves remainingMerits unchanged.
     */
    private fun updateTalisman(t: TalismanBean?) {
        if (t == null) {
            binding.flCollect.hide()
        } else {
            talisman = t
            val v = (t.needMeritsVirtues - t.currentMeritsVirtues)
            if (v > 0) {
                remainingMerits = v
                val url = t.url
                if (url.isNullOrBlank()) {
                    GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
                } else {
                    GlideUtil.load(context, t.url, binding.ivCollect)
                }
            } else {
                binding.flCollect.hide()
            }
        }
    }

    override fun initView() {
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With isInit true, auto-click starts only when the sustain setting is 0.
        refreshClickSettings(true)
        setDayMeritsText()
        // 等待布局测量完成
        binding.cl.post {
            val height = binding.cl.measuredHeight
            val marginBottom = height * 0.108333334f  // 计算新的marginBottom
            // 更新ivExhale的marginBottom
            val layoutParams = binding.ivExhale.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = marginBottom.toInt()
            binding.ivExhale.layoutParams = layoutParams
        }
        fetchTalisman()

        // 设置初始图片
        binding.ivExhale.setImageResource(exhaleFrames[0])

        // 初始化动画
        exhaleAnimator = ValueAnimator.ofInt(0, exhaleFrames.size - 1).apply {
            // ofInt(0, 4) over 300 ms steps through the five frames, and the drawable is swapped
            // only when the integer value changes.
            duration = 300L
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                // 更新当前帧
                val anim = (animation.animatedValue as Int)
                if (frameIndex != anim) {
                    frameIndex = anim
                    // 更新图片
                    binding.ivExhale.setImageResource(exhaleFrames[frameIndex])
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后重置索引
                    frameIndex = -1
                    binding.ivExhale.setImageResource(exhaleFrames[0])
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * 播放音乐
     */
    private fun playKnockSound(resId: Int) {
        // Only one sound plays at a time, and taps during playback stay silent. The flag clears
        // when the player reports idle or ended, or when getting the player throws.
        if (soundPlaying) {
            return
        }
        if (context == null) return
        soundPlaying = true
        try {
            // 获取播放器实例
            val player = SimpleExoPlayerHelper.getInstance().getMediaPlayer(resId)
            player.playWhenReady = true
            // 添加播放监听
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_IDLE) {
                        soundPlaying = false
                    }
                    if (playbackState == Player.STATE_ENDED) {
                        soundPlaying = false
                    }
                }
            })
        } catch (e: Exception) {
            soundPlaying = false
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        messageHandler.removeMessages(clickMessage)
        messageHandler.removeMessages(sustainMessage)
        // Clears everything still queued on this handler, so no auto-click fires on a destroyed
        // view.
        messageHandler.removeCallbacksAndMessages(null)
    }

    /**
     * On each tap while a talisman is in progress, pops the badge from 0.6x to 1.2x over 100 ms,
     * then hides it again.
     */
    private fun showCollectAnimation() {
        binding.flCollect.show()
        val scaleX = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_X, 0.6F, 1.2F).apply {
            duration = 100L
        }
        val scaleY = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_Y, 0.6F, 1.2F).apply {
            duration = 100L
        }
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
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
     * 飘出文字并在屏幕上方消失
     */
    private fun addDramaView() {
        // Pooled views keep the translation, scale and alpha from their last run; the animators
        // below start every property from explicit values, which resets them.
        if (!isAdded) return
        // 从池中获取或创建视图
        val dramaView = if (viewPool.isNotEmpty()) {
            viewPool.pop()
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        }
        val textView = dramaView.findViewById<TextView>(R.id.tv_content)
        // Mode 0 shows the user's own text, mode 1 a random sanskritList entry and mode 2 a random
        // blessingList entry. Any other mode, or an empty or missing list, uses the fixed fallback
        // text.
        when (JoyUserManager.getUserSettings().knockingMode) {
            0 -> textView.text = JoyUserManager.getUserSettings().knockingText
            1 -> {
                textView.text = JoyUserManager.getCopyWriting()?.sanskritList?.let {
                    if (it.isNotEmpty()) {
                        it.getOrNull(it.indices.random()) ?: "嘿，别气啦"
                    } else {
                        "嘿，别气啦"
                    }
                } ?: "嘿，别气啦"
            }

            2 -> {
                val blessingList = JoyUserManager.getCopyWriting()?.blessingList
                val blessingText = if (!blessingList.isNullOrEmpty()) {
                    val randomIndex = blessingList.indices.random()
                    blessingList.getOrNull(randomIndex) ?: "嘿，别气啦"
                } else {
                    "嘿，别气啦"
                }
                textView.text = blessingText

            }

            else -> textView.text = "嘿，别气啦"
        }

        // 重置视图状态
        dramaView.clearAnimation()
        binding.flContent.clearAnimation()
        // A view is detached before it goes back to the pool, so this only skips a view that is
        // still attached.
        if (dramaView.parent != null) return
        binding.flContent.addView(dramaView)
        dramaView.post {
            // With flContent's top at 200 px and the new view's top at 900 px, this gives -700,
            // which lifts the text to the container's top edge.
            if (flyDistance == 0f) {
                val viewLocation = IntArray(2)
                val flContentLocation = IntArray(2)
                dramaView.getLocationOnScreen(viewLocation)
                binding.flContent.getLocationOnScreen(flContentLocation)
                flyDistance = flContentLocation[1].toFloat() - viewLocation[1].toFloat()
            }
            val translationY = ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_Y, 0f, flyDistance)
            // Random.nextInt(from, until) requires halfRange to be positive. A 1080 px wide screen
            // with 50dp = 150 px gives offsets in [-390, 390).
            val halfRange = ScreenUtils.getScreenWidth() / 2 - dp2px(50)
            val translationX = ObjectAnimator.ofFloat(
                dramaView,
                View.TRANSLATION_X,
                0f,
                (Random.nextInt(-halfRange, halfRange)).toFloat()
            )
            val scaleX = ObjectAnimator.ofFloat(dramaView, View.SCALE_X, 1f, 1.1f)
            val scaleY = ObjectAnimator.ofFloat(dramaView, View.SCALE_Y, 1f, 1.1f)
            val alpha = ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)
            val set = AnimatorSet()
            set.playTogether(translationX, translationY, scaleX, scaleY, alpha)
            set.duration = (800).toLong()
            set.interpolator = AccelerateInterpolator()
            // The same view is passed for both listener parameters.
            set.addListener(DramaAnimationListener(this, dramaView, dramaView))
            set.start()
        }
    }

    /**
     * Recycles a floating view: shows it when its animation starts, then removes it from
     * flContent, hides it and pushes it onto viewPool. If the fragment is no longer added, the
     * view is left as it is and not pooled.
     */
    class DramaAnimationListener(
        private val fragment: ExhaleFishFragment,
        private val dramaView: View,
        private val view: View,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            view.show()
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!fragment.isAdded) return
            fragment.binding.flContent.removeView(dramaView)
            dramaView.hide(false)
            fragment.viewPool.push(dramaView)  // 回收到池中
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun showTalismanPopup() {
        // If the fragment is paused, no popup shows, yet the caller still clears talisman, so this
        // talisman's popup is not shown later.
        if (talisman != null && fragmentResumed) {
            XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(
                TalismanObtainPop(requireContext(), talisman!!)
            ).show()
        }
    }

    override fun onPause() {
        super.onPause()
        fragmentResumed = false
    }

    override fun onResume() {
        super.onResume()
        fragmentResumed = true
        setDayMeritsText()
        refreshClickSettings(false)
    }

    /**
     * 刷新自动点击的配置
     */
    private fun refreshClickSettings(isInit: Boolean) {
        // Pending messages are cancelled first, so a reload never leaves two click chains running.
        messageHandler.removeMessages(clickMessage)
        messageHandler.removeMessages(sustainMessage)
        clickModel = JoyUserManager.getUserSettings().clickModel
        clickInterval = JoyUserManager.getUserSettings().intervalTime
        sustainCount = JoyUserManager.getUserSettings().sustain
        // On init and user-info events, auto-click starts only for sustain 0, and the sustain
        // handler then ignores that message. On resume or a click-model event it starts for any
        // sustain and counts down from the stored value.
        if (isInit) {
            if (clickModel == 1 && sustainCount == 0) {
                messageHandler.sendEmptyMessage(clickMessage)
                messageHandler.sendEmptyMessage(sustainMessage)
            }
        } else {
            if (clickModel == 1) {
                messageHandler.sendEmptyMessage(clickMessage)
                messageHandler.sendEmptyMessage(sustainMessage)
            }
        }

    }

    @Subscribe
    fun onClickModelEvent(event: EventBean) {
        when {
            event.code == EventConstant.KEY_CLICK_MODEL -> {
                refreshClickSettings(false)
            }
        }
    }

    @Subscribe
    fun startTalisman(event: EventBean) {
        when {
            event.code == EventConstant.KEY_START_TALISMAN -> {
                fetchTalisman()
            }
        }
    }

    @Subscribe
    fun userInfo(userInfo: UserBean) {
        refreshClickSettings(true)
        if (userInfo.loginEvent == 1) {
            fetchTalisman()
        }
    }

    private fun fetchTalisman() {
        // Runs only for logged-in users; the subscription is added to the base fragment's
        // disposable composite.
        if (!JoyUserManager.isLogin()) return
        ApiFactory.getApi().talismanIng.switchThread().subscribeWith(object :
            BaseObserver<TalismanBean>() {
            override fun onSuccess(t: TalismanBean?) {
                updateTalisman(t)
                // Repeats the count sync that updateTalisman already does; a full talisman leaves
                // remainingMerits unchanged.
                if (t != null) {
                    val i = (t.needMeritsVirtues - t.currentMeritsVirtues)
                    if (i > 0) {
                        remainingMerits = i
                    }
                }
            }
        }).addIntoComposite(disposable)
    }

    /**
     * Runs after every tap, after a reset and on resume. It refreshes the activity's luck display,
     * posts KEY_KNOCKING and shows today's merit total.
     */
    private fun setDayMeritsText() {
        if (activity is MainActivity) {
            (activity as MainActivity).setLuck()
        }
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val obtainMerits = MeritsManager.getDayNum()
        binding.tvDayMerits.text = obtainMerits.toString()
    }

}
