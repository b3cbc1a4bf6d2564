/*
 * Shows a wooden fish that, on each tap of the root view, adds one merit through MeritsManager,
 * plays a sound, shrinks the fish briefly and floats a text label upward. A main-looper handler
 * can drive the taps itself: the clickWhat message re-posts itself and performs a root click,
 * while the countdownWhat message counts the sustain minutes down and stops the loop.
 * reloadSettings reads the user settings and restarts that loop; it runs from initView, onResume
 * and EventBus events. A talisman fetched from the API sets meritsLeft, which each tap lowers;
 * past set thresholds merits are uploaded and an obtain popup shows. Floating labels are recycled
 * through viewPool.
 */
package com.ixletro.woodenfish.fragment

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.SkinSoundModel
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
import com.ixletro.woodenfish.databinding.FragmentWoodenFishBinding
import com.ixletro.woodenfish.dialog.TalismanObtainPop
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Stack
import kotlin.random.Random

class WoodenFishFragment : BaseBindFragment<FragmentWoodenFishBinding>() {

    /** 上升位移 **/
    private var dramaTravelY = 0f

    /** 缓存 view 对象 **/
    val viewPool = Stack<View>()

    /**
     * 页面是否处于前台
     */
    private var resumed = false

    /**
     * 点击模式，1 为自动敲
     */
    var auto: Int = 0

    /**
     * 自动点击的消息
     */
    private var clickWhat = 0

    /**
     * 持续时间倒计时的消息
     */
    private val countdownWhat = 1

    /**
     * 当前收集中的符
     */
    private var talisman: TalismanBean? = null

    /**
     * 距离获得符还差的功德
     */
    private var meritsLeft = Int.MAX_VALUE

    /**
     * 继续多少分钟
     */
    private var sustain = 0

    /**
     * 按钮的间隔时间
     */
    private var intervalTime = 0


    /** 重新加载设置 **/
    @SuppressLint("HandlerLeak")
    private fun reloadSettings(isLoading: Boolean = false) {
        // Read before the messages are removed below, because removal clears the flag; the
        // isLoading branch uses it to resume a loop that was already running.
        val wasRunning = handler.hasMessages(clickWhat)
        handler.removeMessages(clickWhat)
        handler.removeMessages(countdownWhat)
        // Handler codes clickWhat (0) and countdownWhat (1) must stay distinct, or removing one
        // would also cancel the other.
        auto = JoyUserManager.userSettings.clickModel
        intervalTime = JoyUserManager.userSettings.intervalTime
        sustain = JoyUserManager.userSettings.sustain

        // 加载木鱼皮肤
        val bean = JoyUserManager.userSettings.fishBean
        if (bean != null) {
            // Skins below 5 are bundled drawables named by id, e.g. skinID 3 looks up
            // "ic_wooden_3"; getIdentifier returns 0 when no such resource exists, so the default
            // fish is loaded instead.
            if (bean.skinID < 5) {
                val resId = resources.getIdentifier(
                    "ic_wooden_${bean.skinID}",
                    "drawable",
                    AppUtils.getAppPackageName()
                )
                if (resId == 0) {
                    GlideUtil.load(context, R.drawable.ic_wooden_0, binding.ivWoodenFish)
                } else {
                    GlideUtil.load(context, resId, binding.ivWoodenFish)
                }
            } else {
                // Higher ids come from the remote skin list: matching entries are collected and
                // the first one's URL is loaded; no copyWriting or no match falls back to the
                // default drawable.
                val skinList: List<SkinSoundModel>? = JoyUserManager.copyWriting?.skinList
                var urlList: ArrayList<SkinSoundModel>? = null
                if (JoyUserManager.copyWriting != null && skinList != null) {
                    urlList = arrayListOf()
                    skinList.forEach {
                        if (it.skinId == bean.skinID) {
                            urlList.add(it)
                        }
                    }
                }
                if (urlList.isNullOrEmpty()) {
                    GlideUtil.load(context, R.drawable.ic_wooden_0, binding.ivWoodenFish)
                } else {
                    GlideUtil.load(context, urlList[0].skinUrl, binding.ivWoodenFish)
                }
            }
        }
        // On first load and on user info, auto mode starts only when sustain is 0 or a click loop
        // was already running. On resume or event 14 it starts whenever auto is 1.
        if (isLoading) {
            if (auto == 1 && (sustain == 0 || wasRunning)) {
                handler.sendEmptyMessage(clickWhat)
                handler.sendEmptyMessage(countdownWhat)
            }
        } else {
            if (auto == 1) {
                handler.sendEmptyMessage(clickWhat)
                handler.sendEmptyMessage(countdownWhat)
            }
        }
    }

