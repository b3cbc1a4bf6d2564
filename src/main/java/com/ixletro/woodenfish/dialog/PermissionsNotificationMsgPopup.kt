package com.ixletro.woodenfish.dialog

import android.content.Context
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PopupNotificationMsgBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Says why a permission is asked for while the system permission dialog is up. The caller
 * dismisses it when the request ends.
 */
class PermissionsNotificationMsgPopup(
    context: Context,
    private val title: String,
    private val desc: String
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_notification_msg

    override fun onCreate() {
        super.onCreate()
        val bind = PopupNotificationMsgBinding.bind(popupImplView)
        bind.tvPermissionTitle.text = title
        bind.tvPermissionDesc.text = desc
    }
}
