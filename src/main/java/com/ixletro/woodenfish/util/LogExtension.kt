package com.ixletro.woodenfish.util

import android.util.Log

/**
 * Writes this text to the debug log under [tag].
 */
fun String.toLog(tag: String) {
    Log.d(tag, this)
}
