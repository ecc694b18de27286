package com.lannenex.hydrometeorological.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object Base64Util {
    /**
     * Decodes a Base64 image, with or without a "data:image/...;base64," prefix. Null when the
     * bytes are no image; malformed Base64 throws IllegalArgumentException.
     */
    fun stringToBitmap(string: String): Bitmap? {
        val bytes = Base64.decode(string.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
