/*
 * Sets up two wheel pickers, one filled with the hours 0 to 23 and one with the minutes 0 to 59,
 * and attaches a listener to each. Every callback in both listener classes has an empty body, so
 * the selection is neither stored nor returned.
 */
package com.ixletro.woodenfish.activity

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.woodenfish.databinding.ActivityCountdownSettingBinding

class CountdownSettingActivity : BaseBindActivity<ActivityCountdownSettingBinding>() {

    override fun getViewBinding(): ActivityCountdownSettingBinding = ActivityCountdownSettingBinding.inflate(layoutInflater)

    override fun initData() {
        val listHour = ArrayList<Int>()
        val listMinute = ArrayList<Int>()
        // 0 until 24 stops before 24, giving 24 entries. The minute loop gives 60 entries the same
        // way.
        for (i in 0 until 24) {
            listHour.add(i)
        }
        for (i in 0 until 60) {
            listMinute.add(i)
        }
        binding.wheelViewHour.setData(listHour)
        binding.wheelViewHour.setOnWheelChangedListener(HourWheelListener())
        binding.wheelViewMinute.setData(listMinute)
        binding.wheelViewMinute.setOnWheelChangedListener(MinuteWheelListener())
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity and cannot reach binding.
     */
    class HourWheelListener : OnWheelChangedListener {
        override fun onWheelLoopFinished(view: WheelView?) {

        }

        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

        }

        override fun onWheelScrolled(view: WheelView?, offset: Int) {

        }

        /**
         * Because the hour list starts at 0 with one entry per index, position equals the selected
         * hour.
         */
        override fun onWheelSelected(view: WheelView?, position: Int) {

        }

    }

    class MinuteWheelListener : OnWheelChangedListener {
        override fun onWheelLoopFinished(view: WheelView?) {

        }

        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

        }

        override fun onWheelScrolled(view: WheelView?, offset: Int) {

        }

        /**
         * The same holds here: position is the selected minute.
         */
        override fun onWheelSelected(view: WheelView?, position: Int) {

        }

    }

    override fun initListener() {
    }
}
