/*
 * Drives the sea-point forecast detail screen under Robolectric as a signed-in user and checks
 * what it shows against the backend's answers fetched through api. detail builds the activity from
 * latitude, longitude and grained extras, and days reads the per-day forecast the table is
 * expected to hold. row, objects, ys and values turn table rows, JSON arrays and chart data sets
 * into plain lists, so each assertion compares whole sequences. The tests cover the grouped
 * sea-state table, hour taps in refined mode, the weekly curve screen and its day picker, the
 * filter sheet leading to the work-window screen, a point with no data, and the maintenance flag,
 * which is reset in finally.
 */
package com.lannenex.hydrometeorological.ui.activity.ewather

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.BarLineChartBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.drawFrames
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.operation.OperationWindowShowActivity
import com.lannenex.hydrometeorological.ui.adapter.ForecastAdapter3
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.time.LocalDate
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The point forecast: sea-state table, 7-day curves, hourly charts, and the work-window form. */
@RunWith(RobolectricTestRunner::class)
class ForecastTest : AppTest() {
    // Off Pingtan, 51 km from the Taiwan Strait grid record.
    private val lat = 25.46
    private val lng = 119.95

    /**
     * Runs before every test, so each screen loads its data as a logged-in user.
     */
    @Before
    fun login() { signIn() }

    /**
     * setup() takes the activity through create, start and resume, so loading has begun when it
     * returns; callers still wait for the data. grained = true sets isGrainedMap, the mode in
     * which an hour row opens the hourly charts.
     */
    private fun detail(lat: Double = this.lat, lng: Double = this.lng, grained: Boolean = false) =
        Robolectric.buildActivity(WeatherOfSeaDetailProActivity::class.java,
            Intent().putExtra("latitude", lat).putExtra("longitude", lng).putExtra("isGrainedMap", grained)).setup().get()

    /**
     * Without isGetAll the per-day forecast holds 3-hourly entries, which is what the table shows;
     * with it each day holds 24 hourly entries, which the curve test asserts as 7 * 24.
     */
    private fun days(all: Boolean = false): JSONArray =
        api("/kono/forecast/getByPointAll?latitude=$lat&longitude=$lng" + if (all) "&isGetAll=1" else "").getJSONArray("data")

