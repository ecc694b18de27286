package com.lannenex.hydrometeorological.utils

import android.content.Context

object DipUtil {
    /** dp to whole pixels for the screen density, rounded. */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
