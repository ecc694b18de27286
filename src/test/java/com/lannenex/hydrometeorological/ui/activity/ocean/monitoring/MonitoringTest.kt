/*
 * Robolectric tests of the ocean monitoring screens, each run signed in. They cover the station
 * map, and the monitoring activity opened on a station name, whose tabs hold wind mast, wave and
 * current pages. Each page has a table and a line chart. The helpers find a page's fragment by
 * type and wait until its chart holds data. They read the table's adapter list, or bind one row
 * directly to read its texts. Tests compare what the pages show with records fetched from the
 * backend through `api`, so the table, the curve and the server must agree in content and order.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean.monitoring

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Text
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.logic.model.MeteorologyWindmastBean
import com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean
import com.lannenex.hydrometeorological.logic.model.OceanCurrentBean
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.ui.activity.LineCharShowActivity
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.OceanCurrentFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.WaveFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.WindSpeedAdapter
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.WindSpeedFragment
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner
import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
class MonitoringTest : AppTest() {

    /**
     * Runs before every test, so each test opens its screens already signed in.
     */
    @Before
    fun login() { signIn() }

    /**
     * Passes the station name as the "name" extra and drives the activity through Robolectric's
     * `setup()` lifecycle before returning the instance.
     */
    private fun open(name: String): OceanMonitoringActivity = Robolectric.buildActivity(OceanMonitoringActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OceanMonitoringActivity::class.java).putExtra("name", name)).setup().get()

    /**
     * `single()` throws if the manager holds no fragment of type F or more than one, so a tab that
     * has not created its page fails at once.
     */
    private inline fun <reified F : Fragment> OceanMonitoringActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /**
     * A page counts as loaded only once its view's chart has data; a fragment with no view or with
     * a null chart keeps the wait going. The result is `waitFor`'s, which callers assert.
     */
    private inline fun <reified F : Fragment> OceanMonitoringActivity.loaded() =
        waitFor { supportFragmentManager.fragments.any { it is F && it.view?.chart() != null } }

    /**
     * The adapter is cast with star projections, so callers cast each element to their page's bean
     * type.
     */
    private fun View.rows() = (findViewById<RecyclerView>(R.id.rvShowItem).adapter as BaseQuickAdapter<*, *>).data

    /** The texts of row [pos] as the list's adapter binds it (the placeholder layout leaves the list no height). */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(pos: Int): List<String> = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).run {
        // Creates and binds a holder for this one position instead of reading laid-out children.
        // It then collects the texts of every `TextView` in the item view in the order `all`
        // yields them.
        createViewHolder(this@row, getItemViewType(pos)).also { bindViewHolder(it, pos) }.itemView.all<TextView>().map { it.text.toString() }
    }

    /**
     * The nullable cast lets a chart with no data yet come back as null rather than fail.
     */
    private fun View.chart() = findViewById<LineChart>(R.id.lineChar).data as LineData?

    @Test
    fun stationMapOpensTheTappedStation() {
        // The map activity is built with no extras.
        val act = Robolectric.buildActivity(OceanMonitoringMapActivity::class.java).setup().get()
        val map = act.amap(R.id.mapView)
        // The labels follow the markers.
        assertTrue(waitFor { map.getOverlays(Text::class.java).size == 6 })
        // The markers' titles and the text labels must both list these names in this exact order.
        val stations = listOf("海流计H1", "海流计H2", "测风塔M1", "测风塔M2", "波浪浮标W1", "波浪浮标W2")
        assertEquals(stations, map.getOverlays(Marker::class.java).map { it.title })
        assertEquals(stations, map.getOverlays(Text::class.java).map { it.text })
        // Index 3 is the fourth station in that list, "测风塔M2", so the started activity must carry
        // that name.
        map.performMarkerClick(map.getOverlays(Marker::class.java)[3])
        val next = shadowOf(act).nextStartedActivity
        assertEquals(OceanMonitoringActivity::class.java.name, next.component!!.className)
        assertEquals("测风塔M2", next.getStringExtra("name"))
    }

    @Test
    fun stationHistoryForADayAsTableAndCurvePerElement() {
        val act = open("测风塔M2")
        assertTrue(act.loaded<WindSpeedFragment>())
        val page = act.page<WindSpeedFragment>()
        val table = page.findViewById<RecyclerView>(R.id.rvShowItem)
        assertEquals("测风塔M2", page.findViewById<MaterialSpinner>(R.id.materialSpinner1).text.toString())
        // Another day from the picker: its 24 hours, newest first; the curve runs oldest first.
        page.findViewById<View>(R.id.btnSelectTime).performClick()
        // The date goes into `DatePickerDialog.updateDate`, whose month is zero-based, hence
        // `monthValue - 1`.
        val day = LocalDate.now().minusDays(3)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The table has switched once its first row's time starts with the picked day in
        // yyyy-MM-dd form. `== true` treats an empty table or a null time as not yet.
        assertTrue(waitFor { (page.rows().firstOrNull() as MeteorologyWindmastBean?)?.datadatetime?.startsWith(day.format(DateTimeFormatter.ISO_DATE)) == true })
        val rows = (table.adapter as WindSpeedAdapter).data
        assertEquals(24, rows.size)
        // Newest first means the first row is hour 23 of the picked day.
        assertEquals("${day.format(DateTimeFormatter.ISO_DATE)} 23:00:00", rows[0].datadatetime)
        // A bound row reads the station name, then temperature, humidity, pressure,
        // `windspeedLevel1` and `winddirectionLevel1`, in that order.
        assertEquals(listOf("测风塔M2", rows[0].temperature, rows[0].humidity, rows[0].pressure, rows[0].windspeedLevel1, rows[0].winddirectionLevel1),
            table.row(0))
        // The time column is a separate list whose row holds only the time of day.
        assertEquals(listOf("23:00:00"), page.findViewById<RecyclerView>(R.id.rvShowItemTime).row(0))
        // Each mast has its own record: the other one's hours of that day are not these.
        val d = day.format(DateTimeFormatter.BASIC_ISO_DATE)
        // `%20` is the encoded space between date and time, and the non-ASCII series name is
        // URL-encoded as UTF-8. The JSON array is turned into a list of objects.
        val m1 = api("/kono/knHydrologyMeteorologyWindmastHistro/list?startTime=$d%2000:00&endTime=$d%2023:59&series=${URLEncoder.encode("测风塔M1", "UTF-8")}")
            .getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals(24, m1.size)
        // The other mast's temperature and wind speed pairs for the same day must differ from the
        // table's, showing the rows are this mast's.
        assertNotEquals(m1.map { it.getString("temperature") to it.getString("windspeedLevel1") }, rows.map { it.temperature to it.windspeedLevel1 })
        // A lambda, so each call reads the chart's current data set, which changes when another
        // element is picked.
        val curve = { page.chart()!!.getDataSetByIndex(0) as LineDataSet }
        assertEquals("10m风速", curve().label)
        // The curve runs oldest first, so it equals the table rows reversed, with each
        // `windspeedLevel1` string parsed to a Float.
        assertEquals(rows.reversed().map { it.windspeedLevel1!!.toFloat() }, curve().values.map { it.y })
        // Another element: the curve shows the server's values for it, the table stays.
        page.findViewById<MaterialSpinner>(R.id.materialSpinner2).performClick()
        // Clicks item 7 of the element list; the wait below expects the curve's label to become
        // "30m风速" as a result.
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.performItemClick(null, 7, 0)
        assertTrue(waitFor { curve().label == "30m风速" })
        val q = "startTime=$d%2000:00&endTime=$d%2023:59&series=${URLEncoder.encode("测风塔M2", "UTF-8")}"
        val server = api("/kono/knHydrologyMeteorologyWindmastHistro/list?$q").getJSONArray("data")
        // Reading the server array from index 23 down to 0 gives the curve's oldest-first order of
        // `windspeedLevel3`, as for the newest-first table.
        assertEquals((23 downTo 0).map { server.getJSONObject(it).getString("windspeedLevel3").toFloat() }, curve().values.map { it.y })
        // Changing the element rebuilds only the curve; the table still holds the day's 24 rows.
        assertEquals(24, table.adapter!!.itemCount)
        // Enlarge: the same curve full screen.
        page.findViewById<View>(R.id.layoutEnlarge).performClick()
        // The full-screen activity is built from the intent the enlarge click started.
        val full = Robolectric.buildActivity(LineCharShowActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val fullCurve = (full.viewById<LineChart>(R.id.lineChar).data as LineData).getDataSetByIndex(0) as LineDataSet
        assertEquals("30m风速", fullCurve.label)
        // Same y values in the same order as the page's curve.
        assertEquals(curve().values.map { it.y }, fullCurve.values.map { it.y })
    }

    @Test
    fun otherTabsShowTheirOwnStationsSecondByDefault() {
        // Opened on a wind mast name, which matches no wave or current station.
        val act = open("测风塔M1")
        val tabs = act.viewById<TabLayout>(R.id.tabMonitoring)
        // Tab 1 is the wave page, as the wait for `WaveFragment` below confirms.
        tabs.getTabAt(1)!!.select()
        assertTrue(act.loaded<WaveFragment>())
        // No wave station is named so: the second one's records.
        assertEquals("波浪浮标W2", (act.page<WaveFragment>().rows()[0] as MonitoringWaveBean).series)
        assertEquals("有效波高", act.page<WaveFragment>().chart()!!.getDataSetByIndex(0).label)
        tabs.getTabAt(2)!!.select()
        assertTrue(act.loaded<OceanCurrentFragment>())
        // The current page falls back to its second station, as the wave page does.
        assertEquals("海流计H2", (act.page<OceanCurrentFragment>().rows()[0] as OceanCurrentBean).series)
        assertEquals("10m流速", act.page<OceanCurrentFragment>().chart()!!.getDataSetByIndex(0).label)
    }

    @Test
    fun aPageWhoseViewIsRebuiltShowsItsRecordsAgain() {
        val act = open("测风塔M1")
        act.viewById<TabLayout>(R.id.tabMonitoring).getTabAt(1)!!.select()
        assertTrue(act.loaded<WaveFragment>())
        // Detaching and attaching each page with `commitNow` destroys and recreates its view
        // synchronously. `requireView()` then returns the new view, whose chart must fill again.
        for (page in act.supportFragmentManager.fragments.filter { it is WindSpeedFragment || it is WaveFragment }) {
            act.supportFragmentManager.beginTransaction().detach(page).commitNow()
            act.supportFragmentManager.beginTransaction().attach(page).commitNow()
            assertTrue(waitFor { page.requireView().chart() != null })
        }
    }
}
