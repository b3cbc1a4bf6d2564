/*
 * Shows today's merit count from MeritsManager above one RestChildFragment. The count is refreshed
 * in onCreate and whenever setDayMeritsText is called.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.RestChildFragment
import com.ixletro.woodenfish.util.MeritsManager

/**
 * A single rest page (Int extra "type": 0 slack, 1 paddle, as RestChildFragment.newInstance takes)
 * with today's merits above it. RestChildFragment calls setDayMeritsText after each count.
 */
class RestActivity : BaseActivity() {

    private lateinit var tvDayMerits: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loaf)
        title = "摸鱼划水"
        tvDayMerits = findViewById(R.id.tv_day_merits)
        // The fragment is added only on a fresh start; after re-creation the restored one stays.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, RestChildFragment.newInstance(intent.getIntExtra("type", 0)))
                .commit()
        }
        // This runs after tvDayMerits is assigned; calling setDayMeritsText earlier would hit the
        // uninitialized lateinit field.
        setDayMeritsText()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    @SuppressLint("SetTextI18n")
    fun setDayMeritsText() {
        // The count is read from MeritsManager on every call, so each refresh shows the current
        // value.
        tvDayMerits.text = "今日功德：${MeritsManager.getDayNum()}"
    }
}
