package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    private fun shipsOnMap(): Pair<ShipShowActivity2, List<Marker>> {
        val act = Robolectric.buildActivity(ShipShowActivity2::class.java).setup().get()
        val map = act.amap(R.id.mapViewShip)
        val t0 = System.currentTimeMillis()
        waitFor { map.getOverlays(Marker::class.java).map { it.title }.toSet().size == 5 }
        println("ships after " + (System.currentTimeMillis() - t0) + " " + map.getOverlays(Marker::class.java).map { it.title })
        repeat(3) { waitFor { false }; println("then " + map.getOverlays(Marker::class.java).map { it.title }) }
        return act to map.getOverlays(Marker::class.java)
    }

    @Test
    fun shipsInViewReachTheMap() {
        val (act, markers) = shipsOnMap()
        val map = act.amap(R.id.mapViewShip)
        val view = map.projection.visibleRegion.latLngBounds
        assertTrue(markers.all { view.contains(it.position) })
        assertEquals(listOf("DA AN 6", "NAN HAI JIU 101", "YUE HAI 1", "YUE YU 3021", "YUE YU 3022"), markers.map { it.title }.sorted())
    }

    @Test
    fun tappedShipShowsItsDetails() {
        val (act, markers) = shipsOnMap()
        act.amap(R.id.mapViewShip).performMarkerClick(markers.first { it.title == "YUE HAI 1" })
        idle()
        val texts = act.window.decorView.texts()
        assertTrue(texts.contains("船名:YUE HAI 1"))
        val body = texts.single { it.startsWith("MMSI:") }
        println(body)
        assertTrue(body.startsWith("MMSI:412345670\n呼号:BVAB1\nIMO:9123456\n类型:散货船\n船长:189.0米\n船宽:32.0米\n"))
    }

    @Test
    fun filterReturnsTheChosenConditions() {
        val (act, _) = shipsOnMap()
        act.viewById<View>(R.id.flShipSelectFloat).performClick()
        val filter = Robolectric.buildActivity(ShipSelectActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        filter.viewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertFalse(filter.isFinishing)
        val chip = { rv: Int, label: String -> filter.viewById<RecyclerView>(rv).descendants<TextView>().single { it.text == label }.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() } }
        chip(R.id.rvShipTypeItem, "集装箱船")
        chip(R.id.rvShipTypeItem, "油船")
        chip(R.id.rvShipLengthItem, "大于320")
        chip(R.id.rvShipSogItem, "在航")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(1100)
        filter.viewById<View>(R.id.btnSubmit).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(
            "1=1 and ((shipType='100') or ('80'<=shipType and shipType<'89')) and ((length>320)) and (sog>0)",
            shadowOf(filter).resultIntent.getStringExtra("responseWhere")
        )
    }
}
