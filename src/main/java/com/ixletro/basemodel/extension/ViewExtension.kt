package com.ixletro.basemodel.extension

import android.content.res.Resources
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * gone = false hides the view but keeps its space (INVISIBLE).
 */
fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View, gone: Boolean = true) = view.hide(gone)

/**
 * dp to px with the screen density; needs no Context.
 */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()
