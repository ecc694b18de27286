/*
 * Robolectric tests of the ship screens. Each test signs in, builds ShipShowActivity2 (or the
 * older ShipShowActivity) through a controller kept in screen, and then works the map by zooming,
 * tapping markers or using the filter screen. The filter helper does the system's work by hand: it
 * pauses the caller and builds ShipSelectActivity from the intent the caller started for result.
 * It then ticks chips, submits, destroys the filter screen and delivers its result before resuming
 * the caller. The Room test checks that the first open stores the ships and a refresh stamp, and
 * that a second open within the refresh interval draws its markers from those stored rows.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.ship.ShipSelectActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ShipShowActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.ShipShowActivity2
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.ShipViewModel2
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ShipTest : AppTest() {

    /**
     * Each test runs signed in through the shared signIn helper before any screen is built.
     */
    @Before
    fun login() { signIn() }

    /**
     * Controller of the ship screen under test, set by launch, the Room test and the old-screen
     * test; filter pauses and resumes it, so it must belong to the same activity that is passed to
     * filter.
     */
    private lateinit var screen: ActivityController<out Activity>

    /**
     * Builds and sets up ShipShowActivity2 and keeps its controller, then returns only once the
     * map holds at least one marker, so callers can rely on the first ship load having been drawn.
     */
    private fun launch(): ShipShowActivity2 = Robolectric.buildActivity(ShipShowActivity2::class.java).also { screen = it }.setup().get().also {
        assertTrue(waitFor { it.amap(R.id.mapViewShip).getOverlays(Marker::class.java).isNotEmpty() })
    }

    /** Zooms in on the two fishing boats off Yangjiang, as a pinch would. */
    private fun zoomIn(act: ShipShowActivity2): List<Marker> {
        val map = act.amap(R.id.mapViewShip)
        // Zoom 12 around 21.32 N, 111.63 E narrows the view until, as the wait below demands,
        // exactly the two named boats remain as markers.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.32, 111.63), 12f))
        // A lambda, so that each waitFor poll reads the current overlays rather than a snapshot
        // taken before the camera move.
        val names = { map.getOverlays(Marker::class.java).map { it.title }.sorted() }
        assertTrue(waitFor { names() == listOf("YUE YU 3021", "YUE YU 3022") })
        // Reads the overlays again so callers get the markers drawn after the zoom, not those from
        // the first load.
        return map.getOverlays(Marker::class.java)
    }

    @Test
    fun shipsLoadAsPointsAndShowByNameOnceZoomedIn() {
        val act = launch()
        val map = act.amap(R.id.mapViewShip)
        // Every marker of the first load lies inside the visible bounds, so only ships in view are
        // drawn.
        assertTrue(map.getOverlays(Marker::class.java).all { map.projection.visibleRegion.latLngBounds.contains(it.position) })
        zoomIn(act)
        // The zoom label prints the camera zoom as a float, so the 12f set in zoomIn shows as
        // 12.0.
        assertEquals("缩放级别: 12.0", act.viewById<TextView>(R.id.tvZoom).text.toString())
    }

    @Test
    fun shipsAreKeptInRoomAndASecondOpenWithinTheRefreshIntervalShowsTheirAggregatesFromThere() {
        val times = AppDatabase.getDatabase().dataLatestRefreshTimeDao()
        val ships = AppDatabase.getDatabase().shipDetailDataDao()
        // Clearing every refresh stamp means the first open finds none and has to fetch the ships
        // itself.
        runBlocking { times.deleteDataLatestRefreshTimeBean() }
        launch()
        // Polled because the stamp for type 16 is written some time after launch returns.
        assertTrue(waitFor { runBlocking { times.queryDataLatestRefreshTime(16) }.isNotEmpty() })
        val stamp = runBlocking { times.queryAllTypeDataLatestRefreshTime(16) }.single()
        // The stamp's next refresh lies a fixed 43200 after its latest one; the second open below
        // falls inside that gap.
        assertEquals(43200L, stamp.nextRefreshTime - stamp.latestRefreshTime)
        // Asks the backend for the ships in this box directly. The stored ship set must equal the
        // MMSIs it served, and both sides are sorted so their order does not matter.
        val box = api("/kono/aisShip/list?startLatitude=17.7966&startLongitude=107.977&endLatitude=24.5715&endLongitude=118.389").getJSONArray("data")
        assertEquals((0 until box.length()).map { box.getJSONObject(it).getString("mmsi") }.sorted(), runBlocking { ships.queryShipDetailAllData() }.map { it.mmsi }.sorted())
        // Tears the first screen down fully, so the second open is a new activity that has only
        // Room to draw from.
        screen.pause().stop().destroy()

        // Built without launch, because here the markers are awaited against values computed from
        // Room.
        val act = Robolectric.buildActivity(ShipShowActivity2::class.java).also { screen = it }.setup().get()
        val map = act.amap(R.id.mapViewShip)
        // The rows Room returns for radius 0.23 are moved from WGS-84 to the map's GCJ-02
        // coordinates. Only those in the visible region are expected as markers, and more than one
        // is required so the comparison means something.
        val groups = runBlocking { ships.queryShipDetailByRadius(0.23) }.map { CoordinateConversion.gps84ToGcj02(it.latitude, it.longitude) }
            .filter { map.projection.visibleRegion.latLngBounds.contains(it) }.toSet().also { assertTrue(it.size > 1) }
        assertTrue(waitFor { map.getOverlays(Marker::class.java).map { it.position }.toSet() == groups })
        // The single stamp still has the first open's id, so the second open, inside the interval,
        // wrote no new stamp.
        assertEquals(listOf(stamp.id), runBlocking { times.queryAllTypeDataLatestRefreshTime(16) }.map { it.id })
    }

    @Test
    fun tappedShipShowsItsDetails() {
        val act = launch()
        // Zooms first so the boat is a named marker that can be picked by its title.
        val boat = zoomIn(act).first { it.title == "YUE YU 3022" }
        act.amap(R.id.mapViewShip).performMarkerClick(boat)
        // Lets the work posted by the click run, so the detail panel exists before its texts are
        // read.
        idle()
        val texts = act.window.decorView.texts()
        assertTrue(texts.contains("船名:YUE YU 3022"))
        // The details form one multi-line text. Blank call-sign and IMO lines are kept, and sizes
        // and course print with one decimal and their unit.
        assertTrue(texts.single { it.startsWith("MMSI:") }.startsWith("MMSI:412998102\n呼号:\nIMO:\n类型:渔船\n船长:32.0米\n船宽:6.5米\n吃水:3.0米\n航迹向:90.0度\n"))
    }

    @Test
    fun filterReturnsItsConditionsAndTheCountAndShownShipsFollowThem() {
        val act = launch()
        // ViewModelProvider keys the instance by the activity, so this is the same ViewModel the
        // screen updates.
        val vm = ViewModelProvider(act)[ShipViewModel2::class.java]
        // one group alone filters by it, the other groups matching all
        assertEquals("1=1 and ((shipType='30')) and (1=1) and (1=1)", filter(act, "渔船"))
        // Fishing boats alone match two ships.
        assertTrue(waitFor { vm.shipsSizeLiveData.value?.count == 2 })
        filter(act, "渔船", "大于320", "在航")
        // Adding a length over 320 and the under-way state leaves no ship, so the count drops to 0
        // and every marker is removed.
        assertTrue(waitFor { vm.shipsSizeLiveData.value?.count == 0 && act.amap(R.id.mapViewShip).getOverlays(Marker::class.java).isEmpty() })
        // Ticks within one group are joined with or, and groups are joined with and; the under-way
        // state becomes sog>0. Two ships match this combination.
        assertEquals(
            "1=1 and ((shipType='100') or ('80'<=shipType and shipType<='89')) and ((length>320)) and (sog>0)",
            filter(act, "集装箱船", "油船", "大于320", "在航")
        )
        assertTrue(waitFor { vm.shipsSizeLiveData.value?.count == 2 })
    }

    @Test
    fun oldShipScreenShowsShipsAndSaysWhenNoShipMeetsTheFilter() {
        // Built directly rather than through launch, because launch waits on ShipShowActivity2's
        // map.
        val act = Robolectric.buildActivity(ShipShowActivity::class.java).also { screen = it }.setup().get()
        filter(act, "渔船", "大于320", "在航")
        // When the filter leaves no ship, this screen shows a notice text rather than only an
        // empty map.
        assertTrue(waitFor { "当前查询条件下暂无船只" in act.window.decorView.texts() })
    }

    /** Opens the filter from [act] (the [screen] under test), ticks the chips named [labels], submits and hands the result back; returns its where clause. */
    private fun filter(act: Activity, vararg labels: String): String {
        Thread.sleep(1100) // the float button ignores a tap within a second of the last
        act.viewById<View>(R.id.flShipSelectFloat).performClick()
        // The intent the screen started for result. The same intent builds the filter screen and
        // later routes its result back.
        val request = shadowOf(act).nextStartedActivityForResult.intent
        // Pausing the caller first mirrors the system, which pauses it before the started screen
        // comes up.
        screen.pause()
        val filterCtl = Robolectric.buildActivity(ShipSelectActivity::class.java, request).setup()
        val filter = filterCtl.get()
        filter.viewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertFalse(filter.isFinishing) // nothing ticked yet
        for (label in labels) {
            // Each label must match exactly one TextView across the chip lists. The click goes to
            // the ancestor that is a direct child of its RecyclerView, which is the item view,
            // found by walking up the parents.
            filter.window.decorView.all<RecyclerView>().flatMap { it.all<TextView>() }.single { it.text.toString() == label }
                .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
            // 100 ms of looper time lets each tick settle before the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        Thread.sleep(1100) // the button ignores a tap within a second of the last
        filter.viewById<View>(R.id.btnSubmit).performClick()
        // Once chips are ticked, a submit finishes the filter with RESULT_OK.
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // Destroys the filter, delivers its result and resumes the caller in that order, so the
        // caller handles the result before its onResume.
        filterCtl.pause().stop().destroy()
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        screen.resume()
        // The where clause the filter built; the non-null assertion requires a finished filter to
        // carry it.
        return shadowOf(filter).resultIntent.getStringExtra("responseWhere")!!
    }
}
