package com.lannenex.hydrometeorological.utils.log

import android.util.Log

/**
 * Debug log to logcat under the given tag.
 */
object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
