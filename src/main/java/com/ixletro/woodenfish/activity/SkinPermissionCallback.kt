/*
 * Permission result handler for a skin or sound choice: either outcome closes the popup, and only
 * a grant goes on to apply the model's sound through SettingActivity.
 */
package com.ixletro.woodenfish.activity

import com.hjq.permissions.OnPermissionCallback
import com.ixletro.basemodel.bean.SkinSoundModel
import com.lxj.xpopup.core.BasePopupView

class SkinPermissionCallback internal constructor(
    private val popup: BasePopupView,
    private val activity: SettingActivity,
    private val model: SkinSoundModel
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        popup.dismiss()
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        popup.dismiss()
        activity.applySound(model)
    }
}
