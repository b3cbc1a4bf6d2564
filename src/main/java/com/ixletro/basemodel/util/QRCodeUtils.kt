/*
 * Renders text as a square QR code bitmap, coloring each pixel from ZXing's bit matrix.
 */
package com.ixletro.basemodel.util

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import java.util.EnumMap

object QRCodeUtils {

    fun createQRCode(
        content: String,
        size: Int = 500,
        color: Int = 0xFF000000.toInt(),
        backgroundColor: Int = 0xFFFFFFFF.toInt(),
        margin: Int = 1
    ): Bitmap? {
        // Empty content returns null before any encoding.
        if (content.isEmpty()) return null

        try {
            val hints: MutableMap<EncodeHintType, Any> =
                EnumMap(EncodeHintType::class.java)
            // UTF-8 lets non-ASCII text encode, and margin sets the quiet zone in modules.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = margin

            val bitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )

            // Row-major ARGB buffer: pixel (x, y) sits at y * size + x, so with size 500, (3, 2)
            // lands at 1003.
            val pixels = IntArray(size * size)

            for (y in 0 until size) {
                for (x in 0 until size) {
                    if (bitMatrix[x, y]) {
                        pixels[y * size + x] = color
                    } else {
                        pixels[y * size + x] = backgroundColor
                    }
                }
            }

            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
