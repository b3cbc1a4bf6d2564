package com.ixletro.woodenfish.dialog

import android.content.Context
import com.ixletro.basemodel.bean.LevelBean
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.LevelShadowBinding
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Drops down under the level row: the user's level and its description, then the next level
 * and the merits still needed for it. Without a next level that part is hidden.
 */
class LevelPartShadowPop(private val nextLevel: LevelBean?, context: Context) :
    PartShadowPopupView(context) {

    override fun getImplLayoutId() = R.layout.level_shadow

    override fun onCreate() {
        super.onCreate()
        val bind = LevelShadowBinding.bind(popupImplView)
        val level = JoyUserManager.userLevel
        bind.tv1.text = level?.levelName ?: ""
        bind.tvDes.text = level?.levelDescribe ?: ""
        if (nextLevel == null) {
            bind.llNext.hide()
            bind.tvNextDes.hide()
            bind.tvNextResidue.hide()
            return
        }
        bind.llNext.show()
        bind.tvNextDes.text = "${nextLevel.levelName ?: ""} ${nextLevel.levelDescribe ?: ""}".trim()
        val have = JoyUserManager.userInfo?.meritsVirtuesAll?.toLong() ?: 0L
        val left = (nextLevel.meritsVirtues - have).coerceAtLeast(0)
        bind.tvNextResidue.text = "距离${nextLevel.levelName ?: "下一等级"}还差${left}功德"
    }
}