    /** Row [pos] of the table: the rows grow once bound, so the first scroll can fall short. */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        // Lets the scroll lay out and bind before rowView looks the position up.
        idle()
        return rowView(pos)
    }

    /**
     * Index order is kept; an empty array gives an empty list.
     */
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /**
     * Only the y values are taken, in entry order, so the x positions are not part of the
     * comparison.
     */
    private fun ys(s: IDataSet<*>) = (0 until s.entryCount).map { s.getEntryForIndex(it).y }

    /**
     * Reads the first data set only, and needs chart.data to be non-null, so callers wait for it
     * first.
     */
    private fun values(chart: BarLineChartBase<*>) = ys(chart.data.getDataSetByIndex(0))

    @Test
    fun tableShowsEachDayWithItsHourlySeaState() {
        val d = detail()
        val rv = d.viewById<RecyclerView>(R.id.rv_weather_of_sea)
        // The forecast arrives asynchronously, so the adapter is polled until it has rows.
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        // Seven days every 3 hours; the first day's midnight is the baseline of the water-level trend, not a row.
        val a = rv.adapter as ForecastAdapter3
        // The first group has 7 children (03 to 21) because its 00 entry is dropped, and every
        // later day has 8, one per 3 hours from 00 to 21.
        assertEquals(listOf(7, 8, 8, 8, 8, 8, 8), (0 until a.groupCount).map { a.getChildrenCount(it) })
        // Day index 1 is the second group, whose header sits at flat position 8: one header plus
        // seven children for the first day.
        val day = days().getJSONObject(1)
        val h = day.getJSONArray("forecast").getJSONObject(2)
        assertTrue(rv.row(8).texts().containsAll(listOf("${day["date"]} ${day["week"]}", "${day["maxMinTemperature"]} ℃")))
        val f = { k: String -> h[k].toString() }
        // Row 11 is the second day's header at 8 plus 3, its third hour, which is forecast index 2
        // and so 06 at 3-hour steps. f stringifies any JSON value so numbers compare as the shown
        // text, and the last cell joins the wind-wave, swell and temperature-humidity-pressure
        // figures in one line.
        assertEquals(listOf("06", f("windLevel"), f("windDesc"), f("waveHeight") + "m", f("waveHeightDesc"), f("waterLevel") + "m", f("waterLevelDesc"),
            f("currentSpeed") + "m/s", f("currentDirectionDesc"), "风浪: ${f("significantWaveEightForWind")}m  ${f("peakWavePeriodForWind")}s    涌浪: " +
                "${f("significantWaveHeightForSwell")}m  ${f("peakWavePeriodForSwell")}s    温湿压: ${f("temperature")}°C  ${f("rh")}%  ${f("pressure")}hpa"),
            rv.row(11).texts())
        // Outside the refined mode an hour opens nothing.
        rv.row(11).performClick()
        idle()
        assertEquals(0, d.viewById<ViewPager2>(R.id.vp2_sea_detail_pro_viewpage).currentItem)
    }

    @Test
    fun refinedHourOpensTheHourlyChartsOfItsDate() {
        val d = detail(grained = true)
        val rv = d.viewById<RecyclerView>(R.id.rv_weather_of_sea)
        // Row 18 must already exist, so more than 17 rows are required before tapping.
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 17 })
        // The third day's first hour: headers at 0, 8 and 17.
        rv.row(18).performClick()
        // In grained mode the hour tap moves the pager to page 1, the hourly charts.
        assertTrue(waitFor { d.viewById<ViewPager2>(R.id.vp2_sea_detail_pro_viewpage).currentItem == 1 })
        val day = days().getJSONObject(2)
        // The first record of the date is dropped because the charts start at 01:00, matching the
        // 71-point lines checked below.
        val hours = api("/kono/forecast/getForecastByPointAndDate?latitude=${day["latitude"]}&longitude=${day["longitude"]}&currentDate=${day["date"]}")
            .getJSONArray("data").objects().drop(1)
        // Each GrainedCombinedChartView wraps the CombinedChart whose data is read.
        val charts = listOf(R.id.gcchart_grained_line_1, R.id.gcchart_grained_line_2).map { d.viewById<GrainedCombinedChartView>(it).combinedChart }
        // Wind speed and current speed lines, from 01:00 of that date on, 71 hours.
        val lines = { charts.map { c -> c.lineData?.let { ys(it.getDataSetByIndex(0)) } } }
        // Waiting on the second chart's line size gives both lines time to fill.
        assertTrue(waitFor { lines()[1]?.size == 71 })
        // Wind speed feeds the first chart and current speed the second, converted to Float so the
        // lists compare exactly.
        assertEquals(listOf(hours.map { it.getDouble("wspd").toFloat() }, hours.map { it.getDouble("currentSpeed").toFloat() }), lines())
        val date = LocalDate.parse(day.getString("date"))
        // Pads month and day to two digits, so month 3, day 5 reads 03月05日 after the year.
        val cn = { x: LocalDate -> "%d年%02d月%02d日".format(x.year, x.monthValue, x.dayOfMonth) }
        // The title covers the picked date through two days later, joined by 至.
        assertEquals(cn(date) + "至" + cn(date.plusDays(2)), d.viewById<TextView>(R.id.tv_grained_line_title_0).text.toString())
        // The hour axis names the day at its start and at each midnight.
        val axis = charts[0].xAxis
        // x counts hours from 01:00 of the date: x = 0 is 1时 with the day, x = 4 is 5时 alone, and
        // x = 23 is the next midnight with the next day's number.
        assertEquals(listOf("1时\n%02d日".format(date.dayOfMonth), "5时", "0时\n%02d日".format(date.plusDays(1).dayOfMonth)),
            listOf(0f, 4f, 23f).map { axis.valueFormatter.getFormattedValue(it, axis) })
        // Drawing comes last, once both charts hold their data.
        drawFrames()
    }

    @Test
    fun curvesShowEveryHourOfTheWeekAndADayIsPicked() {
        val d = detail()
        // The link that opens the curve screen must be visible before it is tapped.
        val link = d.viewById<View>(R.id.viewStartLineChar)
        assertTrue(link.isShown)
        link.performClick()
        // The curve activity is built from the exact intent the detail screen started, so it reads
        // the same extras.
        val c = Robolectric.buildActivity(WeatherOfSeaLineDetail3Activity::class.java, shadowOf(d).nextStartedActivity).setup().get()
        val wind = c.viewById<BarLineChartBase<*>>(R.id.barChartWeatherOfSea)
        assertTrue(waitFor { wind.data != null })
        // Every hour of the week's days in a row, on one x axis from 2.
        val days = days(all = true).objects()
        // Flattens the days in order, so hour i of the week is element i.
        val hours = days.flatMap { it.getJSONArray("forecast").objects() }
        assertEquals(7 * 24, hours.size)
        // The first point sits at x = 2 on the shared axis.
        assertEquals(2f, wind.data.getDataSetByIndex(0).getEntryForIndex(0).x)
        // Wind speed, wave height and water level are each matched point by point with the
        // flattened hours.
        assertEquals(hours.map { it.getDouble("wspd").toFloat() }, values(wind))
        assertEquals(hours.map { it.getDouble("waveHeight").toFloat() }, values(c.viewById(R.id.barChartWeatherOfSeaBg)))
        assertEquals(hours.map { it.getDouble("waterLevel").toFloat() }, values(c.viewById(R.id.lineCharWeather)))
        val picker = c.viewById<LinearLayout>(R.id.llWeatherDetail)
        // substring(5) drops the four-digit year and its dash, leaving the month and day each
        // picker label shows.
        assertEquals(days.map { it.getString("date").substring(5) }, picker.texts())
        picker.getChildAt(2).performClick()
        // Only the tapped third label takes the highlight colour and the other six share one
        // colour; toInt turns the Long literals into the ARGB Int that currentTextColor returns.
        assertEquals(listOf(0xff616161, 0xff616161, 0xff2a8fff, 0xff616161, 0xff616161, 0xff616161, 0xff616161).map { it.toInt() },
            picker.all<TextView>().map { it.currentTextColor })
    }

    @Test
    fun filterOpensTheWorkWindowFormForThePoint() {
        val d = detail()
        // The work-window sheet starts hidden.
        val sheet = BottomSheetBehavior.from(d.viewById<View>(R.id.fl_sea_detail_pro_behavior))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // The filter action is found by the drawable in its TitleBar.Action tag; single() fails
        // unless exactly one image matches.
        d.viewById<View>(R.id.titleBarView).all<ImageView>().single { (it.tag as? TitleBar.Action)?.drawable == R.mipmap.ic_screening_filter }.performClick()
        assertTrue(waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED })
        // Opening the sheet records the screen's point in AppState.latLngBean.
        assertEquals(lat, AppState.latLngBean.latitude, 1e-9)
        assertEquals(lng, AppState.latLngBean.longitude, 1e-9)
        d.viewById<EditText>(R.id.edt_wave_height).setText("2")
        d.viewById<EditText>(R.id.edt_wind_speed).setText("12")
        d.viewById<EditText>(R.id.edt_wave_period).setText("8")
        d.viewById<View>(R.id.btn_operation_ok_click).performClick()
        val next = shadowOf(d).nextStartedActivity
        assertEquals(OperationWindowShowActivity::class.java.name, next.component!!.className)
        // The three form fields travel as String extras and projectType as the Int 1; the mixed
        // list checks both kinds at once.
        assertEquals(listOf("2", "12", "8", 1), listOf(next.getStringExtra("waveHeight"), next.getStringExtra("wind"), next.getStringExtra("cycle"), next.getIntExtra("projectType", -1)))
    }

    @Test
    fun inlandPointHasNoForecast() {
        // Chongqing: over 1000 km from every grid record.
        val d = detail(30.0, 106.5)
        // The no-data toast appears and the table stays empty.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "暂无数据" })
        assertEquals(0, d.viewById<RecyclerView>(R.id.rv_weather_of_sea).adapter!!.itemCount)
    }

    @Test
    fun maintenanceShowsInsteadOfTheForecast() {
        // The flag is set before the activity is built so its startup sees it, and the finally
        // block clears it even when an assertion fails so later tests aren't affected.
        MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, true)
        try {
            val d = detail()
            assertEquals(View.VISIBLE, d.viewById<View>(R.id.include_data_maintenance).visibility)
            assertEquals(View.GONE, d.viewById<View>(R.id.vp2_sea_detail_pro_viewpage).visibility)
        } finally {
            MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, false)
        }
    }
}
