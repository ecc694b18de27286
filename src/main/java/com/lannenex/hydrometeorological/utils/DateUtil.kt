/*
 * Converts between date strings, epoch-millisecond timestamps, Calendar and Date objects, and
 * offers a date picker that reports the chosen day through TimeCallBack. Text goes through shared
 * SimpleDateFormat fields, mostly in the yyyy-MM-dd family, and a few methods parse with blankj
 * TimeUtils defaults instead. string2Timestamp returns 0 when parsing fails, and the
 * timestamp2String overloads return an empty string for any value at or below 0, so a failed parse
 * leads to an empty string. Calendar-based offsets and differences use the device's default time
 * zone.
 */
package com.lannenex.hydrometeorological.utils

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.lannenex.hydrometeorological.utils.log.KLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Default pattern for string2Timestamp(String), timestamp2String(Long) and getOffset2NowDay.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private val simpleYearFormat = SimpleDateFormat("yyyy", Locale.CHINA) //仅仅展示年份

    private val simpleHourFormat = SimpleDateFormat("HH", Locale.CHINA) //仅仅展示时

    /**
     * Lazy formats such as this one are built the first time they are read; the plain vals are
     * built when the object is loaded.
     */
    val simpleYMdHmFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.CHINA
        )
    }

    val simpleY_M_dHFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy-MM-dd HH",
            Locale.CHINA
        )
    }

    val simpleMdHmFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "MM/dd HH:mm",
            Locale.CHINA
        )
    }

    val simpleDateFormatAll = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * No separators, for example 2021-05-08 becomes "20210508".
     */
    val simpleYMdFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)

    val simpleYMdFormat_C: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy年MM月dd日",
            Locale.CHINA
        )
    }

    val simpleYMHdFormat_C: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "yyyy年MM月dd日 HH时",
            Locale.CHINA
        )
    }

    val simpledHFormat_C: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "dd日 HH时",
            Locale.CHINA
        )
    }


    fun getToday(context: Context, callBack: TimeCallBack) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so May is 4 and m becomes 5, which pads to "05"; days
        // below 10 are padded the same way.
        val m = month + 1
        val sMonth: String
        val sDay: String
        sMonth = if (m < 10) {
            "0$m"
        } else {
            m.toString()
        }
        sDay = if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }
        callBack.onDate(year.toString(), sMonth, sDay)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val str = "2021-05-08"
        val dayFromDate = getDayFromDate(str)
        println(dayFromDate)
    }

    /**
     * Receives year, month (1–12) and day, with month and day always two digits.
     */
    interface TimeCallBack {
        fun onDate(year: String, month: String, dayOfMonth: String)
    }

    fun selectDate(context: Context, callBack: TimeCallBack) {

        /* 计算时间 */
        val c = Calendar.getInstance()
        var mYear = c[Calendar.YEAR]
        var mMonth = c[Calendar.MONTH]
        var mDay: Int = c[Calendar.DAY_OF_MONTH]
        // The dialog opens on today's date, and the listener pads the chosen month and day exactly
        // as getToday does before calling back.
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                mYear = year
                mMonth = month
                mDay = dayOfMonth
                val m = mMonth + 1
                val sMonth: String
                val sDay: String
                sMonth = if (m < 10) {
                    "0$m"
                } else {
                    m.toString()
                }
                sDay = if (mDay < 10) {
                    "0$mDay"
                } else {
                    mDay.toString()
                }
                callBack.onDate(mYear.toString(), sMonth, sDay)
            }, mYear, mMonth, mDay
        )
        datePickerDialog.show()
    }


    /**
     * 计算 timestampLong 距离当前时间的天数
     *  -----Your Timezone.---------------------This Timezone---------------
     *  |------------------|------------------------------------------------>
     * 01:00 	            09:00                                          TIME
     *  |<--------------------15 hour diff------->|
     *
     * 比如 timestampLong = 2022-8-1 01:00:00，那么现在 2022-9-2（与 timestampLong 相差 32天 + 15 小时），那么早上9点和凌晨1点，相差15小时
     * 直接 32 天就行了。
     */
    fun daysFromCurrentTime(timestampLong: Long): Long {
        val createDate = Date(timestampLong)
        val nowDate = Date(getCurrentTimestamp())
        val nd = 1000F * 24 * 60 * 60 // 一天的毫秒数
        // The one-day divisor is 86400000, and Long division drops the remainder: 32 days plus 15
        // hours gives 32. A timestamp in the future gives a negative count.
        val diff: Long = (nowDate.time - createDate.time) / nd.toInt()// 计算相差天数
        KLog.d("daysFromCurrentTime:$diff")
        return diff
    }

    fun string2Timestamp(dateString: String): Long {
        return string2Timestamp(dateString, simpleDateFormat)
    }

    /**
     * dateString 时间字符串 ====> 时间戳
     *
     * @param dateString 字符串日期，如 2022-01-02 ，传入该值
     */
    fun string2Timestamp(dateString: String, format: SimpleDateFormat): Long {
        try {

            val date = format.parse(dateString)

            // A parse failure throws, is logged, and also falls through to 0L.
            return date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    /**
     * timestampLong 时间戳 ====> 时间字符串（yyyy-MM-dd 类型字符串）
     *
     * @param timestampLong 时间戳 比如 Date().getTime() 得到的值
     * @return yyyy-MM-dd 类型字符串
     */
    fun timestamp2String(timestampLong: Long): String {
        // Zero, which is what string2Timestamp returns on failure, and pre-1970 values both give
        // an empty string.
        if (timestampLong <= 0) {
            KLog.e("时间戳转字符串失败:$timestampLong")
            return ""
        }
        val date = Date(timestampLong)
        return simpleDateFormat.format(date)
    }

    fun timestamp2String(timestampLong: Long, dataFormat: SimpleDateFormat): String {
        if (timestampLong <= 0) {
            KLog.e("时间戳转字符串失败:$timestampLong")
            return ""
        }
        return dataFormat.format(Date(timestampLong))
    }

    fun timestamp2StringY(timestampLong: Long): String {
        return timestamp2String(timestampLong, simpleYearFormat)
    }


    /**
     * 时间戳 ====> 时间字符串（yyyy年MM月dd日 类型字符串）
     *
     * @param timestampLong 时间戳 比如 Date().getTime() 得到的值
     * @return yyyy年MM月dd日 类型字符串
     */
    fun timestamp2StringC(timestampLong: Long): String {
        // A new format without an explicit locale is built on every call.
        return timestamp2String(timestampLong, SimpleDateFormat("yyyy年MM月dd日"))
    }

    /**
     * timestampLong 时间戳 ====> 时间字符串（yyyy-MM-dd HH:mm:ss 类型字符串）
     *
     * @param timestampLong 时间戳 比如 Date().getTime() 得到的值
     * @return yyyy-MM-dd HH:mm:ss 类型字符串
     */
    fun timestampAllString(timestampLong: Long): String {
        if (timestampLong <= 0) {
            KLog.e("时间戳转字符串失败:$timestampLong")
            return ""
        }
        val date = Date(timestampLong)
        return simpleDateFormatAll.format(date)
    }

    /**
     * 获取当前时间的时间戳
     *
     * @return 返回时间戳
     */
    fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 获取当前时间字符串（yyyy-MM-dd类型字符串）
     *
     * @return 返回 yyyy-MM-dd 类型字符串
     */
    fun getCurrentString(): String {
        val currentString = timestamp2String(getCurrentTimestamp())
        KLog.d("getCurrentString:$currentString")
        return currentString
    }

    fun getDayFromDate(date: String?): String {
        if (date == null || TextUtils.isEmpty(date)) {
            return ""
        }
        // "2021-05-08" splits into three parts, and the third, "08", is returned with its padding
        // kept.
        val split = date.split("-")
        if (split.size < 3) {
            return ""
        }
        return split[2]
    }

    /**
     * @param time:        时间字符串
     * @param timeSpan:    偏移的小时数
     */
    fun getForecastTime(time: String, timeSpan: Int): String {
        return try {
            // Parses with TimeUtils' default pattern, then shifts by timeSpan hours and formats
            // again; if anything throws, the original string is returned unchanged.
            val timeMillis: Long = TimeUtils.string2Millis(time)
            TimeUtils.getString(timeMillis, timeSpan.toLong(), TimeConstants.HOUR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            time
        }
    }


    /**
     * 两个时间相差小时
     */
    fun comparisonOfTwoTimes(time1: String, time2: String): Long {
        // Slashes become dashes so that "2022/08/01 10:00:00"-style input fits the dash-separated
        // pattern TimeUtils parses by default.
        val beginTime = TimeUtils.string2Millis(time1.replace("/", "-"))
        val endTime = TimeUtils.string2Millis(
            time2.replace("/", "-")
        )

        // Whole hours from time1 to time2, truncated: 90 minutes gives 1, and an earlier time2
        // gives a negative value.
        val outTime = (endTime - beginTime) / (60 * 60 * 1000)

        return outTime
    }


    fun getCalendarByMillis(l: Long): Calendar {
        val c = Calendar.getInstance()
        c.timeInMillis = l
        return c
    }

    fun getCalendarByDate(date: Date): Calendar {
        val c = Calendar.getInstance()
        c.time = date
        return c
    }

    fun string2Calendar(timeStr: String, sdf: SimpleDateFormat): Calendar {
        // A ParseException from sdf.parse is not caught here, unlike in string2Timestamp, so
        // callers of this method and of string2Million receive it.
        return getCalendarByDate(sdf.parse(timeStr))
    }

    fun string2Million(timeStr: String, sdf: SimpleDateFormat): Long {
        return string2Calendar(timeStr, sdf).timeInMillis
    }

    fun calendar2String(calendar: Calendar, sdf: SimpleDateFormat): String {
        return sdf.format(calendar.time)
    }

    fun getNowYear() = timestamp2StringY(getCurrentTimestamp())

    /**
     * @param year   偏移的年，正数为向后偏移，负数为向前偏移
     * @param month  偏移的月，正数为向后偏移，负数为向前偏移
     * @param day    偏移的日，正数为向后偏移，负数为向前偏移
     * @param date   参考日期
     */
    fun getOffset2NowDay(
        date: Date = Date(),
        year: Int = 0,
        month: Int = 0,
        day: Int = 0,
        hour: Int = 0,
        sdf: SimpleDateFormat = simpleDateFormat
    ): String {
        // Fields are added in the order hour, day, month, year. Calendar.add clamps the day to the
        // target month, so January 31 with month = 1 gives the last day of February.
        val c = getCalendarByDate(date)
        c.add(Calendar.HOUR, hour)
        c.add(Calendar.DAY_OF_MONTH, day)
        c.add(Calendar.MONTH, month)
        c.add(Calendar.YEAR, year)
        return calendar2String(c, sdf)
    }
}
