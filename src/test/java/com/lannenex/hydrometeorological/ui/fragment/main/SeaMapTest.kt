/*
 * Robolectric tests of the main screen's first tab, run against the app's test backend. Each test
 * signs in and launches MainActivity the way GuideActivity hands on to it. Unless told not to, it
 * waits for the wind field, the farm polygons and the dotted typhoon lines. It then drives views
 * and checks map overlays, stored preferences, started intents or backend data. Expected values
 * come from the same endpoints the app calls, so they follow the backend's data rather than being
 * fixed in the test.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.google.gson.Gson
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.TyphoonDataBean
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonLegendActivity
import com.lannenex.hydrometeorological.ui.fragment.windparticle.CanvasWindFieldBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import com.lannenex.hydrometeorological.ui.vm.MapViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import java.util.Date
import kotlin.concurrent.thread

/** The sea map of the weather tab (jobs C1, C3, C4, C5, C6, C8): Main's first tab over the shared map. */
@RunWith(RobolectricTestRunner::class)
class SeaMapTest : AppTest() {

    /**
     * Sticky events such as a posted location would otherwise reach the MainActivity of the next
     * test.
     */
    @After
    fun dropStickyLocation() = EventBus.getDefault().removeAllStickyEvents()

    /** Main as the launcher hands on to it (consent given before), once the map has its wind field, wind farms and typhoons unless not [loaded]. */
    private fun launchMain(loaded: Boolean = true): MainActivity {
        // Marks privacy consent and the first launch as already passed, so the first activity
        // GuideActivity starts is the intent MainActivity is built from below.
        SPData.upDatePrivacy(13)
        DApplication.application.onPrivacyAgreed()
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Building Main from the guide's own started intent gives it whatever extras the guide
        // passes.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        // waitFor polls until all three layers exist: the reflected wind field, at least one farm
        // polygon and at least one visible dotted line. Callers that slowed the backend pass
        // loaded=false so they can check the state before anything has arrived.
        if (loaded) assertTrue(waitFor { main.field() != null && main.map().getOverlays(Polygon::class.java).isNotEmpty() && main.dotted().isNotEmpty() })
        idle()
        return main
    }

    /**
     * amap resolves the AMap behind the fragment's map view, so overlays and the camera can be
     * read directly.
     */
    private fun Activity.map(): AMap = amap(R.id.map_view)

