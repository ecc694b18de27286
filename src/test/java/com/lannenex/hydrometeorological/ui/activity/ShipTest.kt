package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.ui.activity.ship.ShipSelectActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.ShipShowActivity2
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShipTest : AppTest() {

    @Before
    fun login() = signIn()

    private fun launch(): ShipShowActivity2 = Robolectric.buildActivity(ShipShowActivity2::class.java).setup().get().also {
        assertTrue(waitFor { it.amap(R.id.mapViewShip).getOverlays(Marker::class.java).isNotEmpty() })
    }

    /** Zooms in on the two fishing boats off Yangjiang, as a pinch would. */
    private fun zoomIn(act: ShipShowActivity2): List<Marker> {
        val map = act.amap(R.id.mapViewShip)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.32, 111.63), 12f))
        val names = { map.getOverlays(Marker::class.java).map { it.title }.sorted() }
        assertTrue(waitFor { names() == listOf("YUE YU 3021", "YUE YU 3022") })
        return map.getOverlays(Marker::class.java)
    }

    @Test
    fun shipsLoadAsPointsAndShowByNameOnceZoomedIn() {
        val act = launch()
        val map = act.amap(R.id.mapViewShip)
        assertTrue(map.getOverlays(Marker::class.java).all { map.projection.visibleRegion.latLngBounds.contains(it.position) })
        zoomIn(act)
        assertEquals("缩放级别: 12.0", act.viewById<TextView>(R.id.tvZoom).text.toString())
    }

    @Test
    fun tappedShipShowsItsDetails() {
        val act = launch()
        val boat = zoomIn(act).first { it.title == "YUE YU 3021" }
        act.amap(R.id.mapViewShip).performMarkerClick(boat)
        idle()
        val texts = act.window.decorView.texts()
        assertTrue(texts.contains("船名:YUE YU 3021"))
        assertTrue(texts.single { it.startsWith("MMSI:") }.startsWith("MMSI:412998101\n呼号:\nIMO:\n类型:渔船\n船长:36.0米\n船宽:7.0米\n"))
    }

    @Test
    fun filterReturnsTheChosenConditions() {
        val act = launch()
        act.viewById<View>(R.id.flShipSelectFloat).performClick()
        val filter = Robolectric.buildActivity(ShipSelectActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        filter.viewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertFalse(filter.isFinishing)
        val chip = { rv: Int, label: String ->
            filter.viewById<RecyclerView>(rv).descendants<TextView>().single { it.text.toString() == label }
                .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        chip(R.id.rvShipTypeItem, "集装箱船")
        chip(R.id.rvShipTypeItem, "油船")
        chip(R.id.rvShipLengthItem, "大于320")
        chip(R.id.rvShipSogItem, "在航")
        Thread.sleep(1100) // the button ignores a tap within a second of the last
        filter.viewById<View>(R.id.btnSubmit).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(
            "1=1 and ((shipType='100') or ('80'<=shipType and shipType<'89')) and ((length>320)) and (sog>0)",
            shadowOf(filter).resultIntent.getStringExtra("responseWhere")
        )
    }
}
