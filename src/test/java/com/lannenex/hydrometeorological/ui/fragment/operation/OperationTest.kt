/*
 * Robolectric tests for the operation tab of MainActivity and the screens reached from it: the
 * limits form, the forecast and history windows, the statistics, the saved condition sets and the
 * project list. Each test signs in with a fresh random number. It then launches MainActivity
 * through GuideActivity, or builds a screen directly from the intent its caller started, and
 * compares what the views show with JSON fetched through api from the same paths. The helpers
 * workable and runs recount workable hours and unbroken windows from the raw forecast, so the
 * app's own counts are checked against an independent calculation. AppState.latLngBean, the MMKV
 * maintenance keys and EventBus sticky events are process-wide, so each test sets or clears them
 * before the next test runs.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.ShipListBean
import com.lannenex.hydrometeorological.logic.model.StatDaysForecast
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.ProjectManagementActivity
import com.lannenex.hydrometeorological.ui.activity.ShipTypeManagementActivity
import com.lannenex.hydrometeorological.ui.activity.operation.OperationStatisticsActivity
import com.lannenex.hydrometeorological.ui.activity.operation.OperationWindowShowActivity
import com.lannenex.hydrometeorological.ui.activity.operation.StatisticsAdapter
import com.lannenex.hydrometeorological.ui.adapter.ForecastWindow2Adapter
import com.lannenex.hydrometeorological.ui.adapter.HistoryWindow3Adapter
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.selsalix.ui.topbar.TabControlView
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The second tab's work limits, windows, statistics and condition sets, and the project list (jobs E1–E5). */
@RunWith(RobolectricTestRunner::class)
class OperationTest : AppTest() {

    @Before
    @After
    fun dropStickyEvents() = EventBus.getDefault().removeAllStickyEvents()

    /**
     * The random eight-digit suffix makes an eleven-digit number starting with 135, such as
     * 13512345678, so each test signs in with a number unlikely to have been used in an earlier
     * test.
     */
    private fun newUser() = signIn("135" + (10000000..99999999).random(), null)

    private fun launchMain(): MainActivity {
        // The privacy value and the first-run flag are stored before GuideActivity is built.
        // MainActivity is then built from the intent the guide started, so it gets whatever extras
        // the guide passes.
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        // the map has shown the active typhoon (it centres on it) before a point is chosen, as on a device
        waitFor { main.amap(R.id.map_view).getOverlays(Polyline::class.java).isNotEmpty() }
        // Runs the work still queued on the main looper after the typhoon polyline appears, before
        // the test touches the map or the tabs.
        idle()
        return main
    }

    /** Opens the second tab by its button; returns the limits form in its sheet. */
    private fun MainActivity.operationTab(): View {
        viewById<View>(R.id.ll_hone_bottom_2).performClick()
        idle()
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f1" is
        // the page at position 1. requireView throws if that page has not created its view yet.
        return (supportFragmentManager.findFragmentByTag("f1") as OperationWindowFragment).requireView()
    }

    private fun View.fill(waveHeight: String, wavePeriod: String, windSpeed: String) {
        // Fields are filled in the form's order: height, period, wind speed. The windows screen
        // instead takes wind before cycle.
        findViewById<EditText>(R.id.edt_wave_height).setText(waveHeight)
        findViewById<EditText>(R.id.edt_wave_period).setText(wavePeriod)
        findViewById<EditText>(R.id.edt_wind_speed).setText(windSpeed)
    }

    /**
     * Reads the fields back in the same order fill writes them, so fill("1.5", "8", "10.25") reads
     * back as ["1.5", "8", "10.25"] when every input is accepted.
     */
    private fun View.values() = listOf(R.id.edt_wave_height, R.id.edt_wave_period, R.id.edt_wind_speed).map { findViewById<EditText>(it).text.toString() }

