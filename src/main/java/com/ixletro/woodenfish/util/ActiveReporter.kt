package com.ixletro.woodenfish.util

import com.ixletro.basemodel.util.MMKVUtils
import com.qq.gdt.action.GDTAction

/**
 * Reports the app's activation to the GDT user-action SDK, once per install.
 */
object ActiveReporter {
    private const val KEY_ACTIVE = "KEY_ACTIVE_REPORTED"

    fun active() {
        if (MMKVUtils.getBool(KEY_ACTIVE, false)) return
        GDTAction.logAction("ACTIVATE_APP")
        MMKVUtils.put(KEY_ACTIVE, true)
    }
}
