/*
 * Runs one tab of the rest screen, where the user taps a picture by hand or on a timer to gain
 * merit. A touch-down or timer tick shows the pressed picture through loadTopImage. The finger
 * lift, or a tick 50 ms later, calls onTapFinished, which restores the released picture, adds one
 * merit, refreshes the host's day total, floats a text up and plays a sound. The handler drives
 * automatic mode with two message kinds, a repeating tap and a per-minute sustain countdown, and
 * restartTimers resets both from user settings before either starts. Floating text views are
 * recycled through viewPool after their animation.
 */
package com.ixletro.woodenfish.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper.SoundPlayer as Player
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.RestActivity
import com.ixletro.woodenfish.databinding.FragmentRestChildBinding
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper
import java.util.Stack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RestChildFragment : BaseBindFragment<FragmentRestChildBinding>() {
    /**
     * Minutes of automatic tapping left. restartTimers copies it from settings and the handler's
     * sustain message decrements it.
     */
    private var sustain = 0


    /**
     * Shows the pressed (_t) picture for the current type. It is called on touch-down and at each
     * automatic tick.
     */
    private fun loadTopImage() {
        if (type == 0) {
            GlideUtil.load(context, R.drawable.ic_slack_t, ivSlackFishLazy)
        } else {
            GlideUtil.load(context, R.drawable.ic_strole_t, ivSlackFishLazy)
        }

    }


    /**
     * Completes one tap, whether from a finger lift or an automatic tick. The host is checked both
     * as parent fragment and as activity, so the day total refreshes in whichever one holds this
     * fragment.
     */
    private fun onTapFinished() {
        if (type == 0) {
            GlideUtil.load(context, R.drawable.ic_slack_b, ivSlackFishLazy)
        } else {
            GlideUtil.load(context, R.drawable.ic_strole_b, ivSlackFishLazy)
        }
        MeritsManager.addMeritsVirtues(1)
        when (parentFragment) {
            is RestFragment -> {
                (parentFragment as RestFragment).setDayMeritsText()
            }
        }
        when (activity) {
            is RestActivity -> {
                (activity as RestActivity).setDayMeritsText()
            }
        }
        showFloatingText()
        try {
            // The raw resource name is built from the tab's soundID (feelFishBean for type 0,
            // paddlingBean otherwise). For example, soundID 2 gives "feel_fish_2" or "dabble_2".
            playSound(
                if (type == 0) {
                    resources.getIdentifier(
                        "feel_fish_" + JoyUserManager.userSettings.feelFishBean.soundID,
                        "raw",
                        requireContext().packageName
                    )
                } else {
                    resources.getIdentifier(
                        "dabble_" + JoyUserManager.userSettings.paddlingBean.soundID,
                        "raw",
                        requireContext().packageName
                    )
                }

            )
        } catch (e: Exception) {
            // A missing or failing sound only prints a trace, because the merit and the floating
            // text were already applied above.
            e.printStackTrace()
        }
    }
    /**
     * Exposes clickModel. Setting it does not restart the timers, so the handler keeps its current
     * schedule until restartTimers runs.
     */
    var auto: Int
        get() = clickModel
        set(value) {
            clickModel = value
        }
    /**
     * Settings value that lengthens the automatic tap period by 100 ms per unit.
     */
    private var intervalTime = 0
    /**
     * Floating text views that finished their animation, reused before any new one is inflated.
     */
    private val viewPool = Stack<View>()
    /**
     * True while a sound is playing. Taps during that time make no sound.
     */
    private var soundPlaying = false
    /**
     * Screen distance from the first floating view to the top of fl_content. It is computed once
     * and then reused.
     */
    private var offsetY = 0f
    /**
     * A value of 1 makes restartTimers start automatic tapping. Other values leave tapping manual.
     */
    private var clickModel = 0
    private var resumed = false//从后台恢复
    private val sustainMessageId = 1 //sustain的信息识别符
    private var tickMessageId = 0//内容的信息识别符
    /**
     * Messages use tickMessageId 0 for the repeating tap and sustainMessageId 1 for the
     * once-a-minute countdown, which stops the taps when a set sustain runs out.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        private fun runTapAction(fragment: RestChildFragment) {
            fragment.onTapFinished()
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickMessageId) {
                // The next tick is queued first so the loop keeps going. With intervalTime 5 the
                // delay is 500 + 500 = 1000 ms.
                sendEmptyMessageDelayed(tickMessageId, 500 + 100 * intervalTime.toLong())
                loadTopImage()
                // The 50 ms gap lets the pressed picture show before onTapFinished swaps back to
                // the released one.
                postDelayed({ runTapAction(this@RestChildFragment) }, 50)
            } else if (msg.what == sustainMessageId) {
                // A set sustain of 0 (永久) needs no countdown.
                if (JoyUserManager.userSettings.sustain == 0) {
                    return
                }
                // The tick that finds no minutes left cancels pending ticks.
                if (sustain <= 0) {
                    removeMessages(tickMessageId)
                } else {
                    // Positive sustain counts minutes. With 2, it re-arms at 0 s and 60 s and
                    // stops the ticks at 120 s.
                    sendEmptyMessageDelayed(sustainMessageId, 60 * 1000)
                }
                sustain--
            }
        }
    }

    /**
     * Clears any pending tick and sustain messages, reloads the three settings, then starts both
     * loops if clickModel is 1. With onlyIfUnlimited set, it starts them only when sustain is 0,
     * so a timed run stays stopped.
     */
    private fun restartTimers(onlyIfUnlimited: Boolean = false) {
        handler.removeMessages(tickMessageId)
        handler.removeMessages(sustainMessageId)
        clickModel = JoyUserManager.userSettings.clickModel//点击模式,自动手动
        intervalTime = JoyUserManager.userSettings.intervalTime//自动点击间隔时间
        sustain = JoyUserManager.userSettings.sustain//自动点击时长
        val i: Int = sustain
        if (onlyIfUnlimited) {
            if (clickModel == 1 && i == 0) {
                handler.sendEmptyMessage(tickMessageId)
                handler.sendEmptyMessage(sustainMessageId)
            }
            return
        }
        if (clickModel == 1) {
            handler.sendEmptyMessage(tickMessageId)
            handler.sendEmptyMessage(sustainMessageId)
        }
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Missing arguments fall back to type 0.
        type = arguments?.getInt("type") ?: 0
        if (type == 0) {
            // Type 0 shows the vSlack stub and hides vFeel, and any other type does the reverse.
            binding.vFeel.apply { viewStub?.hide() }
            binding.vSlack.apply { viewStub?.show() }
            GlideUtil.load(context, R.drawable.ic_slack_b, ivSlackFishLazy)
            // Preloading the pressed picture into the disk cache readies it for the first
            // touch-down swap.
            Glide.with(requireContext()).load(R.drawable.ic_slack_t)
                .diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        } else {
            binding.vFeel.apply { viewStub?.show() }
            binding.vSlack.apply { viewStub?.hide() }
            GlideUtil.load(context, R.drawable.ic_strole_b, ivSlackFishLazy)
            Glide.with(requireContext()).load(R.drawable.ic_strole_t)
                .diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
        binding.root.findViewById<View>(R.id.cl_p).isSelected = type == 0
        marqueeView =
            binding.root.findViewById(R.id.tv_marquee)
        // Picks a random rest text of this type from the loaded copy. A null anywhere along the
        // chain, or no matching entry, gives the built-in line.
        val restContent = JoyUserManager.copyWriting?.restModels?.filter { it.type==type }?.shuffled()?.firstOrNull()?.restContent?:"摸鱼一时爽，一直摸鱼一直爽。"
        marqueeView.text =restContent
        restartTimers(true)
    }

    @Subscribe
    fun onClickModelEvent(messageEvent: EventBean) {
        if (messageEvent.code == EventConstant.KEY_CLICK_MODEL) {
            restartTimers(false)
        }
    }

    companion object {

        /**
         * The type is stored in arguments under "type", which initView reads back.
         */
        fun newInstance(type: Int): RestChildFragment {
            val fragment = RestChildFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        handler.removeMessages(tickMessageId)
        handler.removeMessages(sustainMessageId)
        // removeCallbacksAndMessages(null) also drops the 50 ms tap runnables posted by the
        // handler, so none of them reaches onTapFinished after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Returning to the screen restarts automatic tapping from fresh settings, which resets a
        // timed sustain to its full length.
        restartTimers(false)
        marqueeView.requestFocus()
    }

    /**
     * Drops the request while a sound is still playing. The player listener clears the flag on
     * idle or ended, and the catch block clears it at once if the player call throws.
     */
    private fun playSound(rawResId: Int) {
        if (soundPlaying) {
            return
        }
        if (context == null) return
        soundPlaying = true
        try {
            val p = SimpleExoPlayerHelper.getInstance().getMediaPlayer(rawResId)
            p.playWhenReady = true
            p.addListener(object : Player.Listener {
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

    /**
     * Random choices used when knockingMode is not 0.
     */
    private val defaultTexts = listOf<String>("快乐+1", "烦恼-1", "幸运+1", "霉运-1")

    private fun showFloatingText() {
        if (!isAdded) return
        val dramaView = if (!viewPool.isEmpty()) {
            viewPool.pop()
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_fish, flContentLazy, false)
        }
        val tvContent = dramaView.findViewById<TextView>(R.id.tv_content)
        if (JoyUserManager.userSettings.knockingMode==0){
            tvContent.text = JoyUserManager.userSettings.knockingText
        }else{
            tvContent.text = defaultTexts.shuffled().first()
        }
        tvContent.setTextColor(Color.parseColor("#1F77AC"))
        dramaView.clearAnimation()
        flContentLazy.clearAnimation()
        // Pooled views and freshly inflated views both have no parent here. The animation is
        // posted so it runs after layout, when screen positions can be measured.
        if (dramaView.parent == null) {
            flContentLazy.addView(dramaView)
            dramaView.post {
                playDramaAnimation(dramaView)
            }
        }
    }

    private fun playDramaAnimation(dramaView: View) {
        // Example: fl_content's top at 300 and the view at 700 give an offsetY of -400, which
        // moves the text up 400 px to the container's top. It is computed only once, so later
        // views reuse the value.
        if (offsetY == 0f) {
            val location = IntArray(2)
            val flLocation = IntArray(2)
            dramaView.getLocationOnScreen(location)
            flContentLazy.getLocationOnScreen(flLocation)
            offsetY = flLocation[1].toFloat() - location[1]
        }
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(
                dramaView,
                "translationY",
                0f,
                offsetY
            ),
            ObjectAnimator.ofFloat(dramaView, "scaleX", 1f, 0.3f),
            ObjectAnimator.ofFloat(dramaView, "scaleY", 1f, 0.3f),
            ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)
        )
        set.duration = 800
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                dramaView.show()
            }

            // Returns the view to the pool only while the fragment is attached. A cancelled
            // animation leaves the view in the container.
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    flContentLazy.removeView(dramaView)
                    dramaView.hide(false)
                    viewPool.push(dramaView)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()
    }

    private val ivSlackFishLazy by lazy {
        binding.root.findViewById<ImageView>(R.id.iv_slack_fish)
    }
    private val flContentLazy by lazy { binding.root.findViewById<FrameLayout>(R.id.fl_content) }
    private var type = 0
    private lateinit var marqueeView: TextView
    /**
     * A user update restarts the timers in the same restricted way as initView.
     */
    @Subscribe
    fun userInfo(userBean: UserBean) {
        restartTimers(true)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRestChildBinding {
        return FragmentRestChildBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Returning true consumes ACTION_DOWN, which the view needs in order to also receive
        // ACTION_UP. Each down-up pair is one manual tap, whatever clickModel is.
        binding.root.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    loadTopImage()
                }

                MotionEvent.ACTION_UP -> {
                    onTapFinished()
                }
            }
            return@setOnTouchListener true
        }
    }
}
