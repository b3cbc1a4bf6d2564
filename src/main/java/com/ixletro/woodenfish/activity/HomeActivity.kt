package com.ixletro.woodenfish.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.BeadsFragment
import com.ixletro.woodenfish.fragment.ExamFishFragment
import com.ixletro.woodenfish.fragment.ExhaleFishFragment
import com.ixletro.woodenfish.fragment.IncenseFragment
import com.ixletro.woodenfish.fragment.MarriageFishFragment
import com.ixletro.woodenfish.fragment.RestFragment
import com.ixletro.woodenfish.fragment.SlimmingFishFragment
import com.ixletro.woodenfish.fragment.WealthFishFragment
import com.ixletro.woodenfish.fragment.WoodenFishFragment

/**
 * Hosts one fish screen, chosen by the Int extra "from" (the same code as useType: 0 fish,
 * 1 bead, 2 incense, 3 exhale, 4 slimming, 5 rest, 6 wealth, 7 marriage, 8 exam). Without the
 * extra the stored useType is used.
 */
class HomeActivity : BaseActivity() {

    private val titles = arrayOf("木鱼", "念珠", "一炷香", "出气鱼", "减肥鱼", "摸鱼划水", "财富鱼", "姻缘鱼", "考试鱼")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val from = intent.getIntExtra("from", JoyUserManager.getUserSettings().useType)
        title = titles.getOrElse(from) { titles[0] }
        setRightIcon(R.drawable.ic_set)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, createFragment(from))
                .commit()
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true

    /** The title bar's settings icon opens the settings of the fish shown (as ExhaleFishActivity's does). */
    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        startActivity(Intent(this, SettingActivity::class.java))
    }

    companion object {
        /** The fish screen for a useType; MainActivity's fish tab uses the same choice. */
        fun createFragment(from: Int): Fragment = when (from) {
            1 -> BeadsFragment()
            2 -> IncenseFragment()
            3 -> ExhaleFishFragment()
            4 -> SlimmingFishFragment()
            5 -> RestFragment()
            6 -> WealthFishFragment()
            7 -> MarriageFishFragment()
            8 -> ExamFishFragment()
            else -> WoodenFishFragment()
        }
    }
}
