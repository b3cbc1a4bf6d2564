/*
 * Item decoration that leaves a 7dp bottom gap under every RecyclerView row, with zero offset on
 * the left, top and right.
 */
package com.ixletro.woodenfish.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixletro.basemodel.extension.dp2px

class SettingDecoration2 internal constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(
            0,
            0,
            0,
            dp2px(7)
        )
    }
}
