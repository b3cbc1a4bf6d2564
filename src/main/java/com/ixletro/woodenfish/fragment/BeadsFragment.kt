/*
 * Drives a prayer-bead screen where each upward fling reported by the bead view adds one merit,
 * plays the selected bead sound, floats a text label and advances the talisman collection
 * progress. Settings read from JoyUserManager decide the bead bitmap, the auto mode, the tick
 * interval and how many minutes auto mode lasts. applySettings must run again whenever those
 * settings change, because it cancels pending handler messages before rescheduling them. The
 * talisman being collected is fetched from the API after login or on an event and held in
 * talisman, with meritsToCollect counting down the merits still needed. Floating labels are kept
 * in viewPool and returned there by RecycleAnimatorListener when their animation ends.
 */
package com.ixletro.woodenfish.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.TalismanBean
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.MainActivity
import com.ixletro.woodenfish.activity.TalismanActivity
import com.ixletro.woodenfish.databinding.FragmentBeadsBinding
import com.ixletro.woodenfish.dialog.TalismanObtainPop
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.SimpleExoPlayerHelper
import com.ixletro.woodenfish.weiget.LinearBead
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import java.util.Stack

class BeadsFragment : BaseBindFragment<FragmentBeadsBinding>() {

    //动画位移距离
    private var dramaTranslateY = 0f

    /**
     * Handler message codes: tickMessage (0) repeats the automatic bead step, sustainMessage
     * counts down the minutes auto mode may run.
     */
    private var tickMessage = 0
    /**
     * Copied from the click-model setting; the value 1 makes applySettings start the automatic
     * ticks.
     */
    private var clickModel = 0
    private var resumed = false
    /**
     * Minutes of auto mode still left; each sustainMessage decrements it, so it can go below zero.
     */
    private var sustainLeft = 0
    /**
     * Setting that spaces the ticks as intervalTime * 100 + 500 ms.
     */
    private var intervalTime = 0

    //避免反复创建view
    internal val viewPool: Stack<View?> = Stack()

    /**
     * Set by updateCollect whenever a non-null bean arrives; a null bean hides the badge but
     * leaves this value in place.
     */
    private var talisman: TalismanBean? = null
    private val sustainMessage = 1

    /**
     * Int.MAX_VALUE means nothing is being collected; once it passes zero it keeps falling by one
     * per fling.
     */
    private var meritsToCollect = Int.MAX_VALUE

    /**
     * Reads and writes clickModel directly; setting it does not reschedule ticks, only
     * applySettings does.
     */
    var auto: Int
        get() = clickModel
        set(value) {
            clickModel = value
        }

    //供动画监听回收 view 时访问内容布局
    internal val contentLayout: ViewGroup
        get() = binding.flContent

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBeadsBinding {
        return FragmentBeadsBinding.inflate(inflater)
    }

    override fun initListener() {
        binding.flCollect.setOnClickListener { openTalismanPage(it) }
        binding.btResetting.setOnClickListener {
            MeritsManager.resetting()
            setDayMeritsText()
        }
        // Each upward fling updates the merit total, the talisman progress, the day count, the
        // sound and the floating text, in that order.
        binding.lbView.setIOnFlingListener(object : LinearBead.OnFlingListener {

            override fun slideUp() {
                MeritsManager.addMeritsVirtues(1)
                meritsToCollect--
                talisman?.apply {
                    currentMeritsVirtues++
                }
                // updateCollect resets meritsToCollect from the bean only while merits remain; at
                // zero or below it just hides the badge, so the decrement above keeps counting
                // down.
                updateCollect(talisman)
                // Example: need 100, current 99 gives meritsToCollect 1; the next fling brings it
                // to 0, from -4 every fling uploads, and at -11 the popup opens and counting
                // stops.
                if (meritsToCollect < -3) {
                    MeritsManager.reallyUploadMeritsVirtues()
                }
                if (meritsToCollect < -10) {
                    meritsToCollect = Int.MAX_VALUE
                    if (talisman != null) {
                        showObtainPopup()
                    }
                    binding.flCollect.hide()
                }

                setDayMeritsText()
                //设置木鱼的声音，
                val beadBean = JoyUserManager.userSettings.beadBean

                // The raw resource is looked up by the name wl_ plus the bead's soundID, using 0
                // without a bead setting; getIdentifier returns 0 when no such resource exists.
                playSound(resources.getIdentifier("wl_" + (beadBean?.soundID ?: 0), "raw", requireContext().packageName))
                //加功德文字
                showMeritText()
            }
        })
    }

    override fun initView() {
        // Checked first because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        applySettings(true)
        loadTalisman()
    }

    @Subscribe
    fun onClickModelEvent(event: EventBean) {
        // Every EventBean reaches both this handler and startTalisman, so each one filters by
        // code.
        if (event.code == EventConstant.KEY_CLICK_MODEL) {
            applySettings(false)
        }
    }

