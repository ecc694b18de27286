/*
 * Robolectric tests of the typhoon impact analysis screen. Each test signs in and launches
 * TyphoonImpactAnalysisActivity, waiting until the search panel's year spinner holds five entries.
 * A test then either searches by keyword and year, or fills the centre and radius form through
 * fillCircle. The filled form is used to draw the storms that crossed the circle, to check that a
 * too-large radius is refused, or to open the statistics screen. Results are read back from map
 * overlays (Text labels, Polylines, Circles), toasts, RecyclerView rows and the chart data sets.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.Text
import com.github.mikephil.charting.charts.CombinedChart
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisDataActivity
import com.lannenex.hydrometeorological.ui.fragment.typhoon.TyphoonImpactAnalysisChartFragment
import com.lannenex.hydrometeorological.ui.fragment.typhoon.TyphoonImpactAnalysisDataAdapter
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TyphoonTest : AppTest() {

    @Before
    fun login() { signIn() }

    /**
     * Five spinner items, an all entry and four years, is the point at which the year list has
     * loaded and the panel is usable.
     */
    private fun launch(): TyphoonImpactAnalysisActivity =
        Robolectric.buildActivity(TyphoonImpactAnalysisActivity::class.java).setup().get().also {
            assertTrue(waitFor { it.viewById<View>(R.id.msv_analysis_operation_search).all<Spinner>().single().count == 5 })
        }

    /**
     * Text overlays label each drawn storm, so their texts name the storms on the map in the
     * overlay list's order.
     */
    private fun labels(map: AMap) = map.getOverlays(Text::class.java).map { it.text }

    /** Opens the centre/radius form from the location panel and fills it. */
    private fun fillCircle(act: Activity, radiusKm: String) {
        // The location icon opens the panel and its confirm opens the form; each step is idled so
        // the next view exists.
        act.viewById<View>(R.id.iv_analysis_operation_location).performClick()
        idle()
        act.viewById<View>(R.id.tv_vs_analysis_operation_confirm).performClick()
        idle()
        // The form opens with the years 2018 to 2024 filled in, and the chart checks later depend
        // on that range.
        assertEquals("2018", act.viewById<EditText>(R.id.edt_fragment_year_start).text.toString())
        assertEquals("2024", act.viewById<EditText>(R.id.edt_fragment_year_end).text.toString())
        act.viewById<EditText>(R.id.edt_fragment_lat).setText("22.26")
        act.viewById<EditText>(R.id.edt_fragment_log).setText("112.977")
        // The radius is typed in km and turned into metres by the app, so 250 becomes 250000.0 on
        // the circle and in the intent.
        act.viewById<EditText>(R.id.edt_fragment_radius).setText(radiusKm)
    }

    @Test
    fun keywordSearchInAYearDrawsThePickedTrack() {
        val act = launch()
        val search = act.viewById<View>(R.id.msv_analysis_operation_search)
        val years = search.all<Spinner>().single()
        // The year spinner lists the all entry first, then the years from the newest down.
        assertEquals(listOf(" 全部", "2024", "2023", "2022", "2021"), (0 until 5).map { years.getItemAtPosition(it).toString() })
        act.viewById<View>(R.id.iv_analysis_operation_search).performClick()
        // The keyword 20 matches six storms over all years, as the wait below requires.
        search.all<EditText>().single().setText("20")
        val list = search.all<ListView>().single()
        val names = { (0 until list.count).map { (list.getItemAtPosition(it) as FindTyphoonDataByWordsRespBean).typhoonName } }
        assertTrue(waitFor { names().size == 6 })
        // Position 3 is 2022, which narrows the list to two storms.
        years.setSelection(3)
        assertTrue(waitFor { names() == listOf("CHABA", "MULAN") })
        // Position 1 picks the second name, MULAN.
        list.performItemClick(null, 1, 0)
        val map = act.amap(R.id.mv_fragment_typhoon_impact_analysis_map)
        assertTrue(waitFor { map.getOverlays(Polyline::class.java).isNotEmpty() })
        // Only the picked storm is drawn: one label with its number and name, and one polyline of
        // five track points.
        assertEquals(listOf("202207 MULAN"), labels(map))
        assertEquals(5, map.getOverlays(Polyline::class.java).single().points.size)
    }

    @Test
    fun circleDrawsOnlyTheStormsThatCrossedIt() {
        val act = launch()
        fillCircle(act, "250")
        // The ok button draws on the map, whereas the statistics button used in a later test opens
        // another screen.
        act.viewById<View>(R.id.btn_fragment_location_edit_ok).performClick()
        val map = act.amap(R.id.mv_fragment_typhoon_impact_analysis_map)
        // The app spaces the storms 400 ms apart and draws each 300 ms after it arrives, so the looper's
        // clock must keep up with real time; after the last storm of the answer, 2 s more for any other.
        var after = 0
        // Each pass advances the looper 100 ms and sleeps 50 ms of real time. Once SAOLA is
        // labelled, return@repeat skips a pass after 20 more counted ones, so the remaining passes
        // do nothing.
        repeat(100) {
            if ("202309 SAOLA" in labels(map) && after++ >= 20) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // MULAN passed 329 km from the centre, the others farther: not drawn.
        assertEquals(listOf("202109 LUPIT", "202203 CHABA", "202309 SAOLA"), labels(map))
        // The 250 km that was typed becomes a circle of 250000 m.
        assertEquals(listOf(250000.0), map.getOverlays(Circle::class.java).map { it.radius })
    }

    @Test
    fun radiusOver500KmIsRefused() {
        val act = launch()
        // 600 km is over the 500 km limit.
        fillCircle(act, "600")
        act.viewById<View>(R.id.btn_fragment_location_edit_ok).performClick()
        idle()
        assertEquals("半径不能超过500公里", ShadowToast.getTextOfLatestToast())
        // The circle stays at the panel's 180 km: the form's value is neither drawn nor looked up.
        assertEquals(listOf(180000.0), act.amap(R.id.mv_fragment_typhoon_impact_analysis_map).getOverlays(Circle::class.java).map { it.radius })
    }

    @Test
    fun statisticsListAndChartTheStormsOfTheCircle() {
        val act = launch()
        fillCircle(act, "250")
        // Statistics starts TyphoonImpactAnalysisDataActivity with the radius in metres as a
        // string extra, checked just below.
        act.viewById<View>(R.id.btn_fragment_location_edit_statistics).performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals("250000.0", next.getStringExtra("radius"))
        // Built from the captured intent, as the system would start it.
        val data = Robolectric.buildActivity(TyphoonImpactAnalysisDataActivity::class.java, next).setup().get()
        val rows = data.viewById<RecyclerView>(R.id.rv_fragment_typhoon_impact_analysis)
        assertTrue(waitFor { rows.childCount > 1 })
        // The first row is a summary stating the number of storms found, three, the same storms
        // the map test draws.
        assertEquals(listOf("本次共计筛选台风数据3条。"), rows.getChildAt(0).texts())
        assertEquals("202309 苏拉", rows.getChildAt(1).texts()[0])
        // Adapter data starts with the summary item, which is dropped here; the storms follow,
        // newest first, by their Chinese names.
        assertEquals(listOf("苏拉", "暹芭", "卢碧"), (rows.adapter as TyphoonImpactAnalysisDataAdapter).data.drop(1).map { it.typhoonName })

        val yearChart = data.viewById<GrainedCombinedChartView>(R.id.gcchart_analysis_chart_1).combinedChart
        val monthChart = data.viewById<GrainedCombinedChartView>(R.id.gcchart_analysis_chart_2).combinedChart
        val pie = data.viewById<GrainedCombinedChartView>(R.id.gcchart_analysis_chart_3).pieChart
        assertTrue(waitFor { yearChart.data != null && monthChart.data != null && pie.data != null })
        val bars = { chart: CombinedChart -> chart.barData.dataSets[0].let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } } }
        // Seven year bars cover 2018 to 2024, so indexes 3, 4 and 5 are 2021, 2022 and 2023, each
        // with one storm.
        assertEquals(listOf(0f, 0f, 0f, 1f, 1f, 1f, 0f), bars(yearChart))
        // Twelve month bars: the three storms fall one in the sixth bar and two in the eighth.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 1f, 0f, 2f, 0f, 0f, 0f, 0f), bars(monthChart))
        // Only the levels that occur get a slice.
        assertEquals(listOf("TS", "TY", "STY"), pie.data.dataSet.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).label } })
        // Each slice has its level's colour, though TD has no slice.
        val levels = data.supportFragmentManager.fragments.filterIsInstance<TyphoonImpactAnalysisChartFragment>().single()
        // Colours are looked up by each label's index in the fragment's full level list, so a
        // level with no slice does not shift the others' colours.
        assertEquals(listOf("TS", "TY", "STY").map { levels.pieChartColors[levels.pieChartStrings.indexOf(it)] }, pie.data.dataSet.colors)
        // The first two rows of the per-year table, three cells each.
        assertEquals(listOf("2024", "0", "0", "2023", "1", "3"), data.viewById<RecyclerView>(R.id.rv_analysis_list_4).texts().take(6))
    }
}
