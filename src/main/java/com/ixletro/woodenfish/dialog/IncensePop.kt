package com.ixletro.woodenfish.dialog

import android.content.Context
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PopIncenseBinding
import com.ixletro.woodenfish.entity.ToolEnum
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when the incense has burnt out. tvAgain closes it (the caller then puts up a new stick);
 * tvWish opens the wish tree, as the tool grid's wish-tree entry does, and closes it.
 */
class IncensePop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_incense

    override fun onCreate() {
        super.onCreate()
        val bind = PopIncenseBinding.bind(popupImplView)
        bind.tvAgain.setOnClickListener { dismiss() }
        bind.tvWish.setOnClickListener {
            ToolEnum.ITEM1.onClickListener?.onClick(it)
            dismiss()
        }
    }
}
