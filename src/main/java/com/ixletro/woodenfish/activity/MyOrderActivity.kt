package com.ixletro.woodenfish.activity

import android.os.Bundle
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.OrderListFragment

/**
 * The user's orders: one OrderListFragment listing every order type.
 */
class MyOrderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order)
        title = "我的订单"
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, OrderListFragment.newInstance(0))
                .commit()
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
