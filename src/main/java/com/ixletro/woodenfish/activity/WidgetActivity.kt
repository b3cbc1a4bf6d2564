/*
 * Shows the widget introduction page. A GIF plays in iv3, and a frame animation plays in ivfs when
 * its drawable is an AnimationDrawable. Each of four images opens a SmallComponentPop popup with
 * its own index.
 */
package com.ixletro.woodenfish.activity

import android.graphics.drawable.AnimationDrawable
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityWidgetBinding
import com.ixletro.woodenfish.dialog.SmallComponentPop
import com.lxj.xpopup.XPopup

/**
 * 小组件介绍
 */
class WidgetActivity : BaseBindActivity<ActivityWidgetBinding>() {
    override fun isStatusBarDarkFont(): Boolean = true
    override fun getViewBinding() = ActivityWidgetBinding.inflate(layoutInflater)

    override fun initData() {
        GlideUtil.loadGif(this, R.drawable.ic_weight_fish, binding.iv3)
        val drawable = binding.ivfs.drawable
        // The animation is not started when the image holds any other type of drawable.
        if (drawable is AnimationDrawable) {
            val animationDrawable: AnimationDrawable = drawable
            animationDrawable.start()
        }
    }

    override fun initListener() {
        // Indexes 0 to 3 go to iv1, iv2, iv3 and ivfs in that order and are passed unchanged to
        // SmallComponentPop.
        binding.iv1.setOnClickListener {
            showComponentPop(0)
        }
        binding.iv2.setOnClickListener {
            showComponentPop(1)
        }
        binding.iv3.setOnClickListener {
            showComponentPop(2)
        }
        binding.ivfs.setOnClickListener {
            showComponentPop(3)
        }
    }

    private fun showComponentPop(index:Int) {
        // XPopup builds and shows the custom popup, with this activity as its context.
        XPopup.Builder(this)
            .asCustom(SmallComponentPop(this@WidgetActivity,index))
            .show()
    }
}
