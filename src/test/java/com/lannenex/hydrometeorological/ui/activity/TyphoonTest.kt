package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.Text
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisDataActivity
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
import java.net.HttpURLConnection
import java.net.URL

/** Signs the seeded account in at the backend stand-in and stores its token as the app does. */
internal fun signIn() {
    val c = URL(TestBackend.start().baseUrl() + "/kono/web/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { it.write("username=13800000000&password=123456".toByteArray()) }
    SPData.setToken(Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1])
}

/** Every view of type [T] under this one. */
internal inline fun <reified T : View> View.descendants(): List<T> =
    listOfNotNull(this as? T) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants<T>() } } ?: emptyList())

internal fun Activity.amap(id: Int): AMap = viewById<MapView>(id).map

@RunWith(RobolectricTestRunner::class)
class TyphoonTest : AppTest() {

    @Before
    fun login() = signIn()

    @Test
    fun explore() {
        val act = Robolectric.buildActivity(TyphoonImpactAnalysisActivity::class.java).setup().get()
        val search = act.viewById<View>(R.id.msv_analysis_operation_search)
        println("years: " + waitFor { search.descendants<Spinner>().first().adapter?.count ?: 0 > 0 } + " " + search.descendants<Spinner>().first().adapter?.count)
        act.viewById<View>(R.id.iv_analysis_operation_search).performClick()
        idle()
        search.descendants<EditText>().first().setText("20")
        val list = search.descendants<ListView>().first()
        println("search: " + waitFor { (list.adapter?.count ?: 0) > 0 } + " " + list.adapter?.count)
        list.performItemClick(null, 0, 0)
        val map = act.amap(R.id.mv_fragment_typhoon_impact_analysis_map)
        println("drawn: " + waitFor { map.getOverlays(Polyline::class.java).isNotEmpty() } + " " + map.getOverlays().map { it.javaClass.simpleName })
        println("texts: " + map.getOverlays(Text::class.java).map { it.text })
    }

    @Test
    fun exploreCircle() {
        val act = Robolectric.buildActivity(TyphoonImpactAnalysisActivity::class.java).setup().get()
        val search = act.viewById<View>(R.id.msv_analysis_operation_search)
        waitFor { search.descendants<Spinner>().first().adapter?.count ?: 0 > 0 }
        act.viewById<View>(R.id.iv_analysis_operation_location).performClick()
        idle()
        act.viewById<View>(R.id.tv_vs_analysis_operation_confirm).performClick()
        idle()
        val f = listOf(R.id.edt_fragment_lat, R.id.edt_fragment_log, R.id.edt_fragment_radius, R.id.edt_fragment_year_start, R.id.edt_fragment_year_end)
        println("form: " + f.map { act.viewById<EditText>(it).text.toString() })
        act.viewById<EditText>(R.id.edt_fragment_lat).setText("22.26")
        act.viewById<EditText>(R.id.edt_fragment_log).setText("112.977")
        act.viewById<EditText>(R.id.edt_fragment_radius).setText("250")
        act.viewById<View>(R.id.btn_fragment_location_edit_ok).performClick()
        val map = act.amap(R.id.mv_fragment_typhoon_impact_analysis_map)
        println("circle: " + waitFor { map.getOverlays(Circle::class.java).isNotEmpty() } + " " + map.getOverlays(Circle::class.java).map { it.radius })
        println("drawn: " + waitFor { map.getOverlays(Polyline::class.java).size >= 3 } + " " + map.getOverlays(Text::class.java).map { it.text })
        Thread.sleep(1000); idle()
        println("drawn2: " + map.getOverlays(Text::class.java).map { it.text })
        act.viewById<View>(R.id.btn_fragment_location_edit_statistics).performClick()
        idle()
        val next = shadowOf(act).nextStartedActivity
        println("next: " + next?.component?.className + " " + next?.extras?.keySet()?.map { it + "=" + next.extras!!.get(it) })
        val data = Robolectric.buildActivity(TyphoonImpactAnalysisDataActivity::class.java, next).setup().get()
        val rv = data.viewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_fragment_typhoon_impact_analysis)
        println("rows: " + waitFor { (rv.adapter?.itemCount ?: 0) > 0 } + " " + rv.adapter?.itemCount)
        println("texts: " + data.window.decorView.descendants<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() })
        val charts = data.window.decorView.descendants<com.github.mikephil.charting.charts.Chart<*>>()
        println("charts: " + waitFor { charts.all { it.data != null } } + " " + charts.map { it.javaClass.simpleName + ":" + it.data?.entryCount })
    }
}
