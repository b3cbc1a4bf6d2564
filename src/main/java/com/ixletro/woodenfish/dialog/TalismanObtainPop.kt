package com.ixletro.woodenfish.dialog

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import com.ixletro.basemodel.bean.TalismanBean
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PopTalismanObtainBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Shown when a talisman has been collected: its picture, with buttons to use it (UseTalismanPop)
 * or to share its picture (ShareDialog). context must be an Activity, as UseTalismanPop needs.
 */
class TalismanObtainPop(context: Context, private val talisman: TalismanBean) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_talisman_obtain

    override fun onCreate() {
        super.onCreate()
        val bind = PopTalismanObtainBinding.bind(popupImplView)
        GlideUtil.load(context, talisman.url, bind.ivTalisman)
        bind.ivClose.setOnClickListener { dismiss() }
        bind.btUse.setOnClickListener {
            XPopup.Builder(context).asCustom(UseTalismanPop(context, talisman)).show()
            dismiss()
        }
        bind.btShare.setOnClickListener {
            // A snapshot of the talisman card as it is on screen.
            val bitmap = ImageUtils.view2Bitmap(bind.flBg)
            XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(ShareDialog(context, bitmap)).show()
            dismiss()
        }
    }
}
