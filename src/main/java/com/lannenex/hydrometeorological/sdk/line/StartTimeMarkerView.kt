/*
 * Marker base class that reads a chart x value as an hour offset and turns it into a "MM月dd日 HH时"
 * label counted from the start time given to setStartTime. Subclasses call getHour when they
 * refresh their content, and getHour returns an empty string until a start time is set.
 */
package com.lannenex.hydrometeorological.sdk.line

import android.content.Context
import android.text.TextUtils

import com.github.mikephil.charting.components.MarkerView
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.log.KLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 带开始时间的 MarkerView，根据开始时间和小时偏移计算显示的时间
 */
abstract class StartTimeMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private var mStartTime: String = ""
    private var mStartHour: Int = 0

    /**
     * 计算当前小时
     * @param value 相对开始时间的小时偏移
     */
    protected fun getHour(value: Float): String? {
        KLog.d("getHour:$value, mStartTime:$mStartTime, mStartHour:$mStartHour")
        if (TextUtils.isEmpty(mStartTime)) return ""
        val timeCalendar =
            DateUtil.string2Calendar(mStartTime, SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA))
        // The offset is split into whole days plus a remainder. With mStartHour 10 and value 20,
        // 30/24 adds 1 day and 30%24 = 6 minus 10 adds -4 hours, for a net +20 hours. Both parts
        // are truncated to Int, so fractions of an hour are dropped, and the !! throws if the
        // parse yields null.
        timeCalendar!!.add(Calendar.DATE, ((mStartHour + value) / 24).toInt())
        timeCalendar.add(Calendar.HOUR, ((mStartHour + value) % 24).toInt() - mStartHour)
        return DateUtil.calendar2String(
            timeCalendar,
            SimpleDateFormat("MM月dd日 HH时", Locale.CHINA)
        ) //"11月22日 12时"
    }

    /**
     * 设置开始时间
     * @param startTime 开始时间，格式 yyyy-MM-dd HH
     * @param startHour 开始小时数
     */
    fun setStartTime(startTime: String, startHour: Int) {
        try {
            mStartTime = startTime
            mStartHour = startHour
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
