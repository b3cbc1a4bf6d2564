/*
 * Runs an incense ritual that the user starts by dragging a touch area down the screen. After
 * layout, the fragment measures two values once: the screen Y of the smoke view's vertical centre
 * and the touch area's starting height. Touches are compared against those values. Dragging past
 * the smoke centre starts the smoke and the timer, then hides the touch area. When the smoke's end
 * callback fires, the timer stops and IncensePop opens. Dismissing the popup resets the smoke and
 * brings the touch area back at 120dp, ready for another round.
 */
package com.ixletro.woodenfish.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.extension.dp2px
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.FragmentIncenseBinding
import com.ixletro.woodenfish.dialog.IncensePop
import com.ixletro.woodenfish.util.FishSoundDefaults
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class IncenseFragment : BaseBindFragment<FragmentIncenseBinding>() {

    /**
     * Screen Y of the smoke view's vertical centre. A value of 0 means it has not been measured
     * yet, and initView uses that as its signal to measure.
     */
    private var smokeCenterY = 0f
    /**
     * Pixel height of flHot as first laid out. Touches above this Y are ignored by onHotTouch.
     */
    private var hotAreaHeight = 0

    //返回布局
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIncenseBinding {
        return FragmentIncenseBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.iview.setSmokeEndInter { showIncensePop() }
        binding.flHot.setOnTouchListener { v, event ->
            onHotTouch(v, event)
        }
    }

    override fun initView() {
        if (smokeCenterY == 0f) {
            // Posted so the view's location and height are read after layout, when they are
            // non-zero.
            binding.iview.post { measureSmokeArea() }
        }
        GlideUtil.loadGif(context, R.drawable.ic_hot, binding.ivHot)
    }

    override fun onResume() {
        super.onResume()
        val userBean = JoyUserManager.userSettings
        val incenseDefaultSkin = FishSoundDefaults.getIncenseDefaultSkin()
        JoyUserManager.copyWriting?.incenseSkinList?.forEach {
            incenseDefaultSkin.add(SkinSoundModel(it.skinId, it.name, it.needUnlock))
        }
        try {
            // skinID is used as an index into the default skins plus the server skins. Any
            // exception, such as an index out of range, falls back to the first entry.
            binding.iview.setColor(incenseDefaultSkin[userBean.incenseBean.skinID].name)
        } catch (e: Exception) {
            binding.iview.setColor(incenseDefaultSkin[0].name)
        }
    }

    private fun showIncensePop() {
        binding.clockview.stop()
        XPopup.Builder(context)
            .setPopupCallback(IncensePopupDismissListener(this))
            .asCustom(IncensePop(requireContext()))
            .show()
    }

    /**
     * rawY is in screen coordinates, the same space as smokeCenterY from getLocationOnScreen, so
     * the two compare directly.
     */
    private fun onHotTouch(v: View, event: MotionEvent): Boolean {
        val touchY = event.rawY
        when {
            touchY > smokeCenterY -> {
                binding.iview.startSmoke()
                binding.clockview.show()
                binding.clockview.startTime()
                //热点区域不再响应事件
                binding.flHot.hide()
            }

            // The touch area grows to follow the finger. For example, with hotAreaHeight 300 and
            // smokeCenterY 900, a touch at rawY 600 sets flHot's height to 600px.
            touchY > hotAreaHeight && touchY < smokeCenterY -> {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, touchY.toInt()
                )
                binding.flHot.layoutParams = layoutParams
            }
        }
        // Always consumes the event so the following move events keep arriving at this listener.
        return true
    }

    /**
     * Holds the fragment so that, on dismiss, it can undo what onHotTouch and showIncensePop
     * changed.
     */
    private class IncensePopupDismissListener(private val fragment: IncenseFragment) :
        SimpleCallback() {

        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            fragment.binding.iview.reset()
            //重新响应热点事件
            fragment.binding.flHot.show()
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(120))
            fragment.binding.flHot.layoutParams = lp
        }
    }

    private fun measureSmokeArea() {
        val array = IntArray(2)
        binding.iview.getLocationOnScreen(array)
        // Top Y plus half the height, using integer division. For example, top 400 and height 601
        // give 400 + 300 = 700.
        smokeCenterY = array[1].toFloat() + binding.iview.height / 2
        hotAreaHeight = binding.flHot.height
    }
}
