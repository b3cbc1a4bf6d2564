package com.ixletro.woodenfish.weiget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out as vertical text: top to bottom in a column, the first column on the right,
 * a new column to its left once the height is used up (never where the height is unlimited). No
 * scrolling; each item keeps its own (wrap-content) size.
 */
class PrayLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || state.isPreLayout) return
        // Measured with no height limit (in a scrolling parent): one column.
        val bottomLimit = if (heightMode == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else height - paddingBottom
        var right = width - paddingRight
        var y = paddingTop
        var columnWidth = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureWrap(view)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (y > paddingTop && y + h > bottomLimit) {
                right -= columnWidth
                y = paddingTop
                columnWidth = 0
            }
            layoutDecorated(view, right - w, y, right, y + h)
            y += h
            columnWidth = maxOf(columnWidth, w)
        }
    }

    /** Item layouts may say match_parent; each cell still takes only its content's size. */
    private fun measureWrap(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }
}
