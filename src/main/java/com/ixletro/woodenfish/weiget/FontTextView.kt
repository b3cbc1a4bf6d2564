package com.ixletro.woodenfish.weiget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView in the serif face the system has, for the calligraphy-style texts (slips, answers).
 */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.create(Typeface.SERIF, typeface?.style ?: Typeface.NORMAL)
    }
}
