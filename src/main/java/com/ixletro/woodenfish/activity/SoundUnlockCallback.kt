/*
 * When an unlock succeeds, marks the model unlocked, selects its row in the sound list, saves its
 * skinId as the sound setting and reports the unlock with the activity's current use type; a
 * failed unlock changes nothing.
 */
package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.bean.SkinSoundModel

internal class SoundUnlockCallback(
    private val model: SkinSoundModel,
    private val activity: SettingActivity,
    private val index: Int
) : (Boolean, Int) -> Unit {
    override fun invoke(isUnlock: Boolean, integer: Int) {
        if (isUnlock) {
            model.unlock = 1
            activity.soundAdapter.setSelectedNum(index)
            activity.personalSettingsBean.sound = model.skinId
            activity.applyUnlock(model.skinId, activity.currentUseType(), integer)
        }
    }
}
