/*
 * Shows a two-tab ranking screen. A SlidingTabLayout is inflated into the title bar and drives a
 * ViewPager holding two RankFragment pages. Swiping and tapping a tab both update the same header
 * state. Page 0 shows the week section and leaves the parent layout unselected; page 1 hides that
 * section and marks the parent selected.
 */
package com.ixletro.woodenfish.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityHandSpeedRankBinding
import com.ixletro.woodenfish.fragment.RankFragment

class HandSpeedRankActivity : BaseBindActivity<ActivityHandSpeedRankBinding>(){
    override fun initData() {
        binding.llParent.isSelected = true
        // The week page fragment is created with 4 and the total page with 5. The title array
        // below must list tabs in the same order as this fragment list.
        val fragmentsWeekRank = RankFragment.newInstance(4)
        val fragmentsTotalRank = RankFragment.newInstance(5)
        // The tab layout looked up on the next line only exists after this inflation into the
        // title bar, so the two steps must stay in this order.
        View.inflate(this, R.layout.bar_mvrank, binding.titleBar)
        val stabLayout = findViewById<SlidingTabLayout>(R.id.stab)
        val array = arrayOf("周榜", "总榜")
        stabLayout.setViewPager(
            binding.vpRank,
            array,
            this,
            arrayListOf(fragmentsWeekRank, fragmentsTotalRank)
        )
        binding.vpRank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.llParent.isSelected = position == 1
                binding.llShowWeek.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // This later assignment is the one in effect at start, so the first (week) page opens with
        // the parent unselected.
        binding.llParent.isSelected = false
        // Tab taps repeat the page listener's logic, so any change to the header state must be
        // made in both listeners.
        stabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.llParent.isSelected = position == 1
                binding.llShowWeek.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    override fun initListener() {

    }

    override fun getViewBinding(): ActivityHandSpeedRankBinding {
        return ActivityHandSpeedRankBinding.inflate(layoutInflater)
    }
}
