package com.lannenex.sdklibrary.util

import android.content.Context
import android.util.Log

/**
 * Logcat writer tagged with the package of the context it was given.
 */
class LogUtil {
    private var tag = "sdklibrary"

    fun initContext(context: Context) {
        tag = context.packageName
    }

    fun d(msg: String) {
        Log.d(tag, msg)
    }
}
