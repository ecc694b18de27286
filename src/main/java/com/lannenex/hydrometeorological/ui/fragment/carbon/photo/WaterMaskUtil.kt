package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Bitmap helpers for the photo watermark and the rank card: snapshot a view, scale a bitmap, and
 * draw a watermark in the lower-left corner of a picture.
 */
object WaterMaskUtil {

    /**
     * Draws the view into a new bitmap. A view that was never laid out (not attached) is first
     * measured at its wanted size.
     */
    fun convertViewToBitmap(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun zoomBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /**
     * Returns a copy of src with watermark drawn paddingLeft dp from the left edge and
     * paddingBottom dp above the bottom edge.
     */
    fun createWaterMaskLeftBottom(
        context: Context, src: Bitmap, watermark: Bitmap, paddingLeft: Int, paddingBottom: Int
    ): Bitmap {
        val density = context.resources.displayMetrics.density
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(
            watermark,
            paddingLeft * density,
            src.height - watermark.height - paddingBottom * density,
            null
        )
        return result
    }
}