    /** The windows screen for the point, as the form starts it. */
    private fun showWindows(waveHeight: String, wind: String, cycle: String): OperationWindowShowActivity {
        // The point goes into AppState before the screen starts, since no map pick happens here.
        // forecastDays and the history query use the same LAT and LNG.
        AppState.latLngBean.latitude = LAT
        AppState.latLngBean.longitude = LNG
        // A bare Activity stands as the caller of start. The screen is then built from the intent
        // start produced, so it receives exactly the extras start puts in.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OperationWindowShowActivity.start(host, waveHeight, wind, cycle)
        return Robolectric.buildActivity(OperationWindowShowActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The stand-in's forecast days for the point and limits. */
    private fun forecastDays(waveHeight: String, wind: String, cycle: String): JSONArray =
        api("/kono/forecast/getWorkByPointAll?latitude=$LAT&longitude=$LNG&cycle=$cycle&waveHeight=$waveHeight&wind=$wind").getJSONArray("data")

    /** Whether each forecast hour of the days is within the limits. */
    private fun JSONArray.workable(waveHeight: Double, wind: Double, cycle: Double): List<List<Boolean>> = (0 until length()).map { d ->
        val hours = getJSONObject(d).getJSONArray("forecast")
        (0 until hours.length()).map { h -> hours.getJSONObject(h).let { it.getDouble("waveHeight") <= waveHeight && it.getDouble("cycle") <= cycle && it.getDouble("wspd") <= wind } }
    }

    /** Lengths of the runs of workable hours. */
    private fun runs(ok: List<Boolean>): List<Int> {
        // Collects the length of each unbroken run of true values. For example, [T, T, F, T] gives
        // [2, 1], and an empty list gives [] (so maxOrNull in the statistics test falls back to
        // 0).
        val out = mutableListOf<Int>()
        var run = 0
        // The appended false closes a run that reaches the end of the list; without it a trailing
        // run would never be added.
        for (w in ok + false) if (w) run++ else if (run > 0) { out.add(run); run = 0 }
        return out
    }

    /** Fills and confirms the shown edit dialog. */
    private fun fillEditDialog(text: String, remark: String? = null) {
        // Idles first so the dialog opened by the preceding click is the latest one shown. The
        // remark field is only looked up when a remark is passed, and the final idle lets the save
        // triggered by OK run.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_dialog_edit).setText(text)
        remark?.let { dialog.findViewById<EditText>(R.id.edt_dialog_edit_remark).setText(it) }
        dialog.findViewById<View>(R.id.btn_dialog_ok).performClick()
        idle()
    }

    @Test
    fun mapPointOpensLimitsFormTakingPositiveNumbersThatStartsTheWindows() {
        newUser()
        val main = launchMain()
        val form = main.operationTab()
        val sheet = BottomSheetBehavior.from(main.viewById<View>(R.id.fl_bottom_sheet_operation_behavior))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        // Centres the map on the point; the location button then picks the map's centre, which the
        // assertions below find in AppState.
        main.amap(R.id.map_view).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(LAT, LNG), 8f))
        idle()
        main.viewById<View>(R.id.btn_show_location).performClick()
        assertTrue(waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED })
        assertEquals(LAT, AppState.latLngBean.latitude, 1e-9)
        assertEquals(LNG, AppState.latLngBean.longitude, 1e-9)
        // a sign, more than two whole digits or three decimals are refused
        val height = form.findViewById<EditText>(R.id.edt_wave_height)
        // Each bad entry must leave the field empty. Passing bad as the assertion message names
        // the entry that got through.
        for (bad in listOf("-1", "123", "1.2345", "a")) {
            height.setText(bad)
            assertEquals(bad, "", height.text.toString())
        }
        form.fill("1.5", "8", "10.25")
        assertEquals(listOf("1.5", "8", "10.25"), form.values())
        form.findViewById<View>(R.id.btn_operation_ok_click).performClick()
        val windows = shadowOf(main).nextStartedActivity
        assertEquals(OperationWindowShowActivity::class.java.name, windows.component!!.className)
        // The extras follow the form's meaning, not its field order: the period field's "8"
        // travels as cycle and the wind field's "10.25" as wind.
        assertEquals(listOf("1.5", "10.25", "8"), listOf("waveHeight", "wind", "cycle").map { windows.getStringExtra(it) })
    }

    @Test
    fun formWithAnEmptyFieldStartsNothingAndSavesNothing() {
        newUser()
        val main = launchMain()
        val form = main.operationTab()
        // Only the wind speed field is left empty, which is enough to block both the OK button and
        // the star.
        form.fill("1.5", "8", "")
        form.findViewById<View>(R.id.btn_operation_ok_click).performClick()
        assertEquals("请按要求填写数据", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        // Resetting the toasts makes the second check depend on a new toast from the star, not the
        // one the OK button left.
        ShadowToast.reset()
        form.findViewById<View>(R.id.iv_operation_star_click).performClick()
        idle()
        assertEquals("请按要求填写数据", ShadowToast.getTextOfLatestToast())
        // No fragment tagged "myDialog" means the star opened no naming dialog, so nothing could
        // be saved.
        assertNull(main.supportFragmentManager.findFragmentByTag("myDialog"))
    }

    @Test
    fun forecastAndHistoryWindowsForThePointAndLimitsAndMaintenanceStopsStatistics() {
        newUser()
        val show = showWindows("1.5", "10", "8")
        val forecast = show.viewById<RecyclerView>(R.id.rv_operation_window)
        assertTrue(waitFor { (forecast.adapter as ForecastWindow2Adapter).groupCount == 7 })
        val days = forecastDays("1.5", "10", "8")
        val day0 = days.getJSONObject(0)
        // Row 0 is the first day's header: date and week joined by two spaces. Rows 1 to 24 are
        // that day's hours.
        assertEquals("${day0.getString("date")}  ${day0.getString("week")}", forecast.rowView(0).texts().first())
        // the hours shown within all three limits are the day's workable hours
        val black = ContextCompat.getColor(show, R.color.black)
        // An hour counts as within the limits only when its wave, cycle and wind texts are all
        // black.
        val within = (1..24).count { i ->
            val row = forecast.rowView(i)
            listOf(R.id.tv_window_wave, R.id.tv_window_cycle, R.id.tv_window_wspd).all { row.findViewById<TextView>(it).currentTextColor == black }
        }
        assertEquals(day0.getInt("totalQuantityHours"), within)
        // The shown count must match both the server's totalQuantityHours and the recount from the
        // raw forecast hours.
        assertEquals(days.workable(1.5, 10.0, 8.0)[0].count { it }, within)

        // under maintenance the statistics give the notice instead
        MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, true)
        MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED_MSG, "系统维护中")
        // The finally block clears both maintenance keys even if an assertion fails, because MMKV
        // values outlive the test and would block the statistics screen in later tests.
        try {
            show.viewById<View>(R.id.tv_statistics_click).performClick()
            idle()
            assertTrue(show.window.decorView.texts().contains("系统维护中"))
            assertNull(shadowOf(show).nextStartedActivity)
        } finally {
            MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, false)
            MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED_MSG, "")
        }

        // Child 1 of the tab control switches the screen from the forecast list to the history
        // list.
        show.viewById<TabControlView>(R.id.tab_control_view).getChildAt(1).performClick()
        val history = show.viewById<RecyclerView>(R.id.rv_operation_window2)
        assertTrue(waitFor { (history.adapter as HistoryWindow3Adapter).getData().isNotEmpty() })
        assertTrue(history.isShown && !forecast.isShown)
        // The history query passes the same limits as doubles: tp is the cycle, hs the wave height
        // and wsd the wind.
        val months = api("/kono/konoMhWorkHistory/getHistoryWindows?latitude=$LAT&longitude=$LNG&tp=8.0&hs=1.5&wsd=10.0").getJSONArray("data")
        val total = months.getJSONObject(0)
        val header = history.rowView(0).texts()
        assertTrue(header.containsAll(listOf("波高≤1.5m", "风≤10.0m/s")))
        // The header's last five texts are the total object's hs, wsd, wd_24, wd_48 and wd_72
        // counts, in that order.
        assertEquals(listOf("hs", "wsd", "wd_24", "wd_48", "wd_72").map { total.getInt(it).toString() }, header.takeLast(5))
        // Entry 0 of the array is the total and entries 1 to 12 are the months, shown as rows 合计
        // then 1月 to 12月.
        assertEquals(listOf("合计") + (1..12).map { "${it}月" }, (1..13).map { history.rowView(it).texts().first() })
        // the total adds up the months
        for (k in listOf("hs", "tp", "wsd", "wd_24")) assertEquals(total.getInt(k), (1..12).sumOf { months.getJSONObject(it).getInt(k) })
    }

    @Test
    fun statisticsShowEachDayAsScheduleAndTheWindowsAsBars() {
        newUser()
        val show = showWindows("1.5", "10", "8")
        show.viewById<View>(R.id.tv_statistics_click).performClick()
        val stats = Robolectric.buildActivity(OperationStatisticsActivity::class.java, shadowOf(show).nextStartedActivity).setup().get()
        val schedule = stats.viewById<RecyclerView>(R.id.rv_schedule)
        @Suppress("UNCHECKED_CAST")
        val rows = { (schedule.adapter as BaseQuickAdapter<StatDaysForecast, *>).data }
        assertTrue(waitFor { rows().size == 7 })
        val ok = forecastDays("1.5", "10", "8").workable(1.5, 10.0, 8.0)
        // The row keeps todayTotalHours as a string, so the recounted hours are converted to text
        // before comparing.
        assertEquals(ok.map { it.count { w -> w }.toString() }, rows().map { it.todayTotalHours })
        // The longest run within each day. A day with no workable hour has no run, so its maximum
        // is 0.
        assertEquals(ok.map { runs(it).maxOrNull() ?: 0 }, rows().map { it.todayMaxSerialHour })
        assertEquals(rows()[0].todayDate.takeLast(2) + "日", schedule.rowView(0).findViewById<TextView>(R.id.tvSchedule).text.toString())
        // bars: windows of at least 24, 48 and 72 hours over the week
        val week = runs(ok.flatten())
        val bars = stats.viewById<BarChart>(R.id.barChart).data.getDataSetByIndex(0)
        // The three bars count windows of at least 24, 48 and 72 hours. A 50-hour window counts in
        // the first two bars.
        assertEquals(listOf(24, 48, 72).map { h -> week.count { it >= h }.toFloat() }, (0 until 3).map { bars.getEntryForIndex(it).y })
        assertEquals(week.count { it >= 24 }, (stats.viewById<RecyclerView>(R.id.rv_statistics_24).adapter as StatisticsAdapter).data.size)
    }

    @Test
    fun limitsNoHourMeetsGiveNoWindows() {
        newUser()
        // Limits this small should leave no forecast hour inside them, so every count below is
        // expected to be zero.
        val show = showWindows("0.01", "0.1", "0.1")
        val forecast = show.viewById<RecyclerView>(R.id.rv_operation_window)
        assertTrue(waitFor { (forecast.adapter as ForecastWindow2Adapter).groupCount == 7 })
        val grey = ContextCompat.getColor(show, R.color.window_text_item_no)
        // Every one of the first day's 24 wave texts must be grey, the colour used for hours
        // outside the limits.
        assertTrue((1..24).all { forecast.rowView(it).findViewById<TextView>(R.id.tv_window_wave).currentTextColor == grey })
        show.viewById<View>(R.id.tv_statistics_click).performClick()
        val stats = Robolectric.buildActivity(OperationStatisticsActivity::class.java, shadowOf(show).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = { (stats.viewById<RecyclerView>(R.id.rv_schedule).adapter as BaseQuickAdapter<StatDaysForecast, *>).data }
        assertTrue(waitFor { rows().size == 7 })
        assertTrue(rows().all { it.todayTotalHours == "0" && it.todayMaxSerialHour == 0 })
        val bars = stats.viewById<BarChart>(R.id.barChart).data.getDataSetByIndex(0)
        assertEquals(listOf(0f, 0f, 0f), (0 until 3).map { bars.getEntryForIndex(it).y })
        show.viewById<TabControlView>(R.id.tab_control_view).getChildAt(1).performClick()
        val history = show.viewById<RecyclerView>(R.id.rv_operation_window2)
        assertTrue(waitFor { (history.adapter as HistoryWindow3Adapter).getData().isNotEmpty() })
        // The history header's five window counts must all be zero for these limits.
        assertEquals(listOf("0", "0", "0", "0", "0"), history.rowView(0).texts().takeLast(5))
    }

    @Test
    fun conditionSetsSavedFromTheStarListedDeletedAndPickedIntoTheForm() {
        newUser()
        for (name in listOf("交通船", "铺缆船"))
            // The two sets are stored through api before MainActivity is launched, so the list
            // screen shows them ahead of the one saved from the star.
            api("/kono/ship/insert", """{"shipName":"$name","waveHeight":1.0,"wavePeriod":6,"windSpeed":8.0}""")
        val main = launchMain()
        val form = main.operationTab()
        val star = form.findViewById<View>(R.id.iv_operation_star_click)
        // a wave height of 0 is refused: the star stays plain
        form.fill("0", "9", "12.5")
        star.performClick()
        fillEditDialog("零浪船")
        // ViewModelProvider keyed by the fragment returns the fragment's own view model, so this
        // is the LiveData the save result goes to.
        val added = ViewModelProvider(FragmentManager.findFragment<Fragment>(star))[OperationWindowViewModel::class.java].addShipData
        assertTrue(waitFor { added.value?.isFailure == true })
        assertFalse(star.isSelected)
        form.fill("2.5", "9", "12.5")
        star.performClick()
        fillEditDialog("起重船")
        assertTrue(waitFor { star.isSelected })
        // The fields are overwritten so the final check proves the values came from picking the
        // saved set, not from what was left in the form.
        form.fill("1", "1", "1")

        form.findViewById<View>(R.id.ll_operation_ship_type).performClick()
        val sets = Robolectric.buildActivity(ShipTypeManagementActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = sets.viewById<RecyclerView>(R.id.rv_ship_type)
        @Suppress("UNCHECKED_CAST")
        val shown = { (list.adapter as BaseQuickAdapter<ShipListBean, *>).data.map { it.shipName } }
        assertTrue(waitFor { shown() == listOf("交通船", "铺缆船", "起重船") })
        // The row text orders the set's values as wave height, wind speed, then period.
        assertEquals("最大浪高2.5m 最大风速12.5m/s 波周期9s", list.rowView(2).findViewById<TextView>(R.id.tv_ship_type_content).text.toString())

        sets.viewById<View>(R.id.tv_ship_type_manage_click).performClick()
        list.rowView(0).findViewById<View>(R.id.iv_ship_type_select).performClick()
        // Called between the two selection taps so the second tap counts as a click of its own.
        pastClickGuard()
        list.rowView(1).findViewById<View>(R.id.iv_ship_type_select).performClick()
        sets.viewById<View>(R.id.btn_ship_type_delete_click).performClick()
        assertTrue(waitFor { shown() == listOf("起重船") })
        // Checks the deletion on the server as well as in the list shown.
        val left = api("/kono/ship/getPages").getJSONObject("data").getJSONArray("list")
        assertEquals(listOf("起重船"), (0 until left.length()).map { left.getJSONObject(it).getString("shipName") })

        // Tapping a row closes the list and writes the picked set back into the form's three
        // fields.
        list.rowView(0).performClick()
        assertTrue(sets.isFinishing)
        assertEquals(listOf("2.5", "9", "12.5"), form.values())
    }

    @Test
    fun projectListUpdatesDeletesSeveralAndATapMovesTheMap() {
        newUser()
        // Creates three addresses at latitudes 20.5, 21.5 and 22.5, all at longitude 112.5.
        for (i in 0..2) api("/kono/konoMhAddress/insert", """{"addressName":"施工点$i","latitude":${20.5 + i},"longitude":112.5}""")
        val places = api("/kono/konoMhAddress/getPages").getJSONObject("data").getJSONArray("list")
        for (i in 0..2) api("/kono/konoMhAddress/collect/${places.getJSONObject(i).getInt("id")}", """{"projectName":"项目$i","remark":""}""")
        // A lambda, so each call fetches the project list again after the screen's changes.
        val projects = { api("/kono/project/getPages").getJSONObject("data").getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }
        val main = launchMain()
        // nothing in the app opens the list: it is started on its own
        val screen = Robolectric.buildActivity(ProjectManagementActivity::class.java).setup().get()
        val list = screen.viewById<RecyclerView>(R.id.rv_project)
        assertTrue(waitFor { list.adapter!!.itemCount == 3 })

        // Switches the list into manage mode, which shows the edit and select controls used below.
        screen.viewById<View>(R.id.tv_project_manage_click).performClick()
        idle()
        list.rowView(0).findViewById<View>(R.id.iv_project_edit_click).performClick()
        fillEditDialog("一期吊装", "夜间停工")
        assertTrue(waitFor { projects()[0].let { it.getString("projectName") == "一期吊装" && it.getString("remark") == "夜间停工" } })
        // The row shows the remark with the 备注： prefix.
        assertEquals(listOf("一期吊装", "备注：夜间停工"), list.rowView(0).texts())

        list.rowView(1).findViewById<View>(R.id.iv_project_select).performClick()
        list.rowView(2).findViewById<View>(R.id.iv_project_select).performClick()
        screen.viewById<View>(R.id.btn_project_delete_click).performClick()
        assertTrue(waitFor { list.adapter!!.itemCount == 1 })
        assertEquals(listOf("一期吊装"), projects().map { it.getString("projectName") })

        // After the deletion only the first row is left, and tapping it centres the main map on
        // 20.5, 112.5, the position given to the first address.
        list.rowView(0).performClick()
        assertTrue(screen.isFinishing)
        idle()
        val target = main.amap(R.id.map_view).cameraPosition.target
        assertEquals(20.5, target.latitude, 1e-9)
        assertEquals(112.5, target.longitude, 1e-9)
    }

    private companion object {
        /**
         * Used for the map pick, the windows screen and every forecast and history query, so all
         * of them concern one point.
         */
        const val LAT = 21.42
        const val LNG = 111.85
    }
}
