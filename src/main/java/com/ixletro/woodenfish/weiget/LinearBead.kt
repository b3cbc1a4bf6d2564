package com.ixletro.woodenfish.weiget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A string of prayer beads hanging down the view. An upward fling (or startAuto()) moves the
 * string up by one bead and then tells the fling listener, once per bead.
 */
class LinearBead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnFlingListener {
        fun slideUp()
    }

    private val density = resources.displayMetrics.density
    private val beadPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val cordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFB5472F.toInt()
        strokeWidth = 2 * density
    }
    private val fallbackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8B4A2B.toInt() }
    private val rect = RectF()
    private var bitmap: Bitmap? = null
    private var listener: OnFlingListener? = null

    /** How far the string has moved up in the running slide, 0..1 of one bead. */
    private var offset = 0f
    private var sliding = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (velocityY < 0 && abs(velocityY) > abs(velocityX)) {
                slide()
                return true
            }
            return false
        }
    })

    fun setIOnFlingListener(listener: OnFlingListener) {
        this.listener = listener
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    /** One slide, as if the user had flung the string up. */
    fun startAuto() {
        slide()
    }

    private fun slide() {
        if (sliding) return
        sliding = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    offset = 0f
                    sliding = false
                    invalidate()
                    listener?.slideUp()
                }
            })
            start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return detector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize((90 * density).toInt(), widthMeasureSpec)
        val h = resolveSize(resources.displayMetrics.heightPixels, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        val size = (width - paddingLeft - paddingRight).toFloat()
        if (size <= 0f) return
        val cx = paddingLeft + size / 2
        canvas.drawLine(cx, 0f, cx, height.toFloat(), cordPaint)
        // One bead more than fits, so no gap opens at the bottom while the string moves up.
        var top = paddingTop - offset * size
        while (top < height) {
            rect.set(paddingLeft.toFloat(), top, paddingLeft + size, top + size)
            val b = bitmap
            if (b != null) {
                canvas.drawBitmap(b, null, rect, beadPaint)
            } else {
                canvas.drawCircle(cx, top + size / 2, size / 2 * 0.9f, fallbackPaint)
            }
            top += size
        }
    }
}
