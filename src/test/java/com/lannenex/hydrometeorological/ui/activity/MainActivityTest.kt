package com.lannenex.hydrometeorological.ui.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.form
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonCreditsActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.fragment.main.GaoDeMapFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.OceanEnergyFragment
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /** The data of the stand-in's answer. */
    private fun call(path: String, token: String? = null, vararg fields: Pair<String, Any>): JsonElement =
        JsonParser.parseString(form(path, token, *fields)).asJsonObject["data"]

    /**
     * Logs in by password through form fields rather than JSON and returns only the token.
     */
    private fun token(phone: String, password: String) =
        call("/kono/web/login", null, "username" to phone, "password" to password).asJsonObject["token"].asString

    /** Signs up a new account by SMS code and keeps its token as the login screens do. */
    private fun logInNewUser(): String {
        // "136" plus an 8-digit suffix makes an 11-digit number, drawn at random so each test gets
        // a new account.
        val phone = "136" + (10000000..99999999).random()
        val code = form("/standin/sms/send", null, "phone" to phone)
        return call("/kono/web/login", null, "username" to phone, "code" to code).asJsonObject["token"].asString.also { SPData.setToken(it) }
    }

    /**
     * This is the seeded account, whose token the config and version endpoints below are called
     * with.
     */
    private fun admin() = token("13800000000", "123456")

    /** The way the program opens the main screen: the launcher, consent given and guide seen, hands on to it. */
    private fun launchMain(): MainActivity {
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // MainActivity is built from the exact intent the launcher started, so it receives the
        // same extras as in the app.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
    }

    /** Lets answers still under way arrive. */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /** The first shown view of the window, dialogs included, that matches (DialogX dialogs share their views' ids). */
    private fun MainActivity.shown(match: (View) -> Boolean): View? {
        // A hidden view prunes its whole subtree. Otherwise the search is depth-first in child
        // order and returns the first match.
        fun View.find(): View? = if (!isShown) null else if (match(this)) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        return window.decorView.find()
    }

    private fun MainActivity.shows(id: Int) = shown { it.id == id } != null

    private fun MainActivity.showsText(text: String) = shown { it is TextView && it.text.toString() == text } != null

    /** The button [id] of the dialog that holds this view. */
    private fun View.dialogButton(id: Int): View = findViewById<View?>(id) ?: (parent as View).dialogButton(id)

    @Test
    fun tabClickShowsThatTabAndRecordsIt() {
        logInNewUser()
        val main = launchMain()
        // The map sits in its own container, outside the tab pager.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_main_to_map) is GaoDeMapFragment)
        main.viewById<View>(R.id.ll_hone_bottom_3).performClick()
        idle()
        // The third bottom button selects pager index 2.
        assertEquals(2, main.viewById<ViewPager2>(R.id.vp2_main).currentItem)
        assertEquals(2, AppState.nowPage)
        // "f2" is the tag ViewPager2's FragmentStateAdapter gives the page at position 2 when item
        // ids equal positions.
        val page = main.supportFragmentManager.findFragmentByTag("f2")
        assertTrue(page is OceanEnergyFragment && page.isResumed)
    }

    @Test
    fun tabControlsStandClearOfTheMapColumnAndMinePageHidesTheMap() {
        logInNewUser()
        val main = launchMain()
        // This is the view's rectangle in window coordinates, so views under different parents can
        // be compared.
        fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        fun ViewGroup.shownChildren() = (0 until childCount).map { getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
        // the map fragment's own views, less the map and its particle layer that lie under everything
        val map = (main.supportFragmentManager.findFragmentById(R.id.fragment_main_to_map)!!.requireView() as ViewGroup)
            .shownChildren().filter { it.id != R.id.map_view && it.id != R.id.wpcv_fragment_gao_de_map }
        // Tabs 1..3 correspond to pages f0..f2.
        for (tab in 1..3) {
            main.viewById<View>(main.resources.getIdentifier("ll_hone_bottom_$tab", "id", main.packageName)).performClick()
            idle()
            // A page's controls are taken as the shown children of the first child of its root
            // view.
            val controls = ((main.supportFragmentManager.findFragmentByTag("f${tab - 1}")!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).shownChildren()
            assertTrue(controls.isNotEmpty())
            // No control of any of these tabs may overlap any of the map fragment's own shown
            // overlays.
            for (c in controls) for (m in map) assertFalse("tab $tab: ${main.resources.getResourceEntryName(c.id)} over ${main.resources.getResourceEntryName(m.id)}",
                Rect.intersects(c.box(), m.box()))
        }
        main.viewById<View>(R.id.ll_hone_bottom_4).performClick()
        idle()
        // An alpha of 255 means the page background is fully opaque, so the map underneath is
        // covered.
        assertEquals(255, ((main.supportFragmentManager.findFragmentByTag("f3")!!.requireView().background) as ColorDrawable).alpha)
    }

    @Test
    fun sessionCheckStoresUserAndMaintenanceFlag() {
        val admin = admin()
        call("/kono/sysConfig/update", admin, "id" to 1, "status" to 2)
        try {
            logInNewUser()
            launchMain()
            assertTrue(waitFor { AppState.getUser() != null })
            // Accounts created by SMS sign-up get a nickname starting with "用户".
            assertTrue(AppState.getUser()!!.nickName!!.startsWith("用户"))
            assertTrue(MMKVUtil.getBoolean(AppState.KEY_MAINTENANCE_REQUIRED))
            assertEquals("系统正在升级维护，预计30分钟后恢复", MMKVUtil.get(AppState.KEY_MAINTENANCE_REQUIRED_MSG))
        } finally {
            call("/kono/sysConfig/update", admin, "id" to 1, "status" to 1)
        }
    }

    @Test
    fun unknownTokenClearsLoginAndOpensLogin() {
        TestBackend.start()
        SPData.setToken("no-such-token")
        val main = launchMain()
        assertTrue(waitFor { main.isFinishing })
        assertEquals(LoginCodeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored token is cleared to an empty string, not removed.
        assertEquals("", SPData.getToken())
        assertNull(AppState.getUser())
    }

    @Test
    fun noticeShownUntilSeenFiveTimesMore() {
        logInNewUser()
        // the first showing stores the notice, each later one counts it, up to 5
        repeat(6) {
            val main = launchMain()
            assertTrue(waitFor { main.showsText("系统公告") })
        }
        assertFalse(SPData.canRequestNotice())
        val main = launchMain()
        // The share-code input appearing shows this launch got past its startup requests. settle()
        // then lets any late notice arrive before the absence check.
        assertTrue(waitFor { main.shows(R.id.txt_input) })
        settle()
        assertFalse(main.showsText("系统公告"))
    }

    @Test
    fun newerVersionOffersForcedUpdate() {
        val admin = admin()
        // the app is version 103; the seeded newest is 12
        val id = call("/app/sysAppVersion/insert", admin, "versionCode" to 104, "versionName" to "1.4.4.0", "compulsory" to 1).asInt
        try {
            logInNewUser()
            val main = launchMain()
            assertTrue(waitFor { main.shows(R.id.btn_version_update) })
            assertEquals("V1.4.4.0", main.viewById<TextView>(R.id.tv_version_update_name).text.toString())
            assertFalse(main.shows(R.id.iv_version_update_close))
            assertTrue(SPData.isForceUpdate(main))
        } finally {
            call("/app/sysAppVersion/delete", admin, "id" to id)
        }
    }

    @Test
    fun sameVersionOffersNothing() {
        val admin = admin()
        // This version has the same code as the app, 103.
        val id = call("/app/sysAppVersion/insert", admin, "versionCode" to 103, "versionName" to "1.4.3.0", "compulsory" to 1).asInt
        try {
            logInNewUser()
            val main = launchMain()
            // The stored status reaching "1,103" marks the version check as answered, so the
            // checks below do not pass just because the answer has not come yet.
            assertTrue(waitFor { MMKVUtil.get(SPData.FORCEUPDATE_STATUS) == "1,103" })
            settle()
            assertFalse(main.shows(R.id.btn_version_update))
            assertFalse(SPData.isForceUpdate(main))
        } finally {
            call("/app/sysAppVersion/delete", admin, "id" to id)
        }
    }

    @Test
    fun shareCodeThenLowCarbonPromoOpensCarbonCredits() {
        // Robolectric's wall clock starts near 1970; the activities' dates are compared with it
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val token = logInNewUser()
        // Robolectric reports no running task: Main is made the top one, as it is on a device
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app, MainActivity::class.java)
        }))
        val main = launchMain()
        assertTrue(waitFor { main.shows(R.id.txt_input) })
        val input = main.shown { it.id == R.id.txt_input } as EditText
        // The share code is typed into the dialog, and its confirm button is found by walking up
        // from the input.
        input.setText("HM1001")
        input.dialogButton(R.id.btn_selectPositive).performClick()
        assertTrue(waitFor { main.shows(R.id.iv_dialogx_carbon_bg) })
        main.viewById<View>(R.id.iv_dialogx_carbon_bg).performClick()
        // Tapping the promo image opens the carbon credits screen.
        assertEquals(CarbonCreditsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // the running entry stores 1, and the ended one after it leaves it so
        assertEquals(1, SPData.getActivityType())
        // The shared flag is polled on the backend because the share request completes
        // asynchronously.
        assertTrue(waitFor { call("/kono/web/info", token).asJsonObject["isShared"].asInt == 1 })
    }

    @Test
    fun noPromoWhileMainIsNotInFront() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        SPData.setToken(token("13912345678", "abc12345")) // a seeded user who gave a share code
        val main = launchMain()
        // Activity type 1 being stored shows that the promo path ran. No task list is set in this
        // test, so Main is not reported as the top activity.
        assertTrue(waitFor { SPData.getActivityType() == 1 })
        settle()
        assertFalse(main.shows(R.id.iv_dialogx_carbon_bg))
        // Neither the promo nor the share-code input appears while Main is not in front.
        assertFalse(main.shows(R.id.txt_input))
    }
}
