/*
 * Robolectric tests of the scour-protection map screen and the trend screens it opens. Each test
 * signs in and then starts ScourProtectionActivity with a title extra. It drives the AMap markers,
 * the search view or the detail panel, and builds any next screen from the Intent the shadow
 * recorded. Rows, dates, depths and web scene ids are then checked against fixed literal values
 * from the backend. The helpers read sorted marker titles and the detail heading, and send real
 * touch taps to views that react to gestures rather than to performClick.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.grained.GrainedProjectListActivity
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.activity.scour.ScourTendencyActivity
import com.lannenex.hydrometeorological.ui.activity.scour.scour2.ScourTendencyActivity2
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScourTest : AppTest() {

    @Before
    fun login() { signIn() }

    /**
     * The explicit component set on the Intent matches the activity being built, and
     * "projectTitle" supplies the screen's title.
     */
    private fun launch(): ScourProtectionActivity = Robolectric.buildActivity(
        ScourProtectionActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ScourProtectionActivity::class.java).putExtra("projectTitle", "冲刷保护")
    ).setup().get()

    /**
     * Sorting makes the comparison independent of the order in which the map returns its overlays.
     */
    private fun titles(map: AMap) = map.getOverlays(Marker::class.java).map { it.title }.sorted()

    /** A single tap, confirmed once the double-tap time has passed. */
    private fun View.tap() {
        val t = SystemClock.uptimeMillis()
        // DOWN and UP share one event time and the view's centre, making a zero-length tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(t, t, action, width / 2f, height / 2f, 0))
        // Android's default double-tap timeout is 300 ms, so 400 ms of virtual main-looper time
        // lets a pending single tap be delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * The heading changes when a turbine's detail has loaded, so the tests wait on it.
     */
    private fun detailTitle(act: ScourProtectionActivity) = act.viewById<TextView>(R.id.tv_scour_protection_detail_title).text.toString()

    @Test
    fun mapShowsTheProjectThenItsTurbinesAndATapOpensOne() {
        val act = launch()
        val map = act.amap(R.id.mv_scour_protection_map)
        // Before any click the map holds exactly one marker, the project, whose title starts with
        // "0:-:".
        assertTrue(waitFor { map.getOverlays(Marker::class.java).size == 1 })
        val project = map.getOverlays(Marker::class.java).single()
        assertTrue(project.title.startsWith("0:-:"))
        map.performMarkerClick(project)
        // Clicking the project zooms to 13 and swaps it for the turbine markers; here there is
        // one, with the "1:-:" prefix.
        assertTrue(waitFor { map.cameraPosition.zoom == 13f && titles(map) == listOf("1:-:风机01") })
        // close in, the wind farm's outline from the placePoint.json asset is drawn
        assertEquals(4, map.getOverlays(Polygon::class.java).single().points.size)
        map.performMarkerClick(map.getOverlays(Marker::class.java).single())
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机01" })
        // The panel's first six texts alternate label and value: pile date, protection method,
        // protection works date.
        val detail = act.viewById<View>(R.id.ll_scour_protection_detail).texts()
        assertEquals(listOf("打桩时间：", "2021-02-20", "冲刷防护方式：", "抛石防护", "冲刷防护施工时间：", "2021-03-12"), detail.take(6))
        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        // Three survey rows, listed oldest first.
        assertTrue(waitFor { surveys.childCount == 3 })
        assertEquals(listOf("2022-06-01", "2023-06-01", "2024-06-01"), surveys.texts())
    }

    @Test
    fun searchedTurbineOpensItsScourTrendAndTerrainSurvey() {
        // Storage permissions are granted before launch, so any check later in this flow passes
        // without a prompt.
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val act = launch()
        act.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        val search = act.viewById<View>(R.id.msv_searchview_mapchange_search)
        // The search view's one EditText and one ListView are found by type inside it.
        search.all<EditText>().single().setText("风机12")
        val list = search.all<ListView>().single()
        // Reads the list anew on every call, so the wait sees results that arrive later.
        val items = { (0 until list.count).map { list.getItemAtPosition(it) as WindDeviceListBean } }
        assertTrue(waitFor { items().any { it.deviceNo == "风机12" } })
        val fan = items().indexOfFirst { it.deviceNo == "风机12" }
        // performItemClick needs a row view, so one is built from the adapter for that position.
        list.performItemClick(list.adapter.getView(fan, null, list), fan, 0)
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机12" })

        // The click goes to the label's parent view, not to the label text itself.
        act.viewById<View>(R.id.ll_scour_protection_detail).all<TextView>().single { it.text.toString() == "点击查看分析" }
            .let { (it.parent as View).performClick() }
        // The trend screen runs from the exact Intent the detail panel recorded.
        val trend = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val trendRows = trend.viewById<RecyclerView>(R.id.rv_scour_tendency)
        assertTrue(waitFor { trendRows.childCount == 1 })
        assertTrue(trendRows.texts().contains("冲刷深度减少0.05m，冲刷范围缩小0.1m，冲刷趋于稳定"))
        // a survey image of the row opens its 3D scene, with the first-use guide over it
        trend.viewById<View>(R.id.iv_item_scour_tendency_r9).tap()
        val scene = Robolectric.buildActivity(WebLoadingTempActivity::class.java, shadowOf(trend).nextStartedActivity).setup().get()
        // The row's survey image loads a scene whose id differs from that of the turbine's own
        // trend image below.
        assertTrue(shadowOf(scene.viewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl.endsWith("id=YOUR_WEB_APP_ID_3"))
        // The guide's left button being shown means the first-use guide is up over the scene.
        assertTrue(scene.viewById<View>(R.id.tv_dialogx_scour_protection_fan_left_btn).isShown)
        // this turbine's trend image opens its own scene
        trend.viewById<View>(R.id.iv_item_scour_tendency).tap()
        val own = Robolectric.buildActivity(WebLoadingTempActivity::class.java, shadowOf(trend).nextStartedActivity).setup().get()
        assertTrue(shadowOf(own.viewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl.endsWith("id=YOUR_WEB_APP_ID_1"))

        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        // Back on the map screen, this turbine has two survey rows; the second opens its terrain
        // view in the same trend activity.
        assertTrue(waitFor { surveys.childCount == 2 })
        surveys.getChildAt(1).performClick()
        val terrain = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val terrainRows = terrain.viewById<RecyclerView>(R.id.rv_scour_tendency)
        assertTrue(waitFor { terrainRows.childCount == 1 })
        assertTrue(terrainRows.texts().containsAll(listOf("风机12", "2023-06-05", "0.65 m")))
        // its .tif scan is downloaded and decoded
        val jpg = File(terrain.externalCacheDir, "jpg/terrain-302.tif.jpg")
        assertTrue(waitFor { jpg.length() > 0 })
        // A positive decoded width shows the file is a readable image, not just non-empty bytes.
        assertTrue(BitmapFactory.decodeFile(jpg.path).width > 0)
    }

    @Test
    fun searchWithNoHitShowsNoDataAndAddProjectOpensTheList() {
        val act = launch()
        act.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        val search = act.viewById<View>(R.id.msv_searchview_mapchange_search)
        search.all<EditText>().single().setText("风机99")
        // The "无数据" tip appears among the search view's texts, and the list is left with no rows.
        assertTrue(waitFor { "无数据" in search.texts() })
        assertEquals(0, search.all<ListView>().single().count)
        act.viewById<View>(R.id.iv_searchview_mapchange_add_project).performClick()
        val list = shadowOf(act).nextStartedActivity
        assertEquals(GrainedProjectListActivity::class.java.name, list.component!!.className)
        // getIntExtra falls back to 0, so a missing extra fails the check instead of passing.
        assertEquals(30, list.getIntExtra("projectType", 0))
    }

    @Test
    fun oldScourTrendScreenShowsATerrainSurvey() {
        // The old trend screen takes its project from the "projectType" and "projectId" extras and
        // loads a single terrain row.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScourTendencyActivity::class.java).putExtra("projectType", 1).putExtra("projectId", "301")
        val screen = Robolectric.buildActivity(ScourTendencyActivity::class.java, intent).setup().get()
        val rows = screen.viewById<RecyclerView>(R.id.rv_scour_tendency)
        assertTrue(waitFor { rows.childCount == 1 })
        assertTrue(rows.texts().containsAll(listOf("风机12", "0.70 m")))
    }
}
