package com.ixletro.woodenfish.weiget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time since startTime() as mm:ss, counting each second until stop().
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            showElapsed()
            postDelayed(this, 1000)
        }
    }

    fun startTime() {
        removeCallbacks(tick)
        startAt = SystemClock.elapsedRealtime()
        tick.run()
    }

    fun stop() {
        removeCallbacks(tick)
    }

    private fun showElapsed() {
        val seconds = (SystemClock.elapsedRealtime() - startAt) / 1000
        text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
