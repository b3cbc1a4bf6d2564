/*
 * Shows the about screen and fills the version text with the installed app's version name when
 * listeners are set up; the status bar uses dark icons.
 */
package com.ixletro.woodenfish.activity

import com.blankj.utilcode.util.AppUtils
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.woodenfish.databinding.ActivityAboutBinding

class AboutActivity : BaseBindActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initListener() {
        val version = AppUtils.getAppVersionName()
        binding.tvCode.text = "版本号：" + version
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

}