    @SuppressLint("Handler")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                clickWhat -> {
                    // The next tick is queued before the click, so the loop continues on its own;
                    // e.g. intervalTime 5 gives 5*100+500 = 1000 ms between taps. performClick
                    // goes through the same listener as a real tap.
                    sendEmptyMessageDelayed(clickWhat, (intervalTime * 100 + 500).toLong())
                    binding.root.performClick()
                }
                // A set sustain of 0 (永久) needs no countdown. Otherwise each tick re-posts itself
                // 60 s later and takes one minute off sustain; the tick that finds none left ends
                // the click loop.
                countdownWhat -> {
                    if (JoyUserManager.userSettings.sustain == 0) {
                        return
                    }
                    // Example with sustain 2: the first tick runs at once (sustain becomes 1), the
                    // next after 60 s (0), and the one at 120 s finds 0, stops clicking and is not
                    // re-posted, leaving sustain at -1.
                    if (sustain <= 0) {
                        removeMessages(clickWhat)
                    } else {
                        sendEmptyMessageDelayed(countdownWhat, 60000L)
                    }
                    sustain--
                }
            }
        }
    }

    /**
     * 符更新
     */
    private fun updateTalisman(talisman: TalismanBean?) {
        // A null bean only hides the badge; the stored talisman and meritsLeft keep their old
        // values.
        if (talisman == null) {
            binding.flCollect.hide()
            return
        }
        this.talisman = talisman
        // e.g. need 100 with 40 collected gives 60. Only a positive result updates meritsLeft; at
        // zero or below, meritsLeft keeps counting down on its own in onWoodenFishClick.
        val left: Int = talisman.needMeritsVirtues - talisman.currentMeritsVirtues
        if (left > 0) {
            meritsLeft = left
            if (talisman.url.isNullOrBlank()) {
                GlideUtil.load(context, R.drawable.ic_talisman_0, binding.ivCollect)
            } else {
                GlideUtil.load(context, talisman.url, binding.ivCollect)
            }
        } else {
            binding.flCollect.hide()
        }
    }

    /**
     * 符信息
     */
    private fun fetchTalisman() {
        // When logged out nothing is requested, so no talisman is tracked and meritsLeft stays as
        // it was.
        if (!JoyUserManager.isLogin()) {
            return
        }
        ApiFactory.getApi().talismanIng
            .switchThread().subscribeWith(object : BaseObserver<TalismanBean>() {
                override fun onSuccess(bean: TalismanBean?) {
                    updateTalisman(bean)

                    bean?.let {
                        val left: Int = it.needMeritsVirtues - it.currentMeritsVirtues
                        if (left > 0) {
                            meritsLeft = left
                        }
                    }
                }
            })
            .addIntoComposite(disposable)

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?):
            FragmentWoodenFishBinding = FragmentWoodenFishBinding.inflate(inflater)

    override fun initView() {
        // The guard keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        reloadSettings(true)
        setDayMeritsText()
        // Posted so the container has been measured before its height is read.
        binding.cl.post {
            adjustFishMargin()
        }
        fetchTalisman()
    }

    override fun initListener() {
        // Shrinks the fish about its centre to 85% for 100 ms and springs back. One instance is
        // shared by every tap, so a run still in progress is cancelled before restarting.
        val sa = ScaleAnimation(
            1.0f, 0.85f, 1.0f, 0.85f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        sa.duration = 100
        sa.repeatCount = 0
        sa.fillAfter = false
        binding.root.setOnClickListener { onWoodenFishClick(sa, it) }
        binding.btResetting.setOnClickListener { onResetClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        handler.removeMessages(clickWhat)
        handler.removeMessages(countdownWhat)
        // Clears every pending message, so the main looper no longer calls into this fragment
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Gates showTalismanObtainPop so the popup only appears while the page is in front.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        setDayMeritsText()
        reloadSettings(false)
    }

    /**
     * Every EventBean reaches both this method and startTalisman, including the KEY_KNOCKING event
     * this fragment posts itself; each filters by code.
     */
    @Subscribe
    fun onClickModelEvent(event: EventBean) {
        if (event.code == EventConstant.KEY_CLICK_MODEL) {
            reloadSettings(false)
        }
    }

    @Subscribe
    fun startTalisman(event: EventBean) {
        if (event.code == EventConstant.KEY_START_TALISMAN) {
            fetchTalisman()
        }
    }

    @Subscribe
    fun userInfo(userBean: UserBean) {
        // Uses the loading rules, so auto mode resumes only when sustain is 0 or the loop was
        // running; the talisman is refetched only for loginEvent 1.
        reloadSettings(true)
        if (userBean.loginEvent == 1) {
            fetchTalisman()
        }
    }

    /**
     * 点击木鱼。
     */
    private fun onWoodenFishClick(animation: ScaleAnimation, view: View) {
        MeritsManager.addMeritsVirtues(1)
        // Trace with need 60 and 59 collected (meritsLeft 1): this tap makes meritsLeft 0, and
        // updateTalisman hides the badge without changing it. The taps taking it to -4 through -11
        // each upload merits; the tap reaching -11 also shows the popup and resets. With no
        // talisman, meritsLeft starts at Int.MAX_VALUE and never reaches these thresholds.
        meritsLeft--
        talisman?.let {
            it.currentMeritsVirtues++
        }
        updateTalisman(talisman)
        // The badge only pops while a talisman is pending and merits remain.
        if (meritsLeft != Int.MAX_VALUE && meritsLeft > 0) {
            talisman?.let {
                showCollectAnimation()
            }
        }
        if (meritsLeft < -3) {
            MeritsManager.reallyUploadMeritsVirtues()
        }
        if (meritsLeft < -10) {
            meritsLeft = Int.MAX_VALUE
            talisman?.let {
                // Must run before talisman is nulled below, since the popup needs the bean.
                showTalismanObtainPop()
            }
            binding.flCollect.hide()
            // Collected: no badge for it until the next talisman is fetched.
            talisman = null
        }
        setDayMeritsText()
        if (animation.hasStarted() && !animation.hasEnded()) {
            animation.cancel()
        }
        // The sound resource is named after the skin's sound id, e.g. "sound_2"; a missing
        // resource yields id 0, which is still passed to playSound.
        val soundID = JoyUserManager.userSettings.fishBean?.soundID
        val fieldId = resources.getIdentifier(
            "sound_${soundID}", "raw", requireContext().packageName
        )
        playSound(fieldId)
        showDramaView()
        binding.ivWoodenFish.startAnimation(animation)
    }

    /**
     * 重置功德
     */
    private fun onResetClick(view: View) {
        MeritsManager.resetting()
        setDayMeritsText()
    }

    private fun adjustFishMargin() {
        // 按容器高度的比例设置木鱼的底部边距
        val height = binding.cl.measuredHeight * 0.108333334f
        val lp = binding.ivWoodenFish.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = height.toInt()
        binding.ivWoodenFish.layoutParams = lp
    }

    private fun playSound(idRes: Int) {
        // No context means the fragment is detached. Player errors are printed rather than thrown,
        // so a tap never fails on sound.
        if (context == null) return
        try {
            SimpleExoPlayerHelper.getInstance().getMediaPlayer(idRes).playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCollectAnimation() {
        // Each call pops the badge from 0.6 to 1.2 scale over 100 ms, then hides it, so it flashes
        // once per tap.
        binding.flCollect.show()
        val animatorX = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_X, 0.6f, 1.2f).apply {
            duration = 100
        }
        val animatorY = ObjectAnimator.ofFloat(binding.flCollect, View.SCALE_Y, 0.6f, 1.2f).apply {
            duration = 100
        }
        AnimatorSet().apply {
            playTogether(animatorX, animatorY)
            start()
            addListener(object : Animator.AnimatorListener {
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
    }

    /**
     * 设置内容
     */
    private fun showDramaView() {
        // Without being added there is no context or live binding to inflate into.
        if (!isAdded) return
        val view = if (viewPool.isNotEmpty()) {
            viewPool.pop()
        } else {
            // Inflated with attachToRoot false; it is added explicitly below.
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        }
        val tx: TextView = view.findViewById(R.id.tv_content)
        var half: Int
        // Mode 0 shows the custom text, 1 a random Sanskrit line, 2 a random blessing; every empty
        // or missing source falls back to "功德+1".
        when (JoyUserManager.userSettings.knockingMode) {
            0 -> {
                val knockingText = JoyUserManager.userSettings.knockingText
                tx.text = if (knockingText.isNullOrEmpty()) "功德+1" else knockingText
            }
            1 -> {
                val sanskritList = JoyUserManager.copyWriting?.sanskritList
                if (JoyUserManager.copyWriting == null || sanskritList.isNullOrEmpty()) {
                    tx.text = "功德+1"
                } else {
                    half = sanskritList.indices.random()
                    tx.text = sanskritList.getOrNull(half) ?: "功德+1"
                }
            }
            2 -> {
                val blessingList = JoyUserManager.copyWriting?.blessingList
                if (JoyUserManager.copyWriting == null || blessingList.isNullOrEmpty()) {
                    tx.text = "功德+1"
                } else {
                    half = blessingList.indices.random()
                    tx.text = blessingList.getOrNull(half) ?: "功德+1"
                }
            }
            else -> {
                tx.text = "功德+1"
            }
        }

        view.clearAnimation()
        binding.flContent.clearAnimation()
        // A view that still has a parent cannot be added again; pooled views are removed from
        // flContent before being pushed, so they normally pass.
        if (view.parent != null) {
            return
        }
        binding.flContent.addView(view)

        // Posted so the view is laid out before startDramaAnimation reads its screen position.
        view.post {
            startDramaAnimation(view)
        }
    }

    private fun startDramaAnimation(view: View) {
        // Measured once from the first label and reused for all later ones: the distance from the
        // label's top to the container's top. e.g. container at y 200 and label at y 900 gives
        // -700, so labels rise 700 px.
        if (dramaTravelY == 0F) {
            val viewPosition = IntArray(2)
            val contentPosition = IntArray(2)
            view.getLocationOnScreen(viewPosition)
            binding.flContent.getLocationOnScreen(contentPosition)
            dramaTravelY = (contentPosition[1] - viewPosition[1]).toFloat()
        }

        // Horizontal drift stays within half the screen width minus 50 dp, e.g. 1080 px wide at
        // density 3 gives sum 390, so drift falls in [-390, 390). Random.nextInt needs sum above
        // zero.
        val sum = ScreenUtils.getScreenWidth() / 2 - 50.dp2px()
        val animation =
            AnimatorSet().apply {
                playTogether(ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_X,
                    0f,
                    Random.nextInt(-sum, sum).toFloat()
                ),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                        0f,
                        dramaTravelY
                    ),
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f),
                    ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
                )

                duration = 800
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.show()
                    }

                    // Finished labels are detached, hidden and returned to the pool; if the
                    // fragment is no longer added they are dropped instead.
                    override fun onAnimationEnd(animation: Animator) {
                        if (isAdded) {
                            binding.flContent.removeView(view)
                            view.hide(false)
                            viewPool.push(view)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        animation.start()
    }



    /**
     * 显示获得符的弹窗
     */
    private fun showTalismanObtainPop() {
        // Needs a pending talisman and a resumed page; otherwise the collected talisman gets no
        // popup.
        if (talisman == null || !resumed) {
            return
        }
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TalismanObtainPop(requireContext(), talisman!!))
            .show()
    }

    /**
     * 更改显示的值
     */
    private fun setDayMeritsText() {
        (activity as? MainActivity)?.setLuck()
        // Every refresh tells other subscribers that a knock happened and, when hosted in
        // MainActivity, updates its luck display before showing today's count.
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val dayNum = MeritsManager.getDayNum()
        binding.tvDayMerits.text = "$dayNum"
    }

}
