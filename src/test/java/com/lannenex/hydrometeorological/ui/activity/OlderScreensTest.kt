/*
 * Robolectric tests that start older screens directly with the extras they read, wait until
 * backend data reaches their views, and compare what they show or launch with answers fetched from
 * the same API. Every test runs after the @Before sign-in, so both screen loads and api calls use
 * a session. Where a screen hands off to another activity, most tests only inspect the Intent the
 * Robolectric shadow recorded. The one-key test instead drives the page it opens and closes it
 * over its caller. Expected row positions are worked out from the per-day forecast arrays, so they
 * follow whatever the backend serves.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.smssdk.SMSSDK
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.closeOver
import com.lannenex.hydrometeorological.drawFrames
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.oneKeyPage
import com.lannenex.hydrometeorological.rowView
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.simWith
import com.lannenex.hydrometeorological.test.ForecastWindowActivity
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetail2Activity
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailActivity
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.map.GaoDeMapActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginQuickCodeActivity
import com.lannenex.hydrometeorological.ui.adapter.ForecastAdapter
import com.lannenex.hydrometeorological.ui.fragment.user.EnterPasswordFragment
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

/** Older screens nothing in the app opens any more, each doing its own job when started. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest : AppTest() {
    /**
     * The one forecast point used by both sea-detail tests and by days(); the Intent extras and
     * the API query must carry the same pair, or the expected counts would not match the screen's.
     */
    private val lat = 25.46
    private val lng = 119.95

    @Before
    fun login() { signIn() }

    /**
     * Each element of "data" is a day with a "date" and a "forecast" array of hours; it is read
     * after the screen has loaded, so both see the same backend state.
     */
    private fun days() = api("/kono/forecast/getByPointAll?latitude=$lat&longitude=$lng").getJSONArray("data")

    @Test
    fun seaDetailListsEveryForecastOfThePointByDay() {
        // The screen reads its point from the "latitude" and "longitude" extras as doubles.
        val act = Robolectric.buildActivity(WeatherOfSeaDetailActivity::class.java,
            Intent().putExtra("latitude", lat).putExtra("longitude", lng)).setup().get()
        val rv = act.viewById<RecyclerView>(R.id.rv_weather_of_sea)
        // A missing adapter counts as zero rows, so the wait only ends once the adapter is
        // attached and filled.
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        val days = days()
        // The hour count of each day, in order; for example, if day one has 8 hours, sizes[0] is
        // 8.
        val sizes = (0 until days.length()).map { days.getJSONObject(it).getJSONArray("forecast").length() }
        // The list has one row per forecast hour and no header rows, so its length is the sum of
        // the day sizes.
        assertEquals(sizes.sum(), rv.adapter!!.itemCount)
        // The first forecast of each day carries the day.
        assertEquals(days.getJSONObject(1).getString("date"), (rv.adapter as ForecastAdapter).data[sizes[0]].date)
    }

    @Test
    fun seaDetail2OpensTheTappedHourInRefinedMode() {
        // "isGrainedMap" set to true selects the refined mode that the tapped row must pass on to
        // the next screen.
        val act = Robolectric.buildActivity(WeatherOfSeaDetail2Activity::class.java,
            Intent().putExtra("latitude", lat).putExtra("longitude", lng).putExtra("isGrainedMap", true)).setup().get()
        val rv = act.viewById<RecyclerView>(R.id.rv_weather_of_sea)
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        // Day one lost its midnight row (the water-level baseline): its 7 hours, then day two's header and first hour.
        // Its rows are tall: scrolled to and laid out at once.
        rv.scrollToPosition(9)
        // Measuring with EXACTLY at the current size and then laying out binds position 9 at once;
        // without this, findViewHolderForAdapterPosition would return null and the !! would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        rv.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        // nextStartedActivity takes the recorded Intent off the shadow's queue without running
        // that screen.
        val next = shadowOf(act).nextStartedActivity
        val day = days().getJSONObject(1)
        assertEquals(WeatherOfSeaDetailProActivity::class.java.name, next.component!!.className)
        assertEquals(day.getString("date"), next.getStringExtra("time"))
        assertEquals(day.getJSONArray("forecast").getJSONObject(0).getString("hour"), next.getStringExtra("hour"))
    }

    @Test
    fun olderCodeScreenSignsInWithTheTextedCode() {
        val phone = "13600009191"
        // Clearing any earlier code for this number means the wait below can only succeed on a
        // code sent while this screen opens.
        SMSSDK.INBOX.remove(phone)
        // "StartName" selects the hosted fragment by name, and "bundle" carries its arguments,
        // here the number under "phone_name".
        val act = Robolectric.buildActivity(OpenFragmentActivity::class.java, Intent().putExtra("StartName", "EnterCodeFragment")
            .putExtra("bundle", Bundle().apply { putString("phone_name", phone) })).setup().get()
        // Only the fragment is started, so the code that arrives here was requested by the
        // fragment itself.
        assertTrue(waitFor { SMSSDK.INBOX[phone] != null })
        act.viewById<EditText>(R.id.code_edit_text).setText(SMSSDK.INBOX[phone])
        act.viewById<View>(R.id.btn_get_code_ok_click).performClick()
        // peekNextStartedActivity leaves the Intent queued, so repeated polls can keep checking
        // it; drawFrames runs on every poll.
        assertTrue(waitFor { drawFrames(); shadowOf(act).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        // The account info for the session now held has to carry this phone, which shows the
        // sign-in happened on the server.
        assertEquals(phone, api("/kono/web/info").getJSONObject("data").getString("phone"))
    }

    @Test
    fun quickCodeScreenSignsInTheSimNumberByOneKey() {
        // The SIM number set here is the one expected as the signed-in phone at the end.
        simWith("13700009191")
        val screen = Robolectric.buildActivity(LoginQuickCodeActivity::class.java).setup()
        // Ticking the agreement grants the privacy policy and pre-verifies; the one-key page opens and, agreed, asks the carrier for the token.
        screen.get().viewById<CheckBox>(R.id.checkBox_user_permission).isChecked = true
        // Lets the work posted by ticking the checkbox run before the one-key page is looked up.
        idle()
        val page = screen.oneKeyPage()
        page.get().viewById<CheckBox>(R.id.sec_verify_page_one_key_login_checkbox).isChecked = true
        page.get().viewById<View>(R.id.sec_verify_page_login_login_btn).performClick()
        // The page finishing after the login tap is the sign of its step being done.
        assertTrue(waitFor { page.get().isFinishing })
        page.closeOver(screen)
        assertTrue(waitFor { drawFrames(); shadowOf(screen.get()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertEquals("13700009191", api("/kono/web/info").getJSONObject("data").getString("phone"))
    }

    @Test
    fun olderPasswordScreenResetsAForgottenPasswordWithTheTextedCode() {
        // The account must exist before its password can be reset; it is signed in with a null
        // second argument.
        val phone = "13600009292"
        signIn(phone, null)
        SMSSDK.INBOX.remove(phone)
        // The code is requested straight from the SDK, under country code "86", because the
        // fragment is given its code through arguments.
        SMSSDK.getVerificationCode("86", phone)
        assertTrue(waitFor { SMSSDK.INBOX[phone] != null })
        val act = Robolectric.buildActivity(OpenFragmentActivity::class.java, Intent().putExtra("StartName", "GetPasswordFragment")
            .putExtra("bundle", EnterPasswordFragment.bundle(phone, SMSSDK.INBOX[phone]!!))).setup().get()
        // Both password fields get the same value, so the screen's two entries agree.
        for (id in listOf(R.id.edt_get_psw1, R.id.edt_get_psw2)) act.viewById<EditText>(id).setText("renew123")
        act.viewById<View>(R.id.btn_get_password_ok_click).performClick()
        assertTrue(waitFor { act.isFinishing })
        // A password login with type 1 and no token returning code 200 shows the reset took effect
        // on the server.
        assertEquals(200, api("/kono/web/login", """{"username":"$phone","password":"renew123","type":1}""", null).getInt("code"))
    }

    @Test
    fun forecastWindowListsTheWorkWindowsOfTheAppPointByDay() {
        // The forecast-window screen is checked against the app's current point.
        val p = AppState.latLngBean
        // Work windows are requested with 10.0 as the cycle, wave-height and wind limits; the
        // counts only match if the screen queries with the same limits.
        val days = api("/kono/forecast/getWorkByPointAll?latitude=${p.latitude}&longitude=${p.longitude}&cycle=10.0&waveHeight=10.0&wind=10.0").getJSONArray("data")
        val rv = Robolectric.buildActivity(ForecastWindowActivity::class.java).setup().get().viewById<RecyclerView>(R.id.rv_operation_window)
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        val sizes = (0 until days.length()).map { days.getJSONObject(it).getJSONArray("forecast").length() }
        // One header row per day plus its hours: for example, 3 days of 8 hours give 3 + 24 = 27
        // rows.
        assertEquals(days.length() + sizes.sum(), rv.adapter!!.itemCount)
        // Each day's header, then its hours.
        val day = days.getJSONObject(1)
        // Day two's header comes after day one's header and its sizes[0] hours, at position
        // sizes[0] + 1; it reads date, two spaces, then week.
        assertEquals("${day.getString("date")}  ${day.getString("week")}", rv.rowView(sizes[0] + 1).texts().first())
        // Day two's first hour follows its header, at position sizes[0] + 2.
        assertEquals(day.getJSONArray("forecast").getJSONObject(0).getString("hour"), rv.rowView(sizes[0] + 2).texts().first())
    }

    @Test
    fun coordinatePickerTakesDegreesMinutesSecondsOrDecimals() {
        val act = Robolectric.buildActivity(GaoDeMapActivity::class.java).setup().get()
        // Opens the coordinate dialog; idle lets it show before its fields are looked up.
        act.viewById<View>(R.id.rl_location_edit_dialog_click).performClick()
        idle()
        val edit = { id: Int -> act.viewById<EditText>(id) }
        // Degrees, minutes and seconds of latitude make its decimal value.
        edit(R.id.edt_dialog_lat_d).requestFocus()
        edit(R.id.edt_dialog_lat_d).setText("23")
        edit(R.id.edt_dialog_lat_f).setText("30")
        edit(R.id.edt_dialog_lat_m).setText("36")
        // 23° 30′ 36″ = 23 + 30/60 + 36/3600 = 23 + 0.5 + 0.01 = 23.51.
        assertEquals(23.51, edit(R.id.edt_dialog_lat).text.toString().toDouble(), 1e-9)
        // A decimal longitude gives its degrees, minutes and seconds.
        edit(R.id.edt_dialog_log).requestFocus()
        edit(R.id.edt_dialog_log).setText("113.3158")
        // 0.3158° × 60 = 18.948′, giving 18 minutes; 0.948 × 60 = 56.88″, shown as 57. Degrees and
        // minutes are cut down, and seconds are rounded.
        assertEquals(listOf("113", "18", "57"), listOf(R.id.edt_dialog_log_d, R.id.edt_dialog_log_f, R.id.edt_dialog_log_m).map { edit(it).text.toString() })
        act.viewById<View>(R.id.btn_location_edit_dialog_ok).performClick()
        idle()
        // The camera target gets the full decimals typed, not the rounded labels.
        val target = act.amap(R.id.map_view).cameraPosition.target
        assertEquals(23.51, target.latitude, 1e-9)
        assertEquals(113.3158, target.longitude, 1e-9)
        // The location labels show two decimals, so 113.3158 reads "113.32".
        assertEquals(listOf("23.51", "113.32"), listOf(R.id.tv_show_location_lat, R.id.tv_show_location_lng).map { act.viewById<TextView>(it).text.toString() })
    }
}
