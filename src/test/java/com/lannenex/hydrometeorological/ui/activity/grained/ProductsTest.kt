package com.lannenex.hydrometeorological.ui.activity.grained

import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import java.net.HttpURLConnection
import java.net.URL

/** Signs the seeded account in at the stand-in and stores its token as the login screens do. */
internal fun signIn() {
    val c = URL(TestBackend.start().baseUrl() + "/kono/web/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { it.write("username=13800000000&password=123456".toByteArray()) }
    SPData.setToken(Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1])
}

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
class ProductsTest : com.lannenex.hydrometeorological.AppTest() {
    @org.junit.Before
    fun login() = signIn()

    private fun texts(a: android.app.Activity) = a.window.decorView.tree().filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }

    @org.junit.Test
    fun explore() {
        val a = org.robolectric.Robolectric.buildActivity(ForecastMainActivity2::class.java,
            android.content.Intent().putExtra("projectTitle", "细网格预报").putExtra("projectType", 40)).setup().get()
        val map = a.window.decorView.tree().filterIsInstance<com.amap.api.maps.MapView>().first().map
        println("markers " + com.lannenex.hydrometeorological.waitFor { map.getOverlays(com.amap.api.maps.model.Marker::class.java).isNotEmpty() } + " " +
            map.getOverlays(com.amap.api.maps.model.Marker::class.java).map { it.title + "/" + it.`object` + "/" + it.position })
        println("texts " + texts(a))
        a.window.decorView.tree().firstOrNull { it.id == com.lannenex.hydrometeorological.R.id.tv_custom_guide_view_grained_main_left_btn }?.performClick()
        com.lannenex.hydrometeorological.idle()
        a.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.iv_searchview_mapchange_search }.performClick()
        com.lannenex.hydrometeorological.idle()
        val msv = a.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.msv_searchview_mapchange_search }
        msv.tree().filterIsInstance<android.widget.EditText>().first().setText("阳江")
        val lv = msv.tree().filterIsInstance<android.widget.ListView>().first()
        println("suggest " + com.lannenex.hydrometeorological.waitFor { (lv.adapter?.count ?: 0) > 0 } + " " + (0 until (lv.adapter?.count ?: 0)).map { lv.adapter.getItem(it) })
        println("camera0 " + map.cameraPosition)
        lv.performItemClick(null, 1, 0)
        com.lannenex.hydrometeorological.idle()
        println("camera1 " + map.cameraPosition)
        Thread.sleep(1100)
        a.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.iv_searchview_mapchange_example }.performClick()
        com.lannenex.hydrometeorological.idle()
        println("dialog texts " + texts(a))
        a.window.decorView.tree().firstOrNull { it.id == com.lannenex.hydrometeorological.R.id.dialogx_grained_example_confirm }?.performClick()
        com.lannenex.hydrometeorological.idle()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        println("example next " + next?.component?.className + " " + next?.extras?.keySet()?.map { it + "=" + next.extras!!.get(it) })
        map.performMarkerClick(map.getOverlays(com.amap.api.maps.model.Marker::class.java).first())
        val next2 = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        println("marker next " + next2?.component?.className + " " + next2?.extras?.keySet()?.map { it + "=" + next2.extras!!.get(it) })
        Thread.sleep(1100)
        a.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.iv_searchview_mapchange_add_project }.performClick()
        val next3 = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        println("add next " + next3?.component?.className + " " + next3?.extras?.keySet()?.map { it + "=" + next3.extras!!.get(it) })

        val d = org.robolectric.Robolectric.buildActivity(com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity::class.java, next).setup().get()
        val rv = d.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.rv_weather_of_sea } as androidx.recyclerview.widget.RecyclerView
        println("detail rows " + com.lannenex.hydrometeorological.waitFor { (rv.adapter?.itemCount ?: 0) > 0 } + " " + rv.adapter?.itemCount)
        println("detail texts " + texts(d))
        val charts = d.window.decorView.tree().filterIsInstance<com.github.mikephil.charting.charts.Chart<*>>()
        println("detail charts " + charts.map { it.javaClass.simpleName + ":" + it.data?.dataSetCount + "/" + it.data?.entryCount })

        val l = org.robolectric.Robolectric.buildActivity(GrainedProjectListActivity::class.java, next3).setup().get()
        val lrv = l.window.decorView.tree().first { it.id == com.lannenex.hydrometeorological.R.id.rv_grained_project_list } as androidx.recyclerview.widget.RecyclerView
        println("list rows " + com.lannenex.hydrometeorological.waitFor { (lrv.adapter?.itemCount ?: 0) > 0 } + " " + lrv.adapter?.itemCount)
        println("list texts " + texts(l))
    }
}
