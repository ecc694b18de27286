package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.ui.activity.windparticle.WindParticleActivity
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.fragment.windparticle.CanvasWindFieldBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleFragment
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.liulishuo.okdownload.OkDownloadProvider
import java.io.File
import java.net.URLEncoder
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class WindFieldTest : AppTest() {

    @Before
    fun login() { signIn() }

    /** The hour [h] hours from now as the app names it, for now and a moment ago (the clock may pass an hour). */
    private fun hoursFromNow(h: Int, since: Date) = listOf(since, Date()).map { DateUtil.getOffset2NowDay(it, 0, 0, 0, h, DateUtil.simpleY_M_dHFormat) }

    /** The field the particle view draws from. */
    private fun Activity.field() = WindParticleCustomView::class.java.getDeclaredField("canvasWindField").apply { isAccessible = true }
        .get(viewById<WindParticleCustomView>(R.id.wpcv_fragment_wind_particle_map)) as CanvasWindFieldBean?

    private fun Activity.viewModel() = ViewModelProvider((this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.fcv_activity_wind_particle)!!)[WindParticleFragment.WindParticleViewModel::class.java]

    /** Opens the screen and waits for its first field, that of the next hour. */
    private fun open(start: Date) = Robolectric.buildActivity(WindParticleActivity::class.java).setup().also {
        val time = it.get().viewById<TextView>(R.id.tv_fragment_wind_particle_time)
        assertTrue(waitFor { time.text.isNotEmpty() })
        assertTrue(time.text.toString() in hoursFromNow(1, start))
    }

    private fun XSeekBar.touch(x: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, height / 2f, 0))
    }

    @Test
    fun windFieldOfTheNextHourThenOfTheHourPickedOnTheSlider() {
        val start = Date()
        val screen = open(start)
        val act = screen.get()
        val time = act.viewById<TextView>(R.id.tv_fragment_wind_particle_time)
        val served = api("/kono/forecast/getWindData?time=" + URLEncoder.encode(time.text.toString(), "UTF-8")).getJSONArray("data").getJSONObject(0).getJSONObject("header")
        val field = act.field()!!
        assertEquals(listOf(served.getInt("ny"), served.getInt("nx"), served.getString("refTime")), listOf(field.rows, field.cols, field.date))
        assertTrue(act.viewById<WindParticleCustomView>(R.id.wpcv_fragment_wind_particle_map).particlesSize > 0)
        val bar = act.viewById<XSeekBar>(R.id.xsb_fragment_wind_particle)
        bar.touch(bar.width / 2f)
        assertEquals(12, bar.value)
        assertTrue(waitFor { time.text.toString() in hoursFromNow(13, start) })
        screen.pause().stop().destroy()
    }

    @Test
    fun fieldFromTheDownloadedGribFile() {
        val screen = open(Date())
        val act = screen.get()
        // Robolectric starts no content provider by itself; the device starts OkDownload's with the app
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // the download first reserves the file's length on disk, and Robolectric's disk reports no free space unless told
        ShadowStatFs.registerStats(File("/"), 1 shl 16, 1 shl 16, 1 shl 16)
        val vm = act.viewModel()
        vm.requestNcepWindData()
        // the first cycle tried (a whole-globe field: generated, downloaded and converted, so it may take a while), 18 h of the day before, is fetched from the stand-in and converted to JSON beside it
        assertTrue(waitFor(60) { act.viewById<TextView>(R.id.tv_fragment_wind_particle_time).text.toString() == "${vm.time} 18" })
        assertTrue(File(AppConfig.APP_PATH_WIND_GRIB + vm.time, "gdas.t18z.pgrb2.1p00.f000.json").length() > 0)
        val field = act.field()!!
        val day = vm.time.replace(Regex("(\\d{4})(\\d{2})(\\d{2})"), "$1-$2-$3")
        assertEquals(listOf(181, 360, "${day}T18:00:00.000Z"), listOf(field.rows, field.cols, field.date))
        screen.pause().stop().destroy()
    }

    @Test
    fun aTimeWithNoFieldKeepsTheFieldShown() {
        val start = Date()
        val screen = open(start)
        val act = screen.get()
        val time = act.viewById<TextView>(R.id.tv_fragment_wind_particle_time)
        val shown = time.text.toString()
        val field = act.field()
        // the slider's last stop, 25 h ahead, is past the forecast run's 24 h
        val bar = act.viewById<XSeekBar>(R.id.xsb_fragment_wind_particle)
        bar.touch(bar.width.toFloat())
        assertEquals(24, bar.value)
        val vm = act.viewModel()
        assertTrue(waitFor { vm.windDataTime in hoursFromNow(25, start) && vm.windFiledBeanLiveData.value == null })
        assertEquals(shown, time.text.toString())
        assertSame(field, act.field())
        screen.pause().stop().destroy()
    }
}
