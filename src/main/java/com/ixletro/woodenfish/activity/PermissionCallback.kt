/*
 * Handles the audio permission result for ImportedMusicActivity. In every outcome it dismisses the
 * explanation popup shown during the request. Only when all requested permissions were granted
 * does it open LocalMusicPickerActivity from the given activity.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.core.BasePopupView

class PermissionCallback:OnPermissionCallback {


    private var view: BasePopupView;

    private var activity: ImportedMusicActivity;

    constructor(view: BasePopupView,activity: ImportedMusicActivity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * A partial grant, where allGranted is false, only closes the popup.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        view.dismiss()
        if (allGranted) {
            activity.startActivity(Intent(activity, LocalMusicPickerActivity::class.java))
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        view.dismiss()
    }
}
