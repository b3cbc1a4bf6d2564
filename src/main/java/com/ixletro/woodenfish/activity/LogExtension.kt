package com.ixletro.woodenfish.activity

import android.util.Log

/** Logs [msg] as an error under this tag, as `TAG.e("…")` is called in this package. */
internal fun String.e(msg: String) {
    Log.e(this, msg)
}
