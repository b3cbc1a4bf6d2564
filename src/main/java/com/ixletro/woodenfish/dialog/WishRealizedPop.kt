/*
 * Full-screen confirmation popup for a single wish. The cancel button closes it. The confirm
 * button sends an achieveWish request for the wishId given at construction, and on success it
 * shows a toast and closes.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.view.View
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R
import com.lxj.xpopup.impl.FullScreenPopupView

class WishRealizedPop(context: Context, private val wishId: Int) : FullScreenPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_wish_realized

    override fun onCreate() {
        findViewById<View>(R.id.bt_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.bt_sure).setOnClickListener {
            requestAchieveWish()
        }
    }

    /**
     * Only onSuccess is overridden, so this popup closes itself only after a successful request.
     * If the request fails, it stays open.
     */
    private fun requestAchieveWish() {
        ApiFactory.api.achieveWish(wishId).switchThread().subscribeWith(object : BaseObserver<Any>() {
            override fun onSuccess(data: Any?) {
                toast("恭喜你愿望成真")
                dismiss()
            }
        })
    }
}
