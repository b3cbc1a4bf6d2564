package com.ixletro.woodenfish.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ImageUtils
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.dialog.ShareDialog
import com.ixletro.woodenfish.fragment.RankFragment
import com.ixletro.woodenfish.weiget.ShareInfoView
import com.lxj.xpopup.XPopup

/**
 * Merit boards as tabs: today (RankFragment 0), today by province (6) and overall (1). The title
 * bar's right icon shares the board in front as a picture (view_share_rank) through ShareDialog.
 */
class MeritsVirtuesRankActivity : BaseActivity() {

    private lateinit var vpRank: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merits_virtues_rank)
        title = "功德榜"
        setRightIcon(R.drawable.ic_share)
        vpRank = findViewById(R.id.vp_rank)
        val fragments = arrayListOf<Fragment>(
            RankFragment.newInstance(0),
            RankFragment.newInstance(6),
            RankFragment.newInstance(1)
        )
        findViewById<SlidingTabLayout>(R.id.stab).setViewPager(
            vpRank,
            arrayOf("日榜", "省份榜", "总榜"),
            this,
            fragments
        )
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // The pages are FragmentPagerAdapter's, kept under its tags (also after a re-creation).
        val page = supportFragmentManager.findFragmentByTag("android:switcher:${vpRank.id}:${vpRank.currentItem}")
        val board = ImageUtils.view2Bitmap((page as? RankFragment ?: return).getRootView()) ?: return
        val shareView = ShareInfoView(this)
        shareView.shareRankView(board)
        XPopup.Builder(this).asCustom(ShareDialog(this, shareView.getShareBitmap())).show()
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
