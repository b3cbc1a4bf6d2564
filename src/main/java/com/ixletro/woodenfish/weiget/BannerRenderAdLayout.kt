package com.ixletro.woodenfish.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container a banner ad would be rendered into. No ad SDK fills it here, so it holds nothing and
 * takes no space.
 */
class BannerRenderAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        visibility = GONE
    }
}
