package com.ixletro.woodenfish.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.RankFragment

/**
 * Merit boards as tabs: today (RankFragment 0), today by province (6) and overall (1).
 */
class MeritsVirtuesRankActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merits_virtues_rank)
        title = "功德榜"
        val fragments = arrayListOf<Fragment>(
            RankFragment.newInstance(0),
            RankFragment.newInstance(6),
            RankFragment.newInstance(1)
        )
        findViewById<SlidingTabLayout>(R.id.stab).setViewPager(
            findViewById<ViewPager>(R.id.vp_rank),
            arrayOf("日榜", "省份榜", "总榜"),
            this,
            fragments
        )
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
