/*
 * Full-screen introduction popup whose layout supplies all of its content; tapping the view with
 * id view closes it.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.view.View
import com.ixletro.woodenfish.R
import com.lxj.xpopup.impl.FullScreenPopupView

class WishIntroducePop(context: Context) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.view).setOnClickListener {
            onDismissClick(it)
        }
    }

    private fun onDismissClick(view: View) {
        // The qualified this targets the popup, not the tapped view passed in.
        this@WishIntroducePop.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wish_introduce
    }
}
