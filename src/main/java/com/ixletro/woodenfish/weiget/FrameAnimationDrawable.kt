package com.ixletro.woodenfish.weiget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Plays its frames once, each for its own duration, then stays on the last frame and calls the
 * animation listener.
 */
class FrameAnimationDrawable : Drawable() {
    private val frames = mutableListOf<Pair<Drawable, Int>>()
    private val handler = Handler(Looper.getMainLooper())
    private var current = 0
    private var listener: (() -> Unit)? = null
    private var alphaValue = 255

    private val nextFrame = object : Runnable {
        override fun run() {
            if (current >= frames.size - 1) {
                listener?.invoke()
                return
            }
            current++
            invalidateSelf()
            handler.postAtTime(this, SystemClock.uptimeMillis() + frames[current].second)
        }
    }

    fun addFrame(frame: Drawable, duration: Int) {
        frames.add(frame to duration)
        frame.bounds = bounds
    }

    fun setAnimationListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun start() {
        handler.removeCallbacks(nextFrame)
        current = 0
        invalidateSelf()
        if (frames.isEmpty()) {
            listener?.invoke()
            return
        }
        handler.postDelayed(nextFrame, frames[0].second.toLong())
    }

    fun stop() {
        handler.removeCallbacks(nextFrame)
    }

    override fun draw(canvas: Canvas) {
        val frame = frames.getOrNull(current)?.first ?: return
        frame.bounds = bounds
        frame.alpha = alphaValue
        frame.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        frames.forEach { it.first.bounds = bounds }
    }

    override fun getIntrinsicWidth() = frames.firstOrNull()?.first?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight() = frames.firstOrNull()?.first?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        frames.forEach { it.first.colorFilter = colorFilter }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
