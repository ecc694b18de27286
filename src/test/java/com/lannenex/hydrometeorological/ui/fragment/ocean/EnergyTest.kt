package com.lannenex.hydrometeorological.ui.fragment.ocean

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.TileOverlay
import com.amap.api.maps.model.UrlTileProvider
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.drawFrames
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.tan
import org.json.JSONObject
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

/** The third tab: wind and wave energy at a point picked on the map, with the map's heat-map layers. */
@RunWith(RobolectricTestRunner::class)
class EnergyTest : AppTest() {

    @Before
    fun login() { signIn() }

    /** The main screen as the launcher opens it, on the energy tab, with the point [lat], [lng] picked on the map. */
    private fun energyAt(lat: Double, lng: Double): MainActivity {
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        main.viewById<View>(R.id.ll_hone_bottom_3).performClick()
        idle()
        return main.apply { pick(lat, lng) }
    }

    /** Centres the map on a point and asks for its data with the map's button. */
    private fun MainActivity.pick(lat: Double, lng: Double) {
        amap(R.id.map_view).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 8f))
        idle()
        viewById<View>(R.id.btn_show_location).performClick()
        idle()
    }

    private fun MainActivity.tip() = window.decorView.texts().contains("暂无数据")

    private fun chart(path: String, vararg q: Pair<String, Any>): JSONObject =
        api("/kono/$path?latitude=$LAT&longitude=$LNG&" + q.joinToString("&") { "${it.first}=${it.second}" }).getJSONObject("data")

    private fun MainActivity.avg() = viewById<TextView>(R.id.tv_ocean_energy_avg_year).text.toString()

    private fun MainActivity.tab(id: Int, text: String) = viewById<TabLayout>(id).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.single { it.text == text }.select() }

    /** The line chart's values after picking the day, month or year series [title]. */
    private fun MainActivity.series(title: Int): List<Float> {
        viewById<View>(title).performClick()
        val set = viewById<LineChart>(R.id.line_char_ocean_energy).data.getDataSetByIndex(0)
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private fun values(json: JSONObject, key: String) = json.getJSONArray(key).let { a -> (0 until a.length()).map { a.getDouble(it).toFloat() } }

    /** The energy layer's WMS layer name on the map, or null when none is shown. */
    private fun MainActivity.layer(): String? = amap(R.id.map_view).getOverlays(TileOverlay::class.java).singleOrNull()
        ?.let { (it.options.tileProvider as UrlTileProvider).getTileUrl(0, 0, 1).toString().substringAfter("layers=default_ws:").substringBefore('&') }

    /**
     * The energy layer's zoom-8 tile over a point as the map asks it of the map server (through the layer's own tile
     * provider; the map stand-in draws no tiles): its width, height and the ARGB of its centre.
     */
    private fun MainActivity.tile(lat: Double, lng: Double): List<Int> {
        val provider = amap(R.id.map_view).getOverlays(TileOverlay::class.java).single().options.tileProvider
        val n = 1 shl 8
        val y = (1 - ln(tan(Math.toRadians(lat)) + 1 / cos(Math.toRadians(lat))) / PI) / 2 * n
        val png = ImageIO.read(provider.getTile(((lng + 180) / 360 * n).toInt(), y.toInt(), 8)!!.data.inputStream())
        return listOf(png.width, png.height, png.getRGB(128, 128))
    }

    private fun alpha(argb: Int) = argb ushr 24

    /** What Glide last loaded into the view (a URL or a resource id). */
    private fun ImageView.loaded(): Any? = getTag(R.id.glide_custom_view_target_tag)?.let { r -> r.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(r) }

    private fun MainActivity.rose() = viewById<ImageView>(R.id.iv_rose_diagram).loaded()

    private fun MainActivity.legend() = viewById<ImageView>(R.id.iv_gao_de_color).loaded()

    @Test
    fun windSpeedPowerAndRosesPerHeightAtAPoint() {
        val main = energyAt(LAT, LNG)
        val sheet = BottomSheetBehavior.from(main.viewById<View>(R.id.fl_bottom_sheet_ocean_energy))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // Wind speed at 100 m: the annual average, the mean day and the mean year at the nearest grid point.
        val speed = chart("konoMhWindChart/getWindChart", "level" to 100, "windType" to 1)
        assertTrue(waitFor { main.avg() == "年平均${speed.getDouble("wspdAvgYearChart")}m/s" })
        assertEquals("100m 风速", main.viewById<TextView>(R.id.tv_ocean_energy_name).text.toString())
        assertEquals(values(speed, "wspdHourChart"), main.series(R.id.tv_line_view_day))
        assertEquals(values(speed, "wspdMonthChart"), main.series(R.id.tv_line_view_month))
        assertEquals("i2010t2019_wspd_100m", main.layer())
        assertEquals(R.drawable.i2010t2019_wspd_app_labelbar, main.legend())
        // Its tiles come from the map server at the asked size, coloured where the layer has a value.
        val here = main.tile(LAT, LNG)
        assertEquals(listOf(256, 256), here.take(2))
        assertTrue(alpha(here[2]) > 0)
        // A height chip asks again for that height; the layer follows.
        main.tab(R.id.tab_ocean_energy2, "10m")
        val low = chart("konoMhWindChart/getWindChart", "level" to 10, "windType" to 1)
        assertTrue(waitFor { main.avg() == "年平均${low.getDouble("wspdAvgYearChart")}m/s" })
        assertTrue(low.getDouble("wspdAvgYearChart") < speed.getDouble("wspdAvgYearChart"))
        assertEquals("i2010t2019_wspd_10m", main.layer())
        // Power density (the height resets to 100 m): a whole-number average and the mean year only.
        main.tab(R.id.tab_ocean_energy1, "风功率密度")
        val power = chart("konoMhWindChart/getWindChart", "level" to 100, "windType" to 2)
        assertTrue(waitFor { main.avg() == "年平均${power.getDouble("wpdAvgYearChart").toInt()}w/㎡" })
        assertEquals(values(power, "wpdMonthChart"), main.series(R.id.tv_line_view_month))
        assertFalse(main.viewById<View>(R.id.tv_line_view_day).isShown)
        assertEquals(R.drawable.i2010t2019_wpd_app_labelbar, main.legend())
        // The roses are pictures on the second page; they have no map layer.
        val pager = main.viewById<ViewPager2>(R.id.view_pager_ocean_energy)
        for ((tab, key) in listOf("风向玫瑰" to "wdirRoseUrlForAliyun", "风能密度玫瑰" to "windWeUrlForAliyun")) {
            main.tab(R.id.tab_ocean_energy1, tab)
            val rose = chart("konoMhWindChart/getWindChart", "level" to 100, "windType" to if (tab == "风向玫瑰") 3 else 4).getString(key)
            assertTrue(waitFor { main.rose() == rose })
            assertEquals(1, pager.currentItem)
            assertEquals("", main.avg())
            assertNull(main.layer())
        }
    }

    @Test
    fun waveHeightHoursEnergyAndRosesAtAPoint() {
        val main = energyAt(LAT, LNG)
        main.viewById<View>(R.id.rb_ocean_change_click_power_wave).performClick()
        val height = chart("konoMhOceanChart/getWaveChart", "oceanEnum" to 1)
        assertTrue(waitFor { main.avg() == "年平均${height.getDouble("avgYear")}m" })
        assertEquals("波浪能", main.viewById<TextView>(R.id.tv_ocean_energy_type).text.toString())
        assertFalse(main.viewById<View>(R.id.tab_ocean_energy2).isShown)
        assertEquals(values(height, "hour"), main.series(R.id.tv_line_view_day))
        assertEquals(values(height, "month"), main.series(R.id.tv_line_view_month))
        // Switching to waves swaps the map's layer and legend.
        assertEquals("i2010t2019_swh", main.layer())
        assertEquals(R.drawable.i2010t2019_swh_app_labelbar, main.legend())
        // Another point picked keeps the wave data (its answer writes the average anew).
        main.viewById<TextView>(R.id.tv_ocean_energy_avg_year).text = ""
        main.pick(LAT, LNG)
        assertTrue(waitFor { main.avg() == "年平均${height.getDouble("avgYear")}m" })
        assertEquals("波浪能", main.viewById<TextView>(R.id.tv_ocean_energy_type).text.toString())
        assertEquals("i2010t2019_swh", main.layer())
        // Effective hours: whole hours a year, by month only.
        main.tab(R.id.tab_ocean_energy3, "有效小时数")
        val hours = chart("konoMhOceanChart/getWaveChart", "oceanEnum" to 2)
        assertTrue(waitFor { main.avg() == "年平均${hours.getDouble("avgYear").toInt()}h" })
        assertEquals(values(hours, "month"), main.series(R.id.tv_line_view_month))
        assertFalse(main.viewById<View>(R.id.tv_line_view_day).isShown)
        assertEquals("i2010t2019_sighr", main.layer())
        main.tab(R.id.tab_ocean_energy3, "波浪能密度")
        val energy = chart("konoMhOceanChart/getWaveChart", "oceanEnum" to 3)
        assertTrue(waitFor { main.avg() == "年平均${energy.getDouble("avgYear").toInt()}kW/m" })
        assertEquals(values(energy, "hour"), main.series(R.id.tv_line_view_day))
        assertEquals(R.drawable.i2010t2019_wep_app_labelbar, main.legend())
        for ((tab, key) in listOf("波向玫瑰图" to "waveDirectionRoseUrlForAliyun", "波能玫瑰图" to "waveEnergyRoseUrlForAliyun")) {
            main.tab(R.id.tab_ocean_energy3, tab)
            val rose = chart("konoMhOceanChart/getWaveChart", "oceanEnum" to if (tab == "波向玫瑰图") 4 else 5).getString(key)
            assertTrue(waitFor { main.rose() == rose })
            assertEquals("", main.avg())
            assertNull(main.layer())
        }
    }

    @Test
    fun windOutsideTheAreaIsRefused() {
        // Beyond the forecast grid the map refuses the point and the sheet stays down.
        val main = energyAt(8.0, 100.0)
        val sheet = BottomSheetBehavior.from(main.viewById<View>(R.id.fl_bottom_sheet_ocean_energy))
        assertTrue(main.tip())
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        drawFrames()
        assertTrue(waitFor { !main.tip() })
        // In the East China Sea only the 100 m products, which cover all Chinese seas, are served.
        main.pick(30.0, 123.0)
        val at100 = "年平均${api("/kono/konoMhWindChart/getWindChart?latitude=30.0&longitude=123.0&level=100&windType=1").getJSONObject("data").getDouble("wspdAvgYearChart")}m/s"
        assertTrue(waitFor { main.avg() == at100 })
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertFalse(main.tip())
        main.tab(R.id.tab_ocean_energy2, "50m")
        assertTrue(waitFor { main.tip() })
        assertEquals(at100, main.avg())
    }

    companion object {
        /** Off Hong Kong, in the energy statistics area. */
        const val LAT = 21.6
        const val LNG = 113.9
    }
}
