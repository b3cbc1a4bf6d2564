package com.ixletro.woodenfish.activity

import android.widget.TextView
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.dialog.WishTreeTypePop
import com.lxj.xpopup.XPopup

/**
 * The wish tree with plaques: a wish is hung on a plaque picked in WishTreeTypePop, which opens
 * WishDetailsActivity to write it. Everything else is as in WishTreeActivity.
 */
class WishTreeV2Activity : WishTreeActivity() {

    override val layoutId: Int = R.layout.activity_wish_tree_v2

    override fun initAdd() {
        findViewById<TextView>(R.id.tv_tree_type).apply {
            text = "挂祈福牌"
            setOnClickListener {
                if (checkLogin()) XPopup.Builder(this@WishTreeV2Activity).asCustom(WishTreeTypePop(this@WishTreeV2Activity)).show()
            }
        }
    }
}
