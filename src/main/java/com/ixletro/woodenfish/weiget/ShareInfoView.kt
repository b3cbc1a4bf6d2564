package com.ixletro.woodenfish.weiget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixletro.woodenfish.R

/**
 * The picture that is shared: layout view_share_sign with a drawn slip's snapshot in it, or
 * view_share_rank with a board's. getShareBitmap() draws the whole view into a bitmap.
 */
class ShareInfoView(context: Context) : FrameLayout(context) {

    private var ivShare: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_share_sign, this, true)
        ivShare = findViewById(R.id.ivShare)
    }

    fun shareSignView(bitmap: Bitmap) {
        ivShare.setImageBitmap(bitmap)
    }

    fun shareRankView(bitmap: Bitmap) {
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.view_share_rank, this, true)
        ivShare = findViewById(R.id.ivShare)
        ivShare.setImageBitmap(bitmap)
    }

    /** Null when the view has no size yet and cannot be measured to one. */
    fun getShareBitmap(): Bitmap? {
        if (width == 0 || height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(spec, spec)
            layout(0, 0, measuredWidth, measuredHeight)
        }
        if (width == 0 || height == 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
