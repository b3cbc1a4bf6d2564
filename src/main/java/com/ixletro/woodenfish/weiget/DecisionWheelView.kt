package com.ixletro.woodenfish.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The wheel of the small-decision screen: a circle split into equal coloured sectors. Nothing in
 * the code sets its options or spins it yet.
 */
class DecisionWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(0xFFF4C06A.toInt(), 0xFFE97B5C.toInt(), 0xFF8CC084.toInt(), 0xFF6FA8DC.toInt())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val default = (240 * resources.displayMetrics.density).toInt()
        val w = resolveSize(default, widthMeasureSpec)
        val h = resolveSize(default, heightMeasureSpec)
        val size = minOf(w, h)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        val sweep = 360f / colors.size
        colors.forEachIndexed { i, color ->
            paint.color = color
            canvas.drawArc(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, i * sweep, sweep, true, paint)
        }
    }
}
