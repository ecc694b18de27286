package com.lannenex.hydrometeorological.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.activity.scour.scour2.ScourTendencyActivity2
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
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
    fun login() = signIn()

    private fun launch(): ScourProtectionActivity = Robolectric.buildActivity(
        ScourProtectionActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ScourProtectionActivity::class.java).putExtra("projectTitle", "冲刷保护")
    ).setup().get()

    private fun titles(map: AMap) = map.getOverlays(Marker::class.java).map { it.title }.sorted()

    private fun detailTitle(act: ScourProtectionActivity) = act.viewById<TextView>(R.id.tv_scour_protection_detail_title).text.toString()

    @Test
    fun mapShowsTheProjectThenItsTurbinesAndATapOpensOne() {
        val act = launch()
        val map = act.amap(R.id.mv_scour_protection_map)
        assertTrue(waitFor { map.getOverlays(Marker::class.java).size == 1 })
        val project = map.getOverlays(Marker::class.java).single()
        assertTrue(project.title.startsWith("0:-:"))
        map.performMarkerClick(project)
        assertTrue(waitFor { map.cameraPosition.zoom == 13f && titles(map).isNotEmpty() && titles(map).all { it.startsWith("1:-:") } })
        println("turbines " + titles(map) + " zoom " + map.cameraPosition)
        map.getOverlays(Marker::class.java).firstOrNull { it.title.startsWith("1:-:") }?.let { map.performMarkerClick(it) }
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机01" })
        println("rows " + act.viewById<View>(R.id.ll_scour_protection_detail).texts())
        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        assertTrue(waitFor { surveys.childCount == 3 })
        println("surveys " + surveys.texts())
    }

    @Test
    fun searchedTurbineOpensItsScourTrendAndTerrainSurvey() {
        val act = launch()
        act.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        idle()
        val search = act.viewById<View>(R.id.msv_searchview_mapchange_search)
        search.descendants<EditText>().single().setText("风机12")
        val list = search.descendants<ListView>().single()
        val items = { (0 until list.count).map { list.getItemAtPosition(it) as WindDeviceListBean } }
        assertTrue(waitFor { items().any { it.deviceNo == "风机12" } })
        println("found " + items().map { it.deviceNo + "/" + it.projectName + "/" + it.type })
        val fan = items().indexOfFirst { it.deviceNo == "风机12" }
        list.performItemClick(list.adapter.getView(fan, null, list), fan, 0)
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机12" })
        act.viewById<View>(R.id.ll_scour_protection_detail).descendants<TextView>().single { it.text == "点击查看分析" }.let { (it.parent as View).performClick() }
        val trend = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val trendRows = trend.viewById<RecyclerView>(R.id.rv_scour_tendency)
        val t0 = System.currentTimeMillis()
        waitFor { trendRows.childCount == 1 }
        println("trend after " + (System.currentTimeMillis() - t0) + " " + trendRows.childCount + " " + trendRows.adapter?.itemCount)
        println("trend " + trendRows.texts())
        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        assertTrue(waitFor { surveys.childCount == 2 })
        surveys.getChildAt(1).performClick()
        val terrain = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val terrainRows = terrain.viewById<RecyclerView>(R.id.rv_scour_tendency)
        waitFor { terrainRows.childCount == 1 }
        println("terrain rows " + terrainRows.childCount + " " + terrainRows.adapter?.itemCount)
        println("terrain " + terrainRows.texts())
    }
}
