/*
 * Account settings screen: the logout row calls JoyUserManager.logout() and closes the screen,
 * while the log-off row opens a LogoffPop popup over it; the status bar uses dark icons.
 */
package com.ixletro.woodenfish.activity

import android.view.View
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.databinding.ActivityAccountSettingBinding
import com.ixletro.woodenfish.dialog.LogoffPop
import com.lxj.xpopup.XPopup

class AccountSettingActivity : BaseBindActivity<ActivityAccountSettingBinding>() {
    override fun getViewBinding() = ActivityAccountSettingBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initListener() {
        binding.llLogout.setOnClickListener { _: View ->
            JoyUserManager.logout()
            finish()
        }
        binding.llLogoff.setOnClickListener { _: View ->
            XPopup.Builder(this).asCustom(LogoffPop(this)).show()
        }
    }

    override fun isStatusBarDarkFont() = true
}
