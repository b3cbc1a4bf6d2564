/*
 * Hosts one order list at a time in fragmentContainer. Each tab selection replaces the current
 * OrderListFragment with a new one, and the tab's position doubles as the order type passed to it.
 */
package com.ixletro.woodenfish.activity

import android.os.Bundle
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.OrderListFragment

/**
 * The user's orders by type, one OrderListFragment at a time: tab 0 all, 1 paid, 2 unpaid (the
 * order types OrderListFragment.newInstance takes).
 */
class MyOrderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order)
        title = "我的订单"
        findViewById<SegmentTabLayout>(R.id.tabLayout).apply {
            setTabData(arrayOf("全部", "已支付", "未支付"))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    showType(position)
                }

                // Reselecting the current tab does nothing, so its list is not rebuilt.
                override fun onTabReselect(position: Int) {
                }
            })
        }
        // After re-creation the fragment manager restores the last shown list, so only a fresh
        // start adds the first one.
        if (savedInstanceState == null) showType(0)
    }

    private fun showType(orderType: Int) {
        // replace discards the previous list without a back-stack entry, so Back leaves the screen
        // instead of stepping through tabs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, OrderListFragment.newInstance(orderType))
            .commit()
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
