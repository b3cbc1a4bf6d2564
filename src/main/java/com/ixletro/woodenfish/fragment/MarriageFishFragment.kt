/*
 * Runs a tappable fish screen where each tap, from the user or from the main-looper handler's auto
 * clicks, restarts a frame animation, adds one merit through MeritsManager, counts down toward the
 * current talisman, plays a sound and sends a floating text view upward. Finished text views go
 * into a stack pool for reuse. refreshClickState rebuilds auto-click state from the user settings
 * on init, on resume and on EventBus events, and the handler keeps going by queuing its own
 * delayed messages. The talisman is fetched over the API only for logged-in users, and meritsLeft
 * holds its remaining tap count.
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.lxj.xpopup.enums.PopupAnimation

import java.util.Stack

import kotlin.random.Random

@SuppressLint("SetTextI18n")
class MarriageFishFragment : BaseBindFragment<FragmentExhaleFishBinding>() {

    /**
     * Runs on the main looper, so performClick and view work happen on the UI thread. Each message
     * kind queues its own next message, so a chain ends only when refreshClickState, onDestroy or
     * the sustain tick removes it.
     */
    inner class AutoTapHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                autoClickWhat -> {
                    // Queues the next tap before clicking. With clickInterval 3 the delay is
                    // 3*100+500 = 800 ms, and with 0 it is 500 ms. performClick goes through the
                    // root listener, so it runs tapFish like a real tap.
                    sendEmptyMessageDelayed(autoClickWhat, (clickInterval * 100 + 500).toLong())
                    binding.root.performClick()
                }

                sustainTickWhat -> {
                    // A set sustain of 0 (永久) needs no minute chain. Otherwise the tick that
                    // finds no minutes left removes the queued auto clicks.
                    if (JoyUserManager.userSettings.sustain == 0) return
                    // While minutes are left, this queues the next tick a minute later and then
                    // decrements. With sustainCount 2 the ticks see 2, 1 and 0, so auto clicks are
                    // removed at the third tick, about two minutes after the start.
                    if (sustainCount > 0) {
                        sendEmptyMessageDelayed(sustainTickWhat, 60 * 1000 * 1)
                    } else {
                        removeMessages(autoClickWhat)
                    }
                    sustainCount--
                }
            }
        }
    }

    /**
     * Shows the view when the flight starts. When the flight ends and the fragment is still
     * attached, it detaches and hides the view and pushes it onto viewPool for addFishView. If the
     * fragment is detached, the view is not pooled.
     */
    inner class FlyAwayListener(private val fragment: MarriageFishFragment, private val dramaView: View, private val showView: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            showView.show()
        }

        override fun onAnimationEnd(animation: Animator) {
            if (fragment.isAdded) {
                fragment.binding.flContent.removeView(dramaView)
                dramaView.hide(false)
                viewPool.push(dramaView)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * 视图池（消耗品池化）
     */
    val viewPool: Stack<View> = Stack()
    /**
     * tapAnimator counts 0..4, so every animated value is a valid index into these five frames;
     * frame 0 is the resting image.
     */
    private val frameDrawables = intArrayOf(
        R.drawable.ic_marriage_0,
        R.drawable.ic_marriage_1,
        R.drawable.ic_marriage_2,
        R.drawable.ic_marriage_3,
        R.drawable.ic_marriage_4
    )

    /**
     * 点击间隔
     */
    private var clickInterval = 0
    /**
     * Alias for clickModel; refreshClickState treats 1 as auto clicking on.
     */
    var auto: Int
        get() = clickModel
        set(value) {
            clickModel = value
        }
    /**
     * The two codes must differ so that removeMessages can cancel one chain without the other.
     */
    private val autoClickWhat = 0
    private val sustainTickWhat = 1
    private val autoTapHandler = AutoTapHandler()


    /**
     * Makes playSound skip a new sound while one is playing; it is cleared on idle, on end or when
     * starting fails.
     */
    private var soundPlaying = false
    /**
     * Measured on the first flight and cached; 0 means not yet measured.
     */
    private var flyDistanceY = 0f
    /**
     * Lets the talisman popup open only while the fragment is resumed.
     */
    private var resumed = false
    private var clickModel = 0
    private var lastTapTime = 0L
    /**
     * Taps still needed for the talisman. It is Int.MAX_VALUE at start and after a collection. It
     * goes negative past the goal, where tapFish checks the -3 and -10 thresholds.
     */
    private var meritsLeft = Int.MAX_VALUE
    private var sustainCount = 0
    private var talisman: TalismanBean? = null
    private lateinit var tapAnimator: ValueAnimator
    /**
     * Starts at -1 so the first animated value always loads a frame.
     */
    private var lastFrame = -1

    /**
     * 刷新自动点击状态
     */
    private fun refreshClickState(isFirstInit: Boolean) {
        // Clears both chains first so a refresh never leaves two auto-click loops running.
        autoTapHandler.removeMessages(autoClickWhat)
        autoTapHandler.removeMessages(sustainTickWhat)
        auto = JoyUserManager.userSettings.clickModel
        clickInterval = JoyUserManager.userSettings.intervalTime
        sustainCount = JoyUserManager.userSettings.sustain
        // On first init, auto clicking starts only when the sustain setting is 0. Later refreshes
        // start it whenever auto is 1, and the sustain tick then counts the minutes down.
        if (isFirstInit) {
            if (auto == 1 && sustainCount == 0) {
                autoTapHandler.sendEmptyMessage(autoClickWhat)
                autoTapHandler.sendEmptyMessage(sustainTickWhat)
                return
            }
        } else {
            if (auto == 1) {
                autoTapHandler.sendEmptyMessage(autoClickWhat)
                autoTapHandler.sendEmptyMessage(sustainTickWhat)
            }
            return
        }
    }

    /**
     * Hides the badge when there is no talisman or its goal is reached. Otherwise it stores the
     * bean, sets meritsLeft to the remaining need and loads the image, using a bundled drawable
     * when url is blank. Example: need 100 and current 97 give meritsLeft 3.
     */
    private fun showTalisman(bean: TalismanBean?) {
        if (bean == null) {
            binding.flCollect.hide()
            return
        }
        talisman = bean
        val needNum = bean.needMeritsVirtues - bean.currentMeritsVirtues
        if (needNum <= 0) {
            binding.flCollect.hide()
            return
        }
        meritsLeft = needNum
        if (bean.url.isNullOrBlank()) {
            GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
        } else {
            GlideUtil.load(context, bean.url, binding.ivCollect)
        }
    }


    /**
     * After MeritsManager resets, the day count shown is refreshed.
     */
    private fun onResetClick(view: View) {
        MeritsManager.resetting()
        setDayMeritsText()
    }

    private fun adjustExhaleMargin() {
        // The bottom margin is a fixed share of the container's measured height, for example 1200
        // px gives 130. initView runs this inside post so the height is already measured.
        val offsetY = (binding.cl.measuredHeight * 0.108333334f).toInt()
        val lp = binding.ivExhale.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = offsetY
        binding.ivExhale.layoutParams = lp
    }

    private fun onFrameUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // The animator reports the same int on several frames; skipping repeats avoids reloading
        // the same drawable.
        if (lastFrame == value) return
        lastFrame = value
        val drawable = frameDrawables[value]
        GlideUtil.load(activity, drawable, binding.ivExhale)
    }

    /**
     * Pops the badge from 0.6 to 1.2 scale in 100 ms and hides it when done. tapFish calls this on
     * each counted tap, so the badge blinks once per tap.
     */
    private fun showCollectAnimation() {
        binding.flCollect.show()
        val oaX = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_X, 0.6f, 1.2f).setDuration(100)
        val oaY = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_Y, 0.6f, 1.2f).setDuration(100)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(oaX, oaY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.flCollect.hide()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Reuses a pooled view when one exists and sets its text from knockingMode. Mode 0 uses the
     * custom text, 1 a random sanskritList entry and 2 a random blessingList entry. Any other
     * mode, or a missing or empty list, gives the fixed default.
     */
    private fun addFishView() {
        if (!isAdded) return
        val view: View = if (viewPool.isEmpty()) {
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        } else {
            viewPool.pop()
        }
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        when (JoyUserManager.userSettings.knockingMode) {
            0 -> tvContent.text = JoyUserManager.userSettings.knockingText
            1 -> {
                val copyWriting = JoyUserManager.copyWriting
                if (copyWriting != null) {
                    if (copyWriting.sanskritList.isNullOrEmpty()) {
                        tvContent.text = "嘿，别气啦"
                    } else {
                        // indices.random() always picks a valid index, so the fallback covers only
                        // a null entry.
                        tvContent.text = copyWriting.sanskritList.indices.random().let {
                            copyWriting.sanskritList.getOrNull(it) ?: "嘿，别气啦"
                        }
                    }
                } else {
                    tvContent.text = "嘿，别气啦"
                }
            }

            2 -> {
                val copyWriting = JoyUserManager.copyWriting
                if (copyWriting != null) {
                    if (copyWriting.blessingList.isNullOrEmpty()) {
                        tvContent.text = "嘿，别气啦"
                    } else {
                        tvContent.text = copyWriting.blessingList.indices.random().let {
                            copyWriting.blessingList.getOrNull(it) ?: "嘿，别气啦"
                        }
                    }
                } else {
                    tvContent.text = "嘿，别气啦"
                }
            }

            else -> {
                tvContent.text = "嘿，别气啦"
            }
        }
        view.clearAnimation()
        binding.flContent.clearAnimation()
        // addView throws if the view already has a parent, so a view still attached is not added
        // again.
        if (view.parent != null) return
        binding.flContent.addView(view)
        // post waits for layout, so the view's screen position is set when startFlyAnimation
        // measures it.
        view.post { startFlyAnimation(view) }
    }


    private fun startFlyAnimation(dramaView: View) {
        // Distance from the view up to flContent's top, measured once. flContent's top is above
        // the view, so the value is negative and translationY moves the view up.
        if (flyDistanceY == 0f) {
            val ivLocation = IntArray(2)
            val flLocation = IntArray(2)
            dramaView.getLocationOnScreen(ivLocation)
            binding.flContent.getLocationOnScreen(flLocation)
            flyDistanceY = (flLocation[1] - ivLocation[1]).toFloat()
        }
        val animatorSet = AnimatorSet()
        // Y轴移动
        val translationY = ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_Y, 0f, flyDistanceY)
        // X轴移动
        val randomInt = (ScreenUtils.getScreenWidth() / 2 - 50.dp2px())
        // The drift is random within half the screen width minus 50 dp on either side. On a 1080
        // px screen at 3x density that is 540-150 = 390, so the offset lies in -390..389. nextInt
        // throws unless half the width exceeds 50 dp.
        val randomValue = Random.nextInt(-randomInt, randomInt).toFloat()
        val translationX = ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_X, 0f, randomValue)

        val scaleX = ObjectAnimator.ofFloat(dramaView, View.SCALE_X, 1f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(dramaView, View.SCALE_Y, 1f, 1.1f)
        val alpha = ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)
        animatorSet.playTogether(translationX, translationY, scaleX, scaleY, alpha)
        // All five animations run together for 800 ms with acceleration; the listener then returns
        // the view to the pool.
        animatorSet.duration = 800
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(FlyAwayListener(this, dramaView, dramaView))
        animatorSet.start()
    }


    /**
     * Without a talisman, or when not resumed, a collection passes with no popup.
     */
    private fun showTalismanPopup() {
        if (talisman == null) return
        if (!resumed) return
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TalismanObtainPop(requireContext(), talisman!!))
            .show()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExhaleFishBinding {
        // Inflated without the container, so the root gets no parent layout params here.
        return FragmentExhaleFishBinding.inflate(inflater)
    }

    /**
     * Registers with EventBus once, guarded against double registration, then sets up auto
     * clicking, the day text and the talisman. It also builds tapAnimator, which tapFish needs.
     * The end listener restores frame 0 and resets lastFrame.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        refreshClickState(true)
        setDayMeritsText()
        binding.cl.post {
            adjustExhaleMargin()
        }
        fetchTalisman()
        GlideUtil.load(activity, frameDrawables[0], binding.ivExhale)
        tapAnimator = ValueAnimator.ofInt(0, 4)
        tapAnimator.duration = 300
        tapAnimator.interpolator = LinearInterpolator()
        tapAnimator.addUpdateListener { animation ->
            onFrameUpdate(animation)
        }
        tapAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lastFrame = -1
                GlideUtil.load(activity, frameDrawables[0], binding.ivExhale)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Returns at once for logged-out users. The result goes through showTalisman, and the
     * subscription is added to the disposable composite.
     */
    private fun fetchTalisman() {
        if (!JoyUserManager.isLogin()) {
            return
        }
        ApiFactory.getApi().talismanIng.switchThread().subscribeWith(object : BaseObserver<TalismanBean>() {
            override fun onSuccess(bean: TalismanBean?) {
                showTalisman(bean)
                bean?.run {
                    // Repeats showTalisman's assignment; a bean whose goal is already reached
                    // leaves meritsLeft unchanged.
                    val needNum = bean.needMeritsVirtues - bean.currentMeritsVirtues
                    if (needNum > 0) {
                        meritsLeft = needNum
                    }
                }
            }
        }).addIntoComposite(disposable)
    }


    /**
     * Plays one sound at a time. The player listener clears the flag on idle or ended, and an
     * exception while starting clears it too, so later taps can still play.
     */
    private fun playSound(redRawId: Int) {
        if (soundPlaying) return
        if (null == context) {
            return
        }
        soundPlaying = true
        try {
            val mediaPlayer = SimpleExoPlayerHelper.getInstance().getMediaPlayer(redRawId)
            mediaPlayer.playWhenReady = true
            mediaPlayer.addListener(object : Player.Listener {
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
     * Auto clicks reach tapFish through this same root listener via performClick.
     */
    override fun initListener() {
        binding.root.setOnClickListener {
            tapFish(it)
        }
        binding.btResetting.setOnClickListener {
            onResetClick(it)
        }
    }

    /**
     * The frame animation's length follows the tap rate. The gap since the last tap is clamped to
     * 100..300 ms, so a 180 ms gap gives 180 ms and a 50 ms gap gives 100 ms.
     */
    private fun tapFish(view: View) {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastTapTime
        if (timeInterval > 300) {
            tapAnimator.duration = 300
        } else if (timeInterval <= 100) {
            tapAnimator.duration = 100
        } else {
            tapAnimator.duration = timeInterval
        }
        lastTapTime = System.currentTimeMillis()
        // cancel also fires the end listener, which resets lastFrame and frame 0, so the restart
        // plays from the first frame.
        tapAnimator.cancel()
        tapAnimator.start()
        MeritsManager.addMeritsVirtues(1)
        meritsLeft--
        talisman?.run {
            currentMeritsVirtues += 1
        }
        // showTalisman recomputes meritsLeft from the bean while a need remains. Once the need
        // reaches 0, the badge hides and only the decrement moves the count. With need 1, the
        // first tap gives 0, and the popup comes eleven taps later at -11.
        showTalisman(talisman)
        if (meritsLeft != Int.MAX_VALUE) {
            if (meritsLeft > 0 && talisman != null) {
                showCollectAnimation()
            }
        }
        // Past the goal, each tap at -4 and below uploads merits through MeritsManager.
        if (meritsLeft < -3) MeritsManager.reallyUploadMeritsVirtues()
        // At -11 the talisman counts as collected: the counter returns to Int.MAX_VALUE and the
        // popup shows if the fragment is resumed.
        if (meritsLeft < -10) {
            meritsLeft = Int.MAX_VALUE
            if (talisman != null) {
                showTalismanPopup()
            }
            binding.flCollect.hide()
            // Collected: no badge for it until the next talisman is fetched.
            talisman = null
        }
        setDayMeritsText()
        // The sound is found by name among the raw resources using the marriage soundID;
        // getIdentifier returns 0 when no such resource exists.
        val redRawId = resources.getIdentifier(
            "marriage_${JoyUserManager.userSettings.marriageBean.soundID}",
            "raw",
            requireContext().packageName
        )
        playSound(redRawId)
        addFishView()
    }

    /**
     * Refetches the talisman when KEY_START_TALISMAN is posted.
     */
    @Subscribe
    fun startTalisman(event: EventBean) {
        if (event.code == EventConstant.KEY_START_TALISMAN) {
            fetchTalisman()
        }
    }

    /**
     * Any user info post reruns the first-init click setup; a login (loginEvent 1) also fetches
     * the talisman.
     */
    @Subscribe
    fun userInfo(userBean: UserBean) {
        refreshClickState(true)
        if (userBean.loginEvent == 1) {
            fetchTalisman()
        }
    }

    /**
     * Both this method and startTalisman receive every EventBean and filter by code, including the
     * KEY_KNOCKING this fragment posts itself.
     */
    @Subscribe
    fun onClickModelEvent(event: EventBean) {
        if (event.code == EventConstant.KEY_CLICK_MODEL) {
            refreshClickState(false)
        }
    }

    /**
     * Removes every pending handler message so no delayed click touches the binding after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        autoTapHandler.removeMessages(autoClickWhat)
        autoTapHandler.removeMessages(sustainTickWhat)
        autoTapHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Each resume refreshes with isFirstInit false, so auto mode restarts whenever the setting is
     * 1.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        setDayMeritsText()
        refreshClickState(false)
    }

    /**
     * Refreshes the host's luck display when hosted in MainActivity, posts KEY_KNOCKING to
     * subscribers and shows today's merit count.
     */
    private fun setDayMeritsText() {
        if (activity is MainActivity) {
            (activity as MainActivity).setLuck()
        }
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val dayNum = MeritsManager.getDayNum()
        binding.tvDayMerits.text = dayNum.toString()
    }
}
