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
        assertTrue(waitFor { map.cameraPosition.zoom == 13f && titles(map) == listOf("1:-:风机01") })
        map.performMarkerClick(map.getOverlays(Marker::class.java).single())
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机01" })
        val detail = act.viewById<View>(R.id.ll_scour_protection_detail).texts()
        assertEquals(listOf("打桩时间：", "2021-02-20", "冲刷防护方式：", "抛石防护", "冲刷防护施工时间：", "2021-03-12"), detail.take(6))
        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        assertTrue(waitFor { surveys.childCount == 3 })
        assertEquals(listOf("2022-06-01", "2023-06-01", "2024-06-01"), surveys.texts())
    }

    @Test
    fun searchedTurbineOpensItsScourTrendAndTerrainSurvey() {
        val act = launch()
        act.viewById<View>(R.id.iv_searchview_mapchange_search).performClick()
        val search = act.viewById<View>(R.id.msv_searchview_mapchange_search)
        search.descendants<EditText>().single().setText("风机12")
        val list = search.descendants<ListView>().single()
        val items = { (0 until list.count).map { list.getItemAtPosition(it) as WindDeviceListBean } }
        assertTrue(waitFor { items().any { it.deviceNo == "风机12" } })
        val fan = items().indexOfFirst { it.deviceNo == "风机12" }
        list.performItemClick(list.adapter.getView(fan, null, list), fan, 0)
        assertTrue(waitFor { detailTitle(act) == "阳江风机基础冲刷监测 风机12" })

        act.viewById<View>(R.id.ll_scour_protection_detail).descendants<TextView>().single { it.text.toString() == "点击查看分析" }
            .let { (it.parent as View).performClick() }
        val trend = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val trendRows = trend.viewById<RecyclerView>(R.id.rv_scour_tendency)
        assertTrue(waitFor { trendRows.childCount == 1 })
        assertTrue(trendRows.texts().contains("冲刷深度减少0.05m，冲刷范围缩小0.1m，冲刷趋于稳定"))

        val surveys = act.viewById<RecyclerView>(R.id.rv_scour_protection_detail)
        assertTrue(waitFor { surveys.childCount == 2 })
        surveys.getChildAt(1).performClick()
        val terrain = Robolectric.buildActivity(ScourTendencyActivity2::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val terrainRows = terrain.viewById<RecyclerView>(R.id.rv_scour_tendency)
        assertTrue(waitFor { terrainRows.childCount == 1 })
        assertTrue(terrainRows.texts().containsAll(listOf("风机12", "2023-06-05", "0.65 m")))
    }
}
