/*
 * Covers the product map (ForecastMainActivity2 hosting GrainedMapFragment), its search and
 * example shortcuts, the refined project list and forecast, and adding, editing and deleting
 * projects. productMap waits on the fragment's view model until both the device list and the
 * wind-farm list have loaded. projects and create read and write WIND_POWER_FORECAST items through
 * data, so tests can check what the server saved. projectList, rows and tapRow drive
 * GrainedProjectListActivity by project name rather than position. Started screens are read with
 * next and rebuilt from their intents, so each step runs on the real extras. The maintenance flag
 * is reset in finally, and the delete test signs in as a fresh account.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.RoseChart
import com.google.gson.JsonObject
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.data
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.tree
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.fragment.grained.GrainedMapFragment
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.edittext.MultiLineEditText
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/** The product map, its projects and a project's refined forecast. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest : AppTest() {

    /**
     * Signs in before every test, so the map and list requests belong to that account.
     */
    @Before
    fun login() { signIn() }

    /** The product map as the "mine" menu opens it for product [type]. */
    private fun productMap(type: Int): ForecastMainActivity2 {
        // Type 40 gets the refined-grid title; any other type the post-evaluation title.
        val a = Robolectric.buildActivity(ForecastMainActivity2::class.java,
            Intent().putExtra("projectTitle", if (type == 40) "细网格预报" else "风电场后评估").putExtra("projectType", type)).setup().get()
        // single() fails unless exactly one GrainedMapFragment is attached.
        val map = a.supportFragmentManager.fragments.filterIsInstance<GrainedMapFragment>().single()
        // The view model is fetched with the map fragment as its owner.
        val vm = ViewModelProvider(map)[GrainedMapFragment.GrainedMapViewModel::class.java]
        // Both LiveData values must be set before the map is used, or markers and search would be
        // empty.
        assertTrue(waitFor { vm.windDeviceListBean.value != null && vm.windFarmPointGetWindFarmInit.value != null })
        return a
    }

    /**
     * Returns null when nothing was started, which the maintenance check relies on.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    /**
     * pageSize=100 keeps every record these tests create on one page.
     */
    private fun projects() = data("GET", "/kono/item?type=WIND_POWER_FORECAST&pageSize=100")
        .asJsonObject["records"].asJsonArray.map { it.asJsonObject }

    private fun create(name: String): JsonObject {
        // single fails if the name already exists, so each test creates distinct names.
        data("POST", "/kono/item", """{"name":"$name","type":"WIND_POWER_FORECAST","latitude":21.5,"longitude":111.9,"linkman":"林工","contactPhone":"13800000000","description":"海上升压站"}""")
        return projects().single { it["name"].asString == name }
    }

    /** The project list behind the map's "my projects" button, for wind-power forecast projects. */
    private fun projectList() = Robolectric.buildActivity(GrainedProjectListActivity::class.java,
        Intent().putExtra("projectTitle", "风电功率预测").putExtra("projectType", 60)).setup()

    @Suppress("UNCHECKED_CAST")
    private fun Activity.rows() = (viewById<RecyclerView>(R.id.rv_grained_project_list).adapter as BaseQuickAdapter<GrainedProjectListBean, *>).data

    private fun Activity.tapRow(name: String) =
        viewById<RecyclerView>(R.id.rv_grained_project_list).rowView(rows().indexOfFirst { it.name == name }).performClick()

    @Test
    fun mapShowsWindFarmsFindsProjectsAndOpensTheForecastAtAFarm() {
        val a = productMap(40)
        val map = a.window.decorView.tree().filterIsInstance<MapView>().single().map
        val farms = map.getOverlays(Marker::class.java)
        // Three farm markers, in this order; later steps use them by index.
        assertEquals(listOf("阳江南鹏岛海上风电场", "如东海上风电场", "平潭外海风电场"), farms.map { it.title })

        a.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        val search = a.viewById<View>(R.id.msv_searchview_mapchange_search)
        search.tree().filterIsInstance<EditText>().single().setText("阳江")
        val hits = search.tree().filterIsInstance<ListView>().single()
        // Typing 阳江 yields two hits; the one at position 1 is the project checked next.
        assertTrue(waitFor { hits.adapter.count == 2 })
        val project = hits.adapter.getItem(1) as WindDeviceListBean
        assertEquals("阳江风机基础冲刷监测", project.name)
        hits.performItemClick(hits.adapter.getView(1, null, hits), 1, 0)
        // Advances the main looper a second so the camera move completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(project.latitude, map.cameraPosition.target.latitude, 1e-9)
        // The search hit centres the camera on the project at zoom 10.
        assertEquals(10f, map.cameraPosition.zoom)

        map.performMarkerClick(farms[1])
        val forecast = a.next()
        assertEquals(WeatherOfSeaDetailProActivity::class.java.name, forecast.component!!.className)
        assertEquals(farms[1].position.latitude, forecast.getDoubleExtra("latitude", 0.0), 1e-9)
        // A farm marker opens the detail at the marker's position in grained mode.
        assertTrue(forecast.getBooleanExtra("isGrainedMap", false))
        // Under maintenance a marker only tells so.
        MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, true)
        // Both the flag and its message must be set; the message is the text expected on screen.
        MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED_MSG, "系统维护中")
        try {
            map.performMarkerClick(farms[0])
            idle()
            // Under maintenance the marker starts nothing.
            assertNull(a.next())
            assertTrue(a.window.decorView.texts().contains("系统维护中"))
        } finally {
            MMKVUtil.set(AppState.KEY_MAINTENANCE_REQUIRED, false)
        }
    }

    @Test
    fun searchWithoutAHitShowsNoDataAndLeavesTheMap() {
        val a = productMap(40)
        val map = a.window.decorView.tree().filterIsInstance<MapView>().single().map
        // Captured before searching so the test can show the search moved nothing.
        val camera = map.cameraPosition.target
        a.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        val search = a.viewById<View>(R.id.msv_searchview_mapchange_search)
        search.tree().filterIsInstance<EditText>().single().setText("钦州")
        // A search with no hit shows a visible 无数据 label.
        assertTrue(waitFor { search.tree().any { it is TextView && it.text == "无数据" && it.isShown } })
        assertEquals(0, search.tree().filterIsInstance<ListView>().single().adapter.count)
        // The camera target is unchanged when nothing was found.
        assertEquals(camera, map.cameraPosition.target)
    }

    @Test
    fun exampleExplainsOnceThenOpensTheFirstProjectOfTheProduct() {
        val a = productMap(40)
        a.viewById<View>(R.id.iv_searchview_mapchange_example).performClick()
        idle()
        // Ticks the reminder tip, then confirms, which opens the first project of this product.
        a.viewById<View>(R.id.tv_dialogx_grained_example_left_tip).performClick()
        a.viewById<View>(R.id.dialogx_grained_example_confirm).performClick()
        idle()
        val forecast = a.next()
        assertEquals(WeatherOfSeaDetailProActivity::class.java.name, forecast.component!!.className)
        // 21.42 is the latitude of the product's first project.
        assertEquals(21.42, forecast.getDoubleExtra("latitude", 0.0), 1e-9)
        // It opens on the project's hours and their four charts.
        val d = Robolectric.buildActivity(WeatherOfSeaDetailProActivity::class.java, forecast).setup().get()
        val charts = d.window.decorView.tree().filterIsInstance<CombinedChart>()
        // The grained detail screen carries exactly four combined charts.
        assertEquals(4, charts.size)
        // Waits until the table has more than 24 rows and every chart has entries.
        assertTrue(waitFor { (d.viewById<RecyclerView>(R.id.rv_weather_of_sea).adapter?.itemCount ?: 0) > 24 && charts.all { it.data != null && it.data.entryCount > 0 } })

        // "Don't remind again" was ticked: the post-evaluation example opens straight away.
        val b = productMap(50)
        b.viewById<View>(R.id.iv_searchview_mapchange_example).performClick()
        idle()
        val options = b.next()
        assertEquals(AssessmentOptionActivity::class.java.name, options.component!!.className)
        assertEquals("5", options.getStringExtra("projectId"))
    }

    @Test
    fun projectRefinedForecastFromTheRefinedProjectList() {
        val l = Robolectric.buildActivity(GrainedListActivity::class.java,
            Intent().putExtra("projectTitle", "精细化预报").putExtra("projectType", 1)).setup().get()
        val list = l.viewById<RecyclerView>(R.id.rv_grained_detail)
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        // The rows ignore taps within a second of the clock's start (it reads near 1970 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first row is the refined project with id "1".
        list.rowView(0).performClick()
        val next = l.next()
        assertEquals(ForecastMainActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("projectId"))
        // The first tab: the wind form by hour, its line chart and rose at the project's point.
        val f = Robolectric.buildActivity(ForecastMainActivity::class.java, next).setup().get()
        // The tab's views are searched in the whole window tree, since they sit inside a page.
        val form = f.window.decorView.tree().first { it.id == R.id.rv_wind_speed_direction } as RecyclerView
        val chart = f.window.decorView.tree().first { it.id == R.id.cchart_wind_speed_direction } as CombinedChart
        val rose = f.window.decorView.tree().first { it.id == R.id.rchart_wind_speed_direction } as RoseChart
        assertTrue(waitFor { (form.adapter?.itemCount ?: 0) > 0 && chart.data != null && rose.data != null })
        assertTrue(chart.data.entryCount > 0 && rose.data.entryCount > 0)
        // A tapped sector's highlight is placed on the rose, away from the canvas corner.
        rose.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rose.layout(0, 0, 800, 400)
        val set = rose.data.getDataSetByIndex(0)
        // maxBy picks the largest sector (the first on ties), so the touch lands on a sector with
        // data.
        val k = (0 until set.entryCount).maxBy { set.getEntryForIndex(it).y }
        // Angle to the middle of sector k: rotation + (k + 0.5) * sector angle; with 22.5°
        // sectors, k = 3 and rotation 270 this is 270 + 78.75 = 348.75°.
        val a = Math.toRadians((rose.rotationAngle + (k + 0.5f) * rose.drawAngles[0]).toDouble())
        val box = rose.circleBox
        // The touch point is 20 px from the centre along that angle.
        val h = rose.getHighlightByTouchPoint(box.centerX() + 20 * Math.cos(a).toFloat(), box.centerY() + 20 * Math.sin(a).toFloat())
        rose.highlightValue(h)
        // Drawing onto a bitmap gives the highlight its drawX and drawY.
        rose.draw(Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)))
        // The drawn highlight must lie within the circle's radius of its centre.
        assertTrue(Math.hypot((h.drawX - box.centerX()).toDouble(), (h.drawY - box.centerY()).toDouble()) <= box.width() / 2)
    }

    @Test
    fun addProjectFromTheList() {
        // The controller is kept for the pause and resume below.
        val list = projectList()
        val l = list.get()
        l.viewById<View>(R.id.v_grained_project_list_add_click).performClick()
        // The edit screen is built from the intent the add button started.
        val e = Robolectric.buildActivity(GrainedProjectEditActivity::class.java, l.next()).setup().get()
        e.viewById<EditText>(R.id.et_grained_project_edit_title).setText("阳江功率预测")
        e.viewById<EditText>(R.id.et_grained_project_edit_location_lat).setText("21.45")
        e.viewById<EditText>(R.id.et_grained_project_edit_location_lng).setText("111.85")
        e.viewById<EditText>(R.id.et_grained_project_edit_contact_name).setText("林工")
        e.viewById<EditText>(R.id.et_grained_project_edit_contact_phone).setText("13912345678")
        e.viewById<MultiLineEditText>(R.id.et_grained_project_edit_desc).editText.setText("二期风机功率预测")
        e.viewById<View>(R.id.tv_grained_project_edit_confirm).performClick()
        // Finishing signals that the form was accepted and saved.
        assertTrue(waitFor { e.isFinishing })
        // Saved under the list's product type.
        val p = projects().single { it["name"].asString == "阳江功率预测" }
        assertEquals(21.45, p["latitude"].asDouble, 1e-9)
        assertEquals("13912345678", p["contactPhone"].asString)
        // The type comes from the list's projectType 60.
        assertEquals("WIND_POWER_FORECAST", p["type"].asString)
        assertEquals("二期风机功率预测", p["description"].asString)
        // Pausing and resuming the list reloads it with the new project.
        list.pause().resume()
        assertTrue(waitFor { l.rows().any { it.name == "阳江功率预测" } })
    }

    @Test
    fun projectFormRefusesMissingContactAndBadPhone() {
        // Counted first so the end can show nothing was saved.
        val before = projects().size
        // Each call builds a new form with editType 100 and returns the latest toast.
        fun submit(contact: String, phone: String): String {
            val e = Robolectric.buildActivity(GrainedProjectEditActivity::class.java,
                Intent().putExtra("projectTypeStr", "WIND_POWER_FORECAST").putExtra("editType", 100)).setup().get()
            e.viewById<EditText>(R.id.et_grained_project_edit_title).setText("湛江功率预测")
            e.viewById<EditText>(R.id.et_grained_project_edit_contact_name).setText(contact)
            e.viewById<EditText>(R.id.et_grained_project_edit_contact_phone).setText(phone)
            e.viewById<View>(R.id.tv_grained_project_edit_confirm).performClick()
            idle()
            // A refused form keeps the screen open.
            assertFalse(e.isFinishing)
            return ShadowToast.getTextOfLatestToast()
        }
        // An empty contact gives the required-fields message; a 7-digit phone gives the
        // phone-number message.
        assertEquals("必填数据不能为空", submit("", "13912345678"))
        assertEquals("请输入正确的手机号码", submit("林工", "1391234"))
        // Neither refused form added a project.
        assertEquals(before, projects().size)
    }

    @Test
    fun editProjectInManageMode() {
        val id = create("如东功率预测")["id"].asString
        val l = projectList().get()
        assertTrue(waitFor { l.rows().any { it.name == "如东功率预测" } })
        // The title bar's single action switches the list to manage mode, where a row tap opens
        // its edit form.
        l.window.decorView.tree().single { it.tag is TitleBar.Action }.performClick()
        idle()
        l.tapRow("如东功率预测")
        val e = Robolectric.buildActivity(GrainedProjectEditActivity::class.java, l.next()).setup().get()
        val name = e.viewById<EditText>(R.id.et_grained_project_edit_title)
        assertEquals("如东功率预测", name.text.toString())
        // The form is filled from the saved project, including the description create sent.
        assertEquals("海上升压站", e.viewById<MultiLineEditText>(R.id.et_grained_project_edit_desc).contentText)
        name.setText("如东二期功率预测")
        e.viewById<View>(R.id.tv_grained_project_edit_confirm).performClick()
        assertTrue(waitFor { e.isFinishing })
        // The same id now carries the new name, so editing updated the record rather than adding
        // one.
        assertEquals("如东二期功率预测", projects().single { it["id"].asString == id }["name"].asString)
    }

    @Test
    fun monitoringProjectSavesTheCodeOfTheChosenElement() {
        // Created without a monitoringElement, so the menu opens with nothing ticked.
        data("POST", "/kono/item", """{"name":"湛江水文监测","type":"MARINE_MONITORING","latitude":21.2,"longitude":110.4,"linkman":"林工","contactPhone":"13800000000"}""")
        val l = Robolectric.buildActivity(GrainedProjectListActivity::class.java,
            Intent().putExtra("projectTitle", "海洋监测").putExtra("projectType", 20)).setup().get()
        assertTrue(waitFor { l.rows().any { it.name == "湛江水文监测" } })
        l.window.decorView.tree().single { it.tag is TitleBar.Action }.performClick()
        idle()
        l.tapRow("湛江水文监测")
        val e = Robolectric.buildActivity(GrainedProjectEditActivity::class.java, l.next()).setup().get()
        // Saved with no element, the menu opens with none ticked; 冲刷 is ticked and confirmed.
        e.viewById<View>(R.id.tv_grained_project_edit_monitoring_element).performClick()
        idle()
        val menu = e.window.decorView.tree().filterIsInstance<ListView>().single()
        // The item is found by its text; single fails unless exactly one item reads 冲刷.
        val at = (0 until menu.adapter.count).single { menu.adapter.getItem(it).toString() == "冲刷" }
        menu.performItemClick(menu.adapter.getView(at, null, menu), at, 0)
        // Confirms the ticked element before saving.
        e.viewById<View>(R.id.btn_selectNegative).performClick()
        idle()
        e.viewById<View>(R.id.tv_grained_project_edit_confirm).performClick()
        assertTrue(waitFor { e.isFinishing })
        val saved = data("GET", "/kono/item?type=MARINE_MONITORING&pageSize=100").asJsonObject["records"].asJsonArray
            .map { it.asJsonObject }.single { it["name"].asString == "湛江水文监测" }
        // The server stores the element as its code SCOUR.
        assertEquals(listOf("SCOUR"), saved["monitoringElement"].asJsonArray.map { it.asString })
    }

    @Test
    fun deleteSelectedOrAllProjectsAfterConfirming() {
        // A new account, so that "all" is this test's projects only.
        signIn("137" + (10000000..99999999).random(), null)
        val names = listOf("平潭功率预测", "莆田功率预测", "漳浦功率预测")
        // Three projects, so picking two then all gives distinct counts.
        names.forEach(::create)
        val l = projectList().get()
        assertTrue(waitFor { l.rows().size == 3 })
        val count = { l.viewById<TextView>(R.id.tv_grained_project_list_selected_ll_count).text.toString() }
        // Enters delete mode, where a row tap selects the row.
        l.viewById<View>(R.id.v_grained_project_list_delete_click).performClick()
        l.tapRow(names[0])
        // Rows ignore a second tap within a second, so the guard is passed between the two taps.
        pastClickGuard()
        l.tapRow(names[2])
        assertEquals("共选中 2 项", count())
        // Select-all takes the count from 2 to 3.
        l.viewById<View>(R.id.v_grained_project_list_select_all_click).performClick()
        assertEquals("共选中 3 项", count())
        l.viewById<View>(R.id.ll_grained_project_list_delete).performClick()
        idle()
        // The dialog's delete confirms; only then is anything removed.
        l.viewById<View>(R.id.tv_dialogx_project_delete).performClick()
        assertTrue(waitFor { l.rows().isEmpty() })
        // Both the list and the server are empty for this account.
        assertTrue(projects().isEmpty())
    }
}
