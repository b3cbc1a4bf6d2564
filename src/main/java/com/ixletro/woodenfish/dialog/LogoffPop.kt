package com.ixletro.woodenfish.dialog

import android.content.Context
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PopLogoffBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks before closing the account. Sure calls v1/logoff; on success the user is logged out here
 * too and the account screen under the popup closes. Cancel only closes the popup.
 */
class LogoffPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_logoff

    override fun onCreate() {
        super.onCreate()
        val bind = PopLogoffBinding.bind(popupImplView)
        bind.btCancel.setOnClickListener { dismiss() }
        bind.btSure.setOnClickListener { requestLogoff() }
    }

    private fun requestLogoff() {
        ApiFactory.getApi().logoff().switchThread().subscribeWith(object : BaseObserver<Any>() {
            override fun onSuccess(data: Any?) {
                JoyUserManager.logout()
                "账号已注销".toast()
                dismiss()
                activity?.finish()
            }
        })
    }
}
