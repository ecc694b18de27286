/*
 * Defines a drawable whose draw does nothing and whose opacity is always translucent. Alpha and
 * color-filter changes go to the paint field only when it is non-null, then request a redraw. The
 * context argument is not stored.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ShareBackgroundDrawable : Drawable {

    var mPaint: Paint? = null
        private set

    constructor(context: Context?) : super()

    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
        mPaint?.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint?.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
