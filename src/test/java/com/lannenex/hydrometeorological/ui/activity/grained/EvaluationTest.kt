/*
 * Checks the wind-farm post-evaluation screens reached from AssessmentOptionActivity for project
 * "3". options builds the option list; open taps one row past the click guard, checks that
 * projectId "3" is passed on, and builds whichever activity the intent names; rows reads the label
 * and value beans behind a grid-power list. Each screen test waits for its asynchronous load, then
 * compares charts, lists and texts with server answers read through data or api. Two tests use
 * other farms, one built straight from an intent and one created through a POST first, so the
 * empty cases have their own data.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.RoseChart
import com.google.gson.JsonParser
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.data
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.tree
import com.lannenex.hydrometeorological.ui.activity.assessment.BenefitActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.ComprehensiveActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.GridPowerActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.WindConditionActivity
import com.lannenex.hydrometeorological.ui.fragment.assessment.adapter.TemperatureBoxAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.PreviewPictureDialogFragment
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Wind-farm post-evaluation of the seeded farm (project 3: four turbines, running since 2021). */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest : AppTest() {

    /**
     * Signs in before every test so the evaluation requests carry a session.
     */
    @Before
    fun login() { signIn() }

    /**
     * projectId is passed as the String "3", the form the later screens are checked to receive.
     */
    private fun options() = Robolectric.buildActivity(AssessmentOptionActivity::class.java,
        Intent().putExtra("projectTitle", "阳江南鹏岛海上风电场").putExtra("projectId", "3")).setup().get()

    /** Taps option [row] as the user does and opens the screen it starts. */
    private fun open(row: Int): Activity {
        val a = options()
        pastClickGuard() // the rows ignore a tap within a second of the last one, wherever it was
        // row is the option's adapter position, so open(0) to open(4) follow the order of the
        // option list.
        a.viewById<RecyclerView>(R.id.rv_assessment_option_main).rowView(row).performClick()
        // nextStartedActivity returns the intent the tap started, or null if nothing started,
        // which the next line's call would then fail on.
        val next = shadowOf(a).nextStartedActivity
        assertEquals("3", next.getStringExtra("projectId"))
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /**
     * Only valid on screens whose rv_grid_power adapter holds PowerGenerationContrastListBean; the
     * cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(a: Activity) = (a.viewById<RecyclerView>(R.id.rv_grid_power).adapter as BaseQuickAdapter<PowerGenerationContrastListBean, *>).data

    @Test
    fun eachOptionOpensItsEvaluation() {
        // Listed in option order, so index i is the screen row i must open.
        val screens = listOf(WindConditionActivity::class, GridPowerActivity::class, EquipmentOperationQualityActivity::class,
            BenefitActivity::class, ComprehensiveActivity::class)
        screens.forEachIndexed { row, screen ->
            val a = options()
            a.viewById<RecyclerView>(R.id.rv_assessment_option_main).rowView(row).performClick()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(screen.java.name, next.component!!.className)
            assertEquals("3", next.getStringExtra("projectId"))
        }
    }

    @Test
    fun windConditionDrawsDailyAndAnnualCurvesAndBothRoses() {
        val a = open(0)
        val pager = a.viewById<ViewPager2>(R.id.vp2_wind_condition_viewpage)
        // Bins per chart: 24 hours of the day on page 0, 12 months on page 1.
        val bins = mapOf(0 to 24, 1 to 12)
        // Pages 0 and 1 hold the curve charts, pages 2 and 3 the roses.
        for (page in 0..3) {
            pager.currentItem = page
            // A ViewPager2's first child is its internal RecyclerView; the holder at position page
            // is that page's root, and !! fails if it is not laid out.
            val root = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            if (page < 2) {
                val speed = root.findViewById<CombinedChart>(R.id.cchart_wind_condition_direction_speed)
                assertTrue(waitFor { speed.data != null })
                // Design and running curves, one point per hour of the day or per month.
                assertEquals(2, speed.data.dataSetCount)
                // entryCount counts both data sets, so page 0 expects 24 * 2 = 48 points and page
                // 1 12 * 2 = 24.
                assertEquals(bins[page]!! * 2, speed.data.entryCount)
                // Hours run 0 to 23, so xMax is 23; months run 1 to 12, so xMax is 12.
                assertEquals(if (page == 0) 23f else 12f, speed.data.xMax)
                // The power chart carries the same design and running pair.
                assertEquals(2, root.findViewById<CombinedChart>(R.id.cchart_wind_condition_direction_power).data.dataSetCount)
            } else {
                val design = root.findViewById<RoseChart>(R.id.rchart_wind_condition_direction_speed)
                assertTrue(waitFor { design.data != null })
                // 16 sectors each; direction frequencies are shares of the whole year.
                val running = root.findViewById<RoseChart>(R.id.rchart_wind_condition_direction_power).data.getDataSetByIndex(0)
                assertEquals(16, design.data.getDataSetByIndex(0).entryCount)
                // The running rose's 16 sectors sum to 100 per cent, within 0.5 to absorb rounding
                // in each share.
                assertEquals(100f, (0 until 16).sumOf { running.getEntryForIndex(it).y.toDouble() }.toFloat(), 0.5f)
            }
        }
    }

    @Test
    fun gridPowerShowsMonthlyEnergyOfThePickedYear() {
        // Row 1 is the grid-power option; the cast fails if another screen was started.
        val a = open(1) as GridPowerActivity
        val chart = a.viewById<CombinedChart>(R.id.cchart_grid_power)
        val menu = a.viewById<TextView>(R.id.tv_grid_power_selectMenu)
        // Waits for both the chart and the four comparison rows: design energy, design hours,
        // running energy and running hours.
        assertTrue(waitFor { chart.data != null && a.viewById<RecyclerView>(R.id.rv_grid_power).adapter!!.itemCount == 4 })
        // The first year of operation is a full year: a bar per month, at x = month.
        assertEquals("2021", menu.text.toString())
        // Entries 0 to 11 sit at x = 1 to 12, one bar per month.
        assertEquals((1..12).map { it.toFloat() }, (0 until 12).map { chart.data.barData.getDataSetByIndex(0).getEntryForIndex(it).x })
        // Design against running energy and hours of that year, and the running energy's offset from the design.
        val c = data("GET", "/kono/windField/monthPowerGenerationContrast/3/2021").asJsonObject
        // Each value is shown truncated to an integer, so 1234.9 would read "1234".
        assertEquals(listOf("designPower", "designHour", "runningPower", "runningHour").map { c[it].asDouble.toInt().toString() }, rows(a).map { it.value })
        // powerOffset is a fraction; the screen scales it by 100, formats it with decimalKeepOne
        // and adds " %".
        assertEquals(MathUtil.decimalKeepOne(c["powerOffset"].asDouble * 100) + " %", a.viewById<TextView>(R.id.tv_grid_power_value).text.toString())
        // Picking the current year shows the months reached so far.
        menu.performClick()
        // Once opened, the year menu is the only ListView in the window's view tree.
        val years = a.window.decorView.tree().filterIsInstance<ListView>().single()
        val now = LocalDate.now()
        // The list starts at 2021 in year order, so position now.year - 2021 is the current year;
        // three years on is position 3.
        years.performItemClick(null, now.year - 2021, 0)
        // The current year shows one bar per month reached, so one bar in January and twelve in
        // December.
        assertTrue(waitFor { chart.data.entryCount == now.monthValue })
        assertEquals(now.year.toString(), menu.text.toString())
    }

    @Test
    fun gridPowerOfAYearWithoutRecordsShowsNoBarsAndNoComparison() {
        // The Rudong farm (in operation since 2020) lost its 2022 records.
        val a = Robolectric.buildActivity(GridPowerActivity::class.java, Intent().putExtra("projectTitle", "如东海上风电场").putExtra("projectId", "4")).setup().get()
        val chart = a.viewById<CombinedChart>(R.id.cchart_grid_power)
        // The four rows of the default year must be present before switching, so their later
        // absence shows the switch emptied them.
        assertTrue(waitFor { chart.data != null && rows(a).size == 4 })
        a.viewById<View>(R.id.tv_grid_power_selectMenu).performClick()
        // Position 2 is 2022 for a list starting at 2020, as the title check below confirms.
        a.window.decorView.tree().filterIsInstance<ListView>().single().performItemClick(null, 2, 0)
        // Both the bars and the comparison rows go empty for a year without records.
        assertTrue(waitFor { chart.data.entryCount == 0 && rows(a).isEmpty() })
        assertEquals("2022", a.viewById<TextView>(R.id.tv_grid_power_selectMenu).text.toString())
        // The comparison block is hidden along with its rows.
        assertEquals(View.GONE, a.viewById<View>(R.id.ll_grid_power).visibility)
    }

    @Test
    fun gridPowerOfAFarmWithoutRunningDataShowsNoYearsAndNoBars() {
        // Creates a farm that has no running data.
        data("POST", "/kono/item", """{"name":"钦州新建风电场","type":"ASSESSMENT_OPTION","latitude":21.6,"longitude":108.6,"linkman":"林工","contactPhone":"13800000000"}""")
        // last picks the newest record of that name, in case earlier runs left others.
        val id = data("GET", "/kono/windFarm/project/list?pageSize=100").asJsonObject["records"].asJsonArray
            .map { it.asJsonObject }.last { it["projectName"].asString == "钦州新建风电场" }["id"].asString
        val a = Robolectric.buildActivity(GridPowerActivity::class.java, Intent().putExtra("projectTitle", "钦州新建风电场").putExtra("projectId", id)).setup().get()
        // With no years to offer, the year menu's group is hidden.
        assertTrue(waitFor { a.viewById<View>(R.id.g_grid_power_selectMenu).visibility == View.GONE })
        // The chart's data is never set when there is nothing to show.
        assertNull(a.viewById<CombinedChart>(R.id.cchart_grid_power).data)
        assertTrue((a.viewById<RecyclerView>(R.id.rv_grid_power).adapter as BaseQuickAdapter<*, *>).data.isEmpty())
        assertEquals(View.GONE, a.viewById<View>(R.id.ll_grid_power).visibility)
    }

    @Test
    fun equipmentQualityChartsEachTurbineAndFiltersPicturesByMachine() {
        val a = open(2)
        // The charts are searched in the window's whole view tree; first throws if none is
        // attached.
        val charts = listOf(R.id.cchart_operation_wind_chart1, R.id.cchart_operation_wind_chart2).map { id -> a.window.decorView.tree().first { it.id == id } as CombinedChart }
        assertTrue(waitFor { charts.all { it.data != null } })
        // Failure and maintenance hours of turbines F01..F04, each bar at its turbine number.
        val health = api("/kono/windField/equipmentHealthBarChart/3").getJSONObject("data")
        // Chart 0 pairs the failure list with failureDuration, chart 1 the maintain list with
        // maintenanceDuration.
        listOf("failure" to "failureDuration", "maintain" to "maintenanceDuration").forEachIndexed { i, (list, key) ->
            val want = health.getJSONArray(list).let { l -> (0 until l.length()).map { l.getJSONObject(it).let { o -> o.getInt("equipmentNo").toFloat() to o.getDouble(key).toFloat() } } }
            val set = charts[i].data.barData.getDataSetByIndex(0)
            assertEquals(want, (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } })
        }
        // Fixed failure hours for the four seeded turbines, so the server's figures are pinned as
        // well as echoed.
        assertEquals(listOf(1f to 86f, 2f to 12f, 3f to 140f, 4f to 30f), charts[0].data.barData.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x to e.y } } })

        // Switches to the second page without animation so its views attach at once.
        a.viewById<ViewPager2>(R.id.vp2_equipment_operation_quality_viewpage).setCurrentItem(1, false)
        // Re-searched on each call since the tab views attach later; an entry is null until its
        // list exists.
        val lists = { listOf(R.id.rv_temperature_box, R.id.rv_vibration_show).map { id -> a.window.decorView.tree().firstOrNull { it.id == id } as RecyclerView? } }
        (a.window.decorView.tree().first { it is TextView && it.text.toString() == "振动显示" }.parent as View).performClick()
        // Every turbine's temperature box and vibration pictures until a machine is picked, then that machine's only.
        assertTrue(waitFor { lists().all { it?.adapter?.itemCount == 4 } })
        a.window.decorView.tree().first { it.id == R.id.tv_operation_wind_evaluation_selectMenu }.performClick()
        // Picks menu position 1, which the following checks tie to machine 2.
        a.window.decorView.tree().filterIsInstance<ListView>().single().performItemClick(null, 1, 0)
        // After the pick each list holds only the chosen machine's single entry.
        assertTrue(waitFor { lists().all { it!!.adapter!!.itemCount == 1 } })
        // The vibration tab shows machine 2's title and both its pictures.
        val vib = api("/kono/windField/equipmentHealth/3/2?machineNo=2").getJSONArray("data").getJSONObject(0)
        val row = lists()[1]!!.rowView(0)
        // The title is prefixed with the row's number, so the first row reads "1) " plus the
        // title.
        assertEquals("1) " + vib.getString("title"), row.findViewById<TextView>(R.id.tv_temperature_box_title).text.toString())
        assertEquals(vib.getJSONArray("img").let { l -> (0 until l.length()).map { l.getString(it) } }, (lists()[1]!!.adapter as TemperatureBoxAdapter).data[0].img)
        // Both picture views show because the record carries two images.
        assertTrue(listOf(R.id.iv_temperature_box_img1, R.id.iv_temperature_box_img2).all { row.findViewById<View>(it).visibility == View.VISIBLE })
        // The temperature box plot opens enlarged.
        lists()[0]!!.rowView(0).findViewById<View>(R.id.iv_temperature_box_img1).performClick()
        idle()
        // Tapping the temperature-box plot adds a PreviewPictureDialogFragment.
        assertTrue((a as FragmentActivity).supportFragmentManager.fragments.any { it is PreviewPictureDialogFragment })
        // So does a vibration row's first picture.
        lists()[1]!!.rowView(0).findViewById<View>(R.id.iv_temperature_box_img1).performClick()
        idle()
        // The vibration picture adds a second preview, so two now coexist.
        assertEquals(2, a.supportFragmentManager.fragments.count { it is PreviewPictureDialogFragment })
        // A rotation rebuilds the screen with its previews.
        a.recreate()
        idle()
    }

    @Test
    fun benefitListsTheRateOfReturnPaybackAndDebtRatio() {
        val a = open(3)
        val list = a.viewById<RecyclerView>(R.id.rv_benefit)
        // Three rows: internal rate of return, payback period and maximum debt ratio.
        assertTrue(waitFor { list.adapter!!.itemCount == 3 })
        val bean = data("GET", "/kono/windField/benefitEvaluation/3").asJsonObject
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<PowerGenerationContrastListBean, *>).data
        // Each value is formatted with decimalKeepTwo, in the same order as the rows.
        assertEquals(listOf("financialIncome", "investmentPaybackPeriod", "maximumAssetLiabilityRatio").map { MathUtil.decimalKeepTwo(bean[it].asDouble) },
            rows.map { it.value })
        // 财务内部收益率 is a rate in per cent: discounted at it, the yearly income over the farm's life repays the
        // investment, so the annuity factor at that rate is the payback period (investment over yearly income).
        val life = JsonParser.parseString(StandInServer::class.java.getResource("/standin/data/field.json")!!.readText()).asJsonObject["farms"]
            .asJsonArray.map { it.asJsonObject }.single { it["itemId"].asInt == 3 }["operatingYears"].asDouble
        // Per cent to fraction: "8.00" becomes 0.08.
        val rate = rows[0].value.toDouble() / 100
        // The annuity factor (1 - (1 + r)^-n) / r: at r = 0.08 and n = 20, 1.08^-20 ≈ 0.2145,
        // giving (1 - 0.2145) / 0.08 ≈ 9.82 years, checked within 0.1.
        assertEquals(rows[1].value.toDouble(), (1 - Math.pow(1 + rate, -life)) / rate, 0.1)
    }

    @Test
    fun comprehensiveShowsScoreLevelAndVerdict() {
        val a = open(4)
        val score = a.viewById<TextView>(R.id.tv_comprehensive_score)
        val bean = data("GET", "/kono/windField/comprehensiveEvaluation/3").asJsonObject
        // Waits for the score text to match the formatted score; level and verdict are set with
        // it, so they are compared directly.
        assertTrue(waitFor { score.text.toString() == MathUtil.decimalKeepOne(bean["score"].asDouble) })
        assertEquals(bean["level"].asString, a.viewById<TextView>(R.id.tv_comprehensive_level).text.toString())
        assertEquals(bean["evaluate"].asString, a.viewById<TextView>(R.id.tv_comprehensive_evaluate).text.toString())
    }
}
