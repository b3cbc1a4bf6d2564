package com.ixletro.basemodel.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RawRes

import com.bumptech.glide.Glide
import com.ixletro.basemodel.R

/**
 * Loading / empty / error overlay. R.layout.widget_status_layout is inflated on the first show()
 * and laid over the children of this layout; hide() removes it from sight again.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout?)
    }

    private var mainLayout: ViewGroup? = null
    private var iconView: ImageView? = null
    private var textView: TextView? = null
    private var retryView: TextView? = null
    private var listener: OnRetryListener? = null

    val isShow: Boolean
        get() = mainLayout?.visibility == View.VISIBLE

    fun show() {
        if (mainLayout == null) {
            initLayout()
        }
        mainLayout?.visibility = View.VISIBLE
        mainLayout?.bringToFront()
    }

    fun hide() {
        mainLayout?.visibility = View.INVISIBLE
    }

    fun setIcon(drawable: Drawable?) {
        iconView?.let {
            Glide.with(it).clear(it)
            it.setImageDrawable(drawable)
        }
    }

    /** Shows the raw (or drawable) resource, e.g. an animated GIF, in the icon slot. */
    fun setAnimResource(@RawRes id: Int) {
        iconView?.let { Glide.with(it).load(id).into(it) }
    }

    fun setHint(text: CharSequence?) {
        textView?.text = text ?: ""
        textView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
        retryView?.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    private fun initLayout() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        iconView = layout.findViewById(R.id.iv_status_icon)
        textView = layout.findViewById(R.id.iv_status_text)
        retryView = layout.findViewById(R.id.iv_status_retry)
        retryView?.setOnClickListener { listener?.onRetry(this) }
        // Swallows touches so the content below cannot be used while a status shows.
        layout.isClickable = true
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mainLayout = layout
    }
}
