package com.lannenex.sdklibrary.gaode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Formats a date with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    fun date2Str(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
