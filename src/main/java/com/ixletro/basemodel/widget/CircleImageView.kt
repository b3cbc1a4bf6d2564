/*
 * Draws the image clipped to a circle fitted into the padded area, with an optional filled disc
 * behind it and a stroked ring on its edge. The four attributes are read once at construction into
 * properties whose setters call invalidate(), so a change made later redraws the view. onDraw
 * paints three layers in order: the background disc, the clipped superclass drawing, and then the
 * ring, all sharing one centre and radius.
 */
package com.ixletro.basemodel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ixletro.basemodel.R

/**
 * ImageView clipped to the largest centred circle, with an optional ring (civ_border_*) and a
 * fill behind the image (civ_circle_background_color). With civ_border_overlay the ring is drawn
 * over the image instead of around it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The paints and the path are reused on every draw rather than allocated in onDraw; only their
     * colour, width or contents change per frame.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()

    var borderWidth = 0
        set(value) { field = value; invalidate() }
    var borderColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var borderOverlay = false
        set(value) { field = value; invalidate() }
    var circleBackgroundColor = Color.TRANSPARENT
        set(value) { field = value; invalidate() }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        circleBackgroundColor =
            a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // The circle fits the shorter side: a 100 by 60 content area gives radius 30. A zero or
        // negative area draws nothing at all, not even the image.
        val radius = minOf(w, h) / 2f
        if (radius <= 0f) return
        val cx = left + w / 2f
        val cy = top + h / 2f
        // With overlay the image and fill use the full radius and the ring covers their edge.
        // Otherwise they shrink so the ring sits outside them: radius 30 with border 4 gives inner
        // 26.
        val inner = if (borderOverlay) radius else radius - borderWidth

        if (circleBackgroundColor != Color.TRANSPARENT) {
            backgroundPaint.color = circleBackgroundColor
            canvas.drawCircle(cx, cy, inner, backgroundPaint)
        }
        // save and restoreToCount limit the clip to the image, so the ring drawn afterwards is not
        // cut off.
        val save = canvas.save()
        // Reset first so that the circles from earlier frames do not build up in the path.
        clipPath.reset()
        clipPath.addCircle(cx, cy, inner, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)

        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke is centred on its path, so radius 30 with border 4 draws at 28 and covers
            // 26 to 30. The ring then stays inside the bounds and meets the inner circle exactly.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