    private fun applySettings(isInit: Boolean = false) {
        // Both pending messages are dropped first so a repeated call does not leave a second tick
        // chain running.
        handler.removeMessages(tickMessage)
        handler.removeMessages(sustainMessage)

        clickModel = JoyUserManager.userSettings.clickModel
        intervalTime = JoyUserManager.userSettings.intervalTime
        sustainLeft = JoyUserManager.userSettings.sustain

        setBead2()
        if (isInit) {
            // On init, auto mode starts only with an unlimited sustain (0); later calls start it
            // for any sustain, with sustainLeft freshly reset from settings.
            if (clickModel == 1 && sustainLeft == 0) {
                handler.sendEmptyMessage(tickMessage)
                handler.sendEmptyMessage(sustainMessage)
            }
        } else {
            if (clickModel == 1) {
                handler.sendEmptyMessage(tickMessage)
                handler.sendEmptyMessage(sustainMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears pending ticks and countdowns so none run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // showObtainPopup checks this flag and does nothing while it is false.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        setDayMeritsText()
        resumed = true
        applySettings(false)
    }

    /**
     * Bound to the main looper, so ticks touch binding and the bead view on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickMessage) {
                // Reschedules before stepping the beads; for example intervalTime 5 gives 5 * 100
                // + 500 = 1000 ms between steps.
                sendEmptyMessageDelayed(tickMessage, (intervalTime * 100 + 500).toLong())
                binding.lbView.startAuto()
            } else if (msg.what == sustainMessage) {
                // A set sustain of 0 (永久) needs no countdown. Otherwise a positive value
                // reschedules this check one minute later and is decremented; once none is left
                // the pending tick is cancelled and nothing is rescheduled.
                if (JoyUserManager.userSettings.sustain != 0) {
                    // Example: sustain 2 means the checks at 0 and 1 minute reschedule (left 2,
                    // then 1), and the check at 2 minutes finds 0 and cancels the tick.
                    if (sustainLeft <= 0) {
                        removeMessages(tickMessage)
                    } else {
                        sendEmptyMessageDelayed(sustainMessage, (1000 * 60).toLong())
                    }
                    sustainLeft--
                }
            }
        }
    }

    /**
     * A non-null bean replaces talisman and, while merits remain, resets meritsToCollect and shows
     * image and percentage; current 150 of need 200 shows 75%, and the value is capped at 99%.
     */
    private fun updateCollect(talisManEntity: TalismanBean?) {
        if (talisManEntity == null) {
            binding.flCollect.hide()
        } else {
            talisman = talisManEntity
            val remaining = talisman!!.needMeritsVirtues - talisman!!.currentMeritsVirtues
            if (remaining > 0) {
                meritsToCollect = remaining
                binding.flCollect.show()
                //加载图片
                val url = talisManEntity.url
                if (url.isNullOrBlank()) {
                    // 默认图片
                    GlideUtil.load(context,R.drawable.ic_talisman_0,binding.ivCollect)
                } else {
                    GlideUtil.load(context, talisManEntity.url, binding.ivCollect)
                }
                //进度显示
                if (talisman!!.needMeritsVirtues == 0) {
                    binding.tvCollect.text = "集符中..."
                } else {
                    var percent = talisman!!.currentMeritsVirtues * 100 / talisman!!.needMeritsVirtues
                    percent = if (percent >= 99) 99 else percent
                    binding.tvCollect.text = "进度${percent}%"
                }
            } else {
                binding.flCollect.hide()
            }
        }
    }


    private fun loadTalisman() {
        // Without login nothing is requested and the badge keeps its current state.
        if (!JoyUserManager.isLogin()) {
            return
        }
        val talismanIng = ApiFactory.getApi().getTalismanIng()
            .switchThread()
            .subscribeWith(object :
                BaseObserver<TalismanBean?>() {
                override fun onSuccess(talisManEntity: TalismanBean?) {
                    // updateCollect has already stored the bean in talisman, so the non-null
                    // assertions below refer to this same bean.
                    updateCollect(talisManEntity)
                    if (talisManEntity != null) {
                        if (talisman!!.needMeritsVirtues - talisman!!.currentMeritsVirtues > 0) {
                            meritsToCollect =
                                talisman!!.needMeritsVirtues - talisman!!.currentMeritsVirtues
                        }
                    }
                }
            })
        // Added to the inherited disposable composite so the request can be disposed along with
        // the fragment's other subscriptions.
        talismanIng.addIntoComposite(disposable)
    }

    private fun openTalismanPage(view: View?) {
        startActivity(Intent(context, TalismanActivity::class.java))
    }

    private fun playSound(soundID: Int) {
        // Sounds are skipped once the fragment has no context.
        if (context == null) {
            return
        }
        // Exceptions from the player lookup are only logged, so a sound that cannot be played does
        // not stop the rest of the fling handling.
        try {
            val bgPlayer = SimpleExoPlayerHelper.getInstance().getMediaPlayer(soundID)
            bgPlayer.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun startTalisman(event: EventBean) {
        if (event.code == EventConstant.KEY_START_TALISMAN) {
            loadTalisman()
        }
    }

    @Subscribe
    fun userInfo(userBean: UserBean) {
        // Only login events reload the talisman.
        if (userBean.loginEvent == 1) {
            loadTalisman()
        }
    }

    /**
     * 设置珠子
     */
    private fun setBead2() {
        // Without a bead setting the current bitmap stays unchanged.
        val beadBean = JoyUserManager.userSettings.beadBean
        if (beadBean != null) {
            // Uses the first configured bead whose beadId equals the setting's skinID; with no
            // match or no copywriting, the default bead drawable is loaded instead.
            val beadList = JoyUserManager.copyWriting?.beadList?.filter {  bead ->
                bead.beadId == beadBean.skinID
            }
            if (!beadList.isNullOrEmpty()) {
                // Loaded as a Bitmap through a CustomTarget because the bead view takes a bitmap
                // rather than acting as an ImageView target.
                Glide.with(this)
                    .asBitmap()
                    .load(beadList[0].beadUrl)
                    .into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.lbView.setBitmap(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.ic_fozhu_1)
                    .into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.lbView.setBitmap(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    /**
     * 展示功德文字,优先复用缓存的view
     */
    private fun showMeritText() {
        // Flings can still arrive after the fragment is detached, and inflating a label needs its
        // context.
        if (!isAdded) return
        // Pooled views were already removed from the layout by RecycleAnimatorListener, so they
        // can be added again.
        val view = if (viewPool.isNotEmpty()) {
            viewPool.pop()
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_fish, binding.flContent, false)
        }
        val title = view!!.findViewById<TextView>(R.id.tv_content)
        // Mode 0 shows the custom text, mode 1 a random sanskrit entry and mode 2 a random
        // blessing; empty text, empty lists or any other mode fall back to 功德+1.
        when (JoyUserManager.userSettings.knockingMode) {
            0 -> {
                val text = JoyUserManager.userSettings.knockingText
                if (text.isNullOrEmpty()) {
                    title.text = "功德+1"
                } else {
                    title.text = JoyUserManager.userSettings.knockingText
                }
            }
            1 -> {
                val sanskritList = JoyUserManager.copyWriting?.sanskritList
                if (sanskritList.isNullOrEmpty()) {
                    title.text = "功德+1"
                } else {
                    val index = sanskritList.indices.random()
                    title.text = sanskritList.getOrNull(index) ?: "功德+1"
                }
            }
            2 -> {
                val blessingList = JoyUserManager.copyWriting?.blessingList
                if (blessingList.isNullOrEmpty()) {
                    title.text = "功德+1"
                } else {
                    val index = blessingList.indices.random()
                    title.text = blessingList.getOrNull(index) ?: "功德+1"
                }
            }
            else -> title.text = "功德+1"
        }
        // 重置动画,
        view.clearAnimation()
        binding.flContent.clearAnimation()
        // 渐变消失动画
        if (view.parent != null) {
            return
        }
        binding.flContent.addView(view)
        // Posted so the view is laid out before animateFloat reads its screen position.
        view.post { animateFloat(view) }
    }

    private fun animateFloat(dramaView: View) {
        // Measured only for the first label and reused for every later one; flContent top at y 200
        // and label at y 700 give -500, so the label floats up to the container's top.
        if (dramaTranslateY == 0f) {
            //计算到父布局顶部的距离
            val viewLocation = IntArray(2)
            val parentLocation = IntArray(2)
            dramaView.getLocationOnScreen(viewLocation)
            binding.flContent.getLocationOnScreen(parentLocation)
            val parentY = parentLocation[1]
            dramaTranslateY = (parentY - viewLocation[1]).toFloat()
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(dramaView, View.TRANSLATION_Y, 0f, dramaTranslateY),
            ObjectAnimator.ofFloat(dramaView, View.SCALE_X, 1f, 1.1f),
            ObjectAnimator.ofFloat(dramaView, View.SCALE_Y, 1f, 1.1f),
            ObjectAnimator.ofFloat(dramaView, View.ALPHA, 1f, 0.2f)
        )
        animatorSet.duration = 800
        animatorSet.interpolator = AccelerateInterpolator()
        // The same view is passed as the view to show and the view to recycle.
        animatorSet.addListener(RecycleAnimatorListener(this, dramaView, dramaView))
        animatorSet.start()
    }


    private fun showObtainPopup() {
        val tmpTalisman = talisman
        // Nothing opens when no talisman is held or the fragment is not resumed.
        if (tmpTalisman == null || !resumed) return
        val custom = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TalismanObtainPop(requireContext(), tmpTalisman))
        custom.show()
    }

    private fun setDayMeritsText() {
        (activity as? MainActivity)?.setLuck()
        EventBus.getDefault().post(EventBean(EventConstant.KEY_KNOCKING))
        val dayNum = MeritsManager.getDayNum()
        binding.tvDayMerits.text = "$dayNum"
    }
}
