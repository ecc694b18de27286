package com.lannenex.hydrometeorological.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar
import com.lannenex.hydrometeorological.ui.activity.windparticle.WindParticleActivity
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WindFieldTest : AppTest() {

    @Before
    fun login() = signIn()

    /** The hour [h] hours from now as the app names it, for now and a moment ago (the clock may pass an hour). */
    private fun hoursFromNow(h: Int, since: Date) = listOf(since, Date()).map { DateUtil.getOffset2NowDay(it, 0, 0, 0, h, DateUtil.simpleY_M_dHFormat) }

    @Test
    fun windFieldOfTheNextHourThenOfTheHourPickedOnTheSlider() {
        val start = Date()
        val screen = Robolectric.buildActivity(WindParticleActivity::class.java).setup()
        val act = screen.get()
        val time = act.viewById<TextView>(R.id.tv_fragment_wind_particle_time)
        val field = act.viewById<WindParticleCustomView>(R.id.wpcv_fragment_wind_particle_map)
        assertTrue(waitFor { time.text.isNotEmpty() })
        assertTrue(time.text.toString() in hoursFromNow(1, start))
        assertTrue(field.particlesSize > 0)
        val bar = act.viewById<XSeekBar>(R.id.xsb_fragment_wind_particle)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width / 2f, bar.height / 2f, 0))
        assertEquals(12, bar.value)
        assertTrue(waitFor { time.text.toString() in hoursFromNow(13, start) })
        screen.pause().stop().destroy()
    }
}