    /**
     * canvasWindField is private to WindParticleCustomView, so it is read by reflection; it stays
     * null until the wind data has been handed to the view.
     */
    private fun Activity.field(): CanvasWindFieldBean? = WindParticleCustomView::class.java.getDeclaredField("canvasWindField")
        .apply { isAccessible = true }.get(viewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)) as CanvasWindFieldBean?

    /** The agencies' forecast lines drawn. */
    private fun Activity.dotted() = map().getOverlays(Polyline::class.java).filter { it.isDottedLine && it.isVisible }

    /** Pans the map as a finger would. */
    private fun Activity.panTo(lat: Double, lng: Double) {
        // Zoom 8 keeps the particle layer visible, since it hides below zoom 7. idle() runs the
        // camera-change callbacks that update the location labels and AppState.
        map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 8f))
        idle()
    }

    /** Holds the stand-in's answers back for [ms] of real time, as a slow network does. */
    private fun slowBackend(ms: Long) {
        // Takes the private state object of the server that TestBackend.start() returns.
        val state = StandInServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(TestBackend.start())
        val held = CountDownLatch(1)
        // The thread takes the lock and signals before sleeping, so await returns only once the
        // delay has begun. Handlers that lock the same object then wait until ms have passed.
        thread { synchronized(state) { held.countDown(); Thread.sleep(ms) } }
        held.await()
    }

    /** refTime of the stand-in's wind field for a time "yyyy-MM-dd HH". */
    private fun refTime(time: String) = api("/kono/forecast/getWindData?time=" + URLEncoder.encode(time, "UTF-8"))
        .getJSONArray("data").getJSONObject(0).getJSONObject("header").getString("refTime")

    @Test
    fun browseZoomsSwitchesTypeAndShowsCentre() {
        signIn()
        val main = launchMain()
        val map = main.map()
        // One click on each zoom button should move the zoom by exactly 1 level and then back
        // again.
        val zoom = map.cameraPosition.zoom
        main.viewById<View>(R.id.iv_zoom_large).performClick()
        idle()
        assertEquals(zoom + 1, map.cameraPosition.zoom)
        main.viewById<View>(R.id.iv_zoom_small).performClick()
        idle()
        assertEquals(zoom, map.cameraPosition.zoom)
        main.panTo(30.1234, 122.5678)
        // The labels use DoubleUtil.toString3 formatting of the camera centre, and
        // AppState.latLngBean keeps the unrounded value.
        assertEquals(DoubleUtil.toString3(122.5678), main.viewById<TextView>(R.id.tv_show_location_lng).text.toString())
        assertEquals(DoubleUtil.toString3(30.1234), main.viewById<TextView>(R.id.tv_show_location_lat).text.toString())
        assertEquals(30.1234, AppState.latLngBean.latitude, 1e-9)
        // the map type flips and is stored for the next start
        val type = if (SPData.getMapType() == 2) 1 else 2
        main.viewById<View>(R.id.fl_weather_coverage).performClick()
        idle()
        assertEquals(type, SPData.getMapType())
        assertEquals(if (type == 2) AMap.MAP_TYPE_SATELLITE else AMap.MAP_TYPE_NORMAL, map.mapType)
    }

    @Test
    fun windFarmsAreDrawnWithTheirNames() {
        signIn()
        val main = launchMain()
        // Each element of data is one farm: an array of points carrying latitude and longitude.
        // The first point also carries farmName.
        val farms = api("/kono/konoMhWindFarmPoint/getWindFarmInit").getJSONArray("data")
        val outlines = (0 until farms.length()).map { f ->
            farms.getJSONArray(f).let { pts -> (0 until pts.length()).map { LatLng(pts.getJSONObject(it).getDouble("latitude"), pts.getJSONObject(it).getDouble("longitude")) } }
        }
        // Compared as sets, so the order in which farms are drawn does not matter.
        assertEquals(outlines.toSet(), main.map().getOverlays(Polygon::class.java).map { it.points }.toSet())
        val names = (0 until farms.length()).map { farms.getJSONArray(it).getJSONObject(0).getString("farmName") }
        assertTrue(main.map().getOverlays(Marker::class.java).map { it.title }.containsAll(names))
    }

    @Test
    fun windParticlesGetTheFieldOfTheSliderTime() {
        signIn()
        val start = Date()
        // Formats the time h hours ahead, counted from both the test's start and from now. A run
        // that crosses an hour boundary can then still match one of the two.
        val hoursFromNow = { h: Int -> listOf(start, Date()).map { DateUtil.getOffset2NowDay(it, 0, 0, 0, h, DateUtil.simpleY_M_dHFormat) } }
        // the map moved before the field has come (a slow network) draws nothing till it comes
        slowBackend(3000)
        val main = launchMain(loaded = false)
        val view = main.viewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
        assertNull(main.field())
        main.panTo(30.0, 122.0)
        // No field yet, so no particles are created.
        assertEquals(0, view.particlesSize)
        assertTrue(waitFor { main.field() != null })
        assertTrue(view.particlesSize > 0)
        // The first field is the hour after now. Its date must equal the refTime the backend gives
        // for that hour.
        assertTrue(main.field()!!.date in hoursFromNow(1).map(::refTime))
        val bar = main.viewById<XSeekBar>(R.id.xsb_fragment_gao_de_map)
        val t = SystemClock.uptimeMillis()
        // A down and up at the bar's centre sets value 12. The field then requested is 1 + 12 = 13
        // hours ahead, hence hoursFromNow(13).
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width / 2f, bar.height / 2f, 0))
        assertEquals(12, bar.value)
        val later = hoursFromNow(13)
        assertTrue(waitFor { main.field()!!.date in later.map(::refTime) })
        val label = main.viewById<TextView>(R.id.tv_fragment_gao_de_map_particle).text.toString()
        // The label shows the same hour reformatted with simpleYMHdFormat_C.
        assertTrue(label in later.map { DateUtil.timestamp2String(DateUtil.string2Million(it, DateUtil.simpleY_M_dHFormat), DateUtil.simpleYMHdFormat_C) })
        // Zoomed out below 7 the particle layer (with its play button and time) hides; zoomed back in it shows again.
        val layer = listOf<View>(view, main.viewById(R.id.btn_fragment_gao_de_map_play), main.viewById<View>(R.id.tv_fragment_gao_de_map_particle))
        // panTo sets zoom 8, above the threshold of 7.
        main.panTo(30.0, 122.0)
        assertTrue(layer.all { it.isShown })
        // At zoom 5 the view, the play button and the time label all hide.
        main.map().moveCamera(CameraUpdateFactory.zoomTo(5f))
        idle()
        assertTrue(layer.none { it.isShown })
        main.panTo(30.0, 122.0)
        assertTrue(layer.all { it.isShown })
        // The play button pauses the particles and plays them again.
        val play = main.viewById<ImageView>(R.id.btn_fragment_gao_de_map_play)
        // The first click shows the pause icon and the second shows play again. pastClickGuard
        // before each click keeps the second one from being dropped as a repeat.
        for (icon in listOf(R.mipmap.ic_particle_pause, R.mipmap.ic_particle_play)) {
            pastClickGuard()
            play.performClick()
            assertEquals(icon, shadowOf(play.drawable).createdFromResId)
        }
    }

    @Test
    fun activeTyphoonDrawnPerAgencyWarnedAndRedrawnWithTheLegendChoice() {
        signIn()
        val main = launchMain()
        val storms = api("/kono/storage/getTyphoon").getJSONArray("data")
        // Only storms with isactive "1" are drawn. Each one's last track point lists forecasts by
        // agency "tm", with one dotted line expected per entry.
        val active = (0 until storms.length()).map { storms.getJSONObject(it) }.filter { it.getString("isactive") == "1" }
        val agencies = active.flatMap { s -> s.getJSONArray("points").let { p -> p.getJSONObject(p.length() - 1).getJSONArray("forecast") }
            .let { f -> (0 until f.length()).map { f.getJSONObject(it).getString("tm") } } }
        // Default colours come from AppState.typhoonDefaultLineColor. The lists are sorted because
        // drawing order is not fixed, and duplicates are kept.
        val colour = { agency: String -> Color.parseColor(AppState.typhoonDefaultLineColor[agency]) }
        assertEquals(agencies.map(colour).sorted(), main.dotted().map { it.color }.sorted())
        // The warning names the first active storm.
        assertTrue(main.window.decorView.texts().any { it.startsWith("警惕！台风“${active[0].getString("name")}”") })
        // the legend drops 日本 (row 5); the lines are drawn again without it
        assertTrue("日本" in agencies)
        pastClickGuard()
        main.viewById<View>(R.id.fl_legend_click).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val legend = Robolectric.buildActivity(TyphoonLegendActivity::class.java, request).setup().get()
        // Clicking row 5 toggles that agency off. The back key returns the remaining
        // agency-to-colour map as JSON under typhoonArrayString.
        legend.viewById<RecyclerView>(R.id.rv_typhoon_legend_list).rowView(5).performClick()
        legend.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val chosen = JSONObject(shadowOf(legend).resultIntent.getStringExtra("typhoonArrayString")!!)
        assertEquals(setOf("中国", "中国香港", "中国台湾", "美国"), chosen.keys().asSequence().toSet())
        // Feeding the result back with the original request intent lets Main match it as the
        // legend's answer.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(legend).resultIntent)
        // redrawn in the colours the legend returned
        assertTrue(waitFor { main.dotted().map { it.color }.sorted() == agencies.filter(chosen::has).map { Color.parseColor(chosen.getString(it)) }.sorted() })
    }

    @Test
    fun anActiveTyphoonWithoutTrackLeavesTheOthersDrawnAndWarned() {
        signIn()
        // Parsed into beans so a changed copy can be built with copy().
        val storms = Gson().fromJson(api("/kono/storage/getTyphoon").getJSONArray("data").toString(), Array<TyphoonDataBean>::class.java).toList()
        val active = storms.first { it.isactive == "1" }
        slowBackend(3000)
        val main = launchMain(loaded = false)
        val map = main.supportFragmentManager.findFragmentById(R.id.fragment_main_to_map)!!
        // Posts straight into MapViewModel a list led by a copy of the active storm with tfid "0"
        // and no track points, followed by the real storms. The slowed backend keeps the app's own
        // answer from arriving first.
        ViewModelProvider(map)[MapViewModel::class.java].storageGetTyphoon.value = listOf(active.copy(name = "新生", tfid = "0", points = emptyList())) + storms
        // The empty track must not stop the other storms' lines or the warning.
        assertTrue(main.dotted().isNotEmpty())
        assertTrue(main.window.decorView.texts().any { it.startsWith("警惕！台风“${active.name}”") })
    }

    @Test
    fun savedPlaceIsPostedAndDrawnButAnEmptyNameIsRefused() {
        // A fresh random phone number gives an account whose saved places are only the one
        // inserted next, so the list later holds exactly 2.
        val token = signIn("135" + (10000000..99999999).random(), null)
        // a place saved before is drawn when the map opens
        api("/kono/konoMhAddress/insert", """{"addressName":"泉州锚地","latitude":24.8,"longitude":118.7}""", token)
        val main = launchMain()
        // The place saved before launch appears as a marker at its stored coordinates.
        assertTrue(waitFor { main.map().getOverlays(Marker::class.java).any { it.position == LatLng(24.8, 118.7) } })
        main.panTo(24.5, 118.2)
        main.viewById<View>(R.id.iv_location_add).performClick()
        idle()
        // Saving with an empty name must show the toast and leave the dialog open.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_dialog_ok).performClick()
        idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edt_dialog_edit).setText("厦门测风点")
        dialog.findViewById<View>(R.id.btn_dialog_ok).performClick()
        val saved = { api("/kono/konoMhAddress/getPages", token = token).getJSONObject("data").getJSONArray("list") }
        assertTrue(waitFor { saved().length() == 2 })
        // Picks the entry that is not the one saved before, whatever order the pages return.
        val place = saved().let { a -> (0 until 2).map { a.getJSONObject(it) } }.single { it.getString("addressName") != "泉州锚地" }
        assertEquals("厦门测风点", place.getString("addressName"))
        assertEquals(LatLng(24.5, 118.2), LatLng(place.getDouble("latitude"), place.getDouble("longitude")))
        assertTrue(waitFor { main.map().getOverlays(Marker::class.java).any { it.position == LatLng(24.5, 118.2) } })
    }

    @Test
    fun pointForecastOpensForAPointInTheServedAreaOnly() {
        signIn()
        val main = launchMain()
        // (10, 114) lies outside the area the backend serves, so the app shows data_null_show_msg
        // and starts nothing.
        main.panTo(10.0, 114.0)
        // Clears starts left from the launch, so the null check below is about this click only.
        shadowOf(main).clearNextStartedActivities()
        main.viewById<View>(R.id.btn_show_location).performClick()
        assertTrue(waitFor { main.window.decorView.texts().contains(main.getString(R.string.data_null_show_msg)) })
        assertNull(shadowOf(main).nextStartedActivity)
        // (22.5, 114.25) is served, so the detail screen opens with these coordinates as extras.
        main.panTo(22.5, 114.25)
        main.viewById<View>(R.id.btn_show_location).performClick()
        idle()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(WeatherOfSeaDetailProActivity::class.java.name, detail.component!!.className)
        assertEquals(22.5, detail.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(114.25, detail.getDoubleExtra("longitude", 0.0), 1e-9)
    }
}
