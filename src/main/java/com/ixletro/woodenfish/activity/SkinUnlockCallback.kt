/*
 * When an unlock succeeds, marks the skin unlocked, selects its row in the skin list, stores it in
 * the settings and reports the unlock through SettingActivity.
 */
package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.bean.SkinSoundModel

internal class SkinUnlockCallback(
    private val model: SkinSoundModel,
    private val activity: SettingActivity,
    private val index: Int
) : (Boolean, Int) -> Unit {
    override fun invoke(isUnlock: Boolean, integer: Int) {
        if (isUnlock) {
            model.unlock = 1
            activity.skinAdapter.setSelectedNum(index)
            activity.personalSettingsBean.sKin = model.skinId
            // Maps the settings' useType to the code that is sent: 0 stays 0, 1 becomes 3, and any
            // other value becomes 5.
            val useType = when (activity.personalSettingsBean.useType) {
                0 -> 0
                1 -> 3
                else -> 5
            }
            activity.applyUnlock(model.skinId, useType, integer)
        }
    }
}
