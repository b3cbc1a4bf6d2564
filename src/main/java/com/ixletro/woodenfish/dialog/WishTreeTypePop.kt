/*
 * Bottom sheet listing five wish tree types. Tapping row ll0 through ll4 opens WishDetailsActivity
 * with that row's index, 0 through 4, and then closes the sheet; iv_close only closes it.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.view.View
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.WishDetailsActivity
import com.lxj.xpopup.core.BottomPopupView

class WishTreeTypePop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_tree_type

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // The index passed matches the row id suffix, so tapping ll2 passes 2. Each row starts the
        // activity before dismissing the sheet.
        findViewById<View>(R.id.ll0).setOnClickListener { WishDetailsActivity.start(0);dismiss() }
        findViewById<View>(R.id.ll1).setOnClickListener { WishDetailsActivity.start(1);dismiss() }
        findViewById<View>(R.id.ll2).setOnClickListener { WishDetailsActivity.start(2);dismiss() }
        findViewById<View>(R.id.ll3).setOnClickListener { WishDetailsActivity.start(3);dismiss() }
        findViewById<View>(R.id.ll4).setOnClickListener { WishDetailsActivity.start(4);dismiss() }
    }
}
