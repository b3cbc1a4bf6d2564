/*
 * Supplies the current user's settings from JoyUserManager each time it is invoked.
 */
package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.bean.PersonalSettingsBean
import com.ixletro.basemodel.util.JoyUserManager

internal object PersonalSettingsProvider : () -> PersonalSettingsBean {
    override fun invoke(): PersonalSettingsBean = JoyUserManager.getUserSettings()
}
