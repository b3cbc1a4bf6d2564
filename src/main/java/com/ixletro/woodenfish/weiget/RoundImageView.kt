package com.ixletro.woodenfish.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixletro.woodenfish.R

/**
 * ImageView clipped to a circle (type circle) or to rounded corners (type round: corner_radius,
 * or one radius per corner), with an optional border (border_width, border_color).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val clipPath = Path()
    private val rect = RectF()
    private val type: Int
    private val radii = FloatArray(8)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        type = a.getInt(R.styleable.RoundImageView_type, TYPE_NONE)
        val radius = a.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
        val leftTop = a.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, radius)
        val rightTop = a.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, radius)
        val rightBottom = a.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, radius)
        val leftBottom = a.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, radius)
        borderPaint.strokeWidth = a.getDimension(R.styleable.RoundImageView_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundImageView_border_color, Color.TRANSPARENT)
        a.recycle()
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
            .copyInto(radii)
    }

    override fun onDraw(canvas: Canvas) {
        if (type == TYPE_NONE || width == 0 || height == 0) {
            super.onDraw(canvas)
            drawBorder(canvas)
            return
        }
        clipPath.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        if (type == TYPE_CIRCLE) {
            clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        drawBorder(canvas)
    }

    private fun drawBorder(canvas: Canvas) {
        val w = borderPaint.strokeWidth
        if (w <= 0f || borderPaint.color == Color.TRANSPARENT) return
        rect.set(w / 2, w / 2, width - w / 2, height - w / 2)
        when (type) {
            TYPE_CIRCLE -> canvas.drawCircle(width / 2f, height / 2f, (minOf(width, height) - w) / 2f, borderPaint)
            TYPE_ROUND -> {
                clipPath.reset()
                clipPath.addRoundRect(rect, radii, Path.Direction.CW)
                canvas.drawPath(clipPath, borderPaint)
            }
            else -> canvas.drawRect(rect, borderPaint)
        }
    }

    private companion object {
        const val TYPE_NONE = 0
        const val TYPE_CIRCLE = 1
        const val TYPE_ROUND = 2
    }
}
