/*
 * Shows a two-page rest screen: a ViewPager2 with two RestChildFragment pages, two tab labels
 * styled to match the selected page, and a daily merit count with a reset button. Page changes go
 * from the pager callback into updateTabStyle, which also stores the index under "KEY_FEEL_FISH".
 * Tab taps only set the pager's current item and leave the styling to that callback. A main-looper
 * handler adds one unit of rest time every 60 seconds from initView until onDestroy, and onPause
 * asks RestTimeRecorder to upload.
 */
package com.ixletro.woodenfish.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.activity.MainActivity
import com.ixletro.woodenfish.databinding.FragmentLoafBinding
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.RestTimeRecorder

class RestFragment : BaseBindFragment<FragmentLoafBinding>() {

    /**
     * Rebuilt in initView and indexed directly by the adapter, so page positions follow the order
     * of the adds.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    @SuppressLint("SetTextI18n")
    private fun onResetClick(view: View?) {
        // The refresh after resetting updates both the label and the activity's luck display.
        MeritsManager.resetting()
        setDayMeritsText()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTabStyle(index: Int) {
        MMKVUtils.put("KEY_FEEL_FISH", index)
        val tvMoyu = binding.tvMoyu
        val tvHuasui = binding.tvHuashui
        val viewMoyu = binding.viewMoyu
        val viewHuashui = binding.viewHuashui
        tvMoyu.setOnClickListener { onSlackTabClick(it) }
        tvHuasui.setOnClickListener { onPaddleTabClick(it) }
        tvMoyu.paint.isFakeBoldText = index == 0
        tvHuasui.paint.isFakeBoldText = index == 1
        // Any index other than 0 styles the second tab as selected.
        if (index == 0) {  //选中摸鱼
            tvMoyu.setTextColor(Color.parseColor("#1F77AC"))
            tvHuasui.setTextColor(Color.parseColor("#41475E"))
            viewMoyu.show()
            viewHuashui.hide(false)

            tvMoyu.textSize = 18f
            tvHuasui.textSize = 16f
        } else {
            tvMoyu.setTextColor(Color.parseColor("#41475E"))
            tvHuasui.setTextColor(Color.parseColor("#B98007"))
            viewHuashui.show()
            viewMoyu.hide(false)

            tvMoyu.textSize = 16f
            tvHuasui.textSize = 18f
        }
    }

    private fun onSlackTabClick(view: View?) {
        binding.vp2.currentItem = 0
    }

    private fun onPaddleTabClick(view: View?) {
        binding.vp2.currentItem = 1
    }


    override fun initListener() {
        binding.btResetting.setOnClickListener { onResetClick(it) }

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)
            }
        })
    }

    override fun initView() {
        fragments.clear()
        updateTabStyle(0)
        // Clearing pending messages first stops a repeated initView from starting a second minute
        // tick chain alongside the first.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, 60000L)
        fragments.add(RestChildFragment.newInstance(0))
        fragments.add(RestChildFragment.newInstance(1))

        // A limit equal to the page count keeps both child pages alive instead of letting the
        // off-screen one be destroyed.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vp2.currentItem = 0
        binding.vp2.isSaveEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        setDayMeritsText()
    }

    private val handler = MinuteTickHandler(Looper.getMainLooper())
    /**
     * Each delivered message adds one minute and posts the next 60000 ms later, so the chain keeps
     * going until its messages are removed in onDestroy.
     */
    private class MinuteTickHandler (looper: Looper?) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg!!)
            RestTimeRecorder.addRestTime(1)
            sendEmptyMessageDelayed(0, 60000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
        // Passing null drops every pending message and callback, which also covers what
        // removeMessages(0) removed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        RestTimeRecorder.reallyUploadRestTime()
    }

    @SuppressLint("SetTextI18n")
    fun setDayMeritsText() {
        val dayMerits = MeritsManager.getDayNum()
        // The count follows a fixed Chinese prefix. MainActivity, when it hosts this fragment,
        // then refreshes its luck display.
        binding.tvDayMerits.text = "今日功德：$dayMerits"
        if (activity is MainActivity) {
            (activity as MainActivity).setLuck()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoafBinding {
        // Inflates with the fragment's own layoutInflater and no container, ignoring both
        // parameters.
        return FragmentLoafBinding.inflate(layoutInflater)
    }

}
