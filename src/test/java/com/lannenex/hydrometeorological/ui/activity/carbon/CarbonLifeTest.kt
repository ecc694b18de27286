package com.lannenex.hydrometeorological.ui.activity.carbon

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.imageselector.ImageSelectorActivity
import com.google.gson.Gson
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.UserInfoData
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class CarbonLifeTest : AppTest() {

    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun homeAsksForTheProfileThenShowsPointsAndTasks() {
        val token = signIn("13900990001")
        val home = launchHome()
        home.viewById<View>(R.id.piv_dialogx_information_nickname).findViewById<EditText>(R.id.et_project_item_msg).setText("绿色小李")
        home.viewById<View>(R.id.piv_dialogx_information_number).findViewById<EditText>(R.id.et_project_item_msg).setText("E7001")
        home.viewById<View>(R.id.piv_dialogx_information_confirm).performClick()
        assertTrue(waitFor { AppState.getUser()!!.employeeNumber == "E7001" })
        assertEquals("E7001", api("/kono/web/info", token = token).getJSONObject("data").getString("employeeNumber"))

        assertEquals("0", home.findViewById<TextView>(R.id.tv_life_tip_convert).text.toString())
        assertTrue(home.findViewById<TextView>(R.id.tv_life_tip_date).text.startsWith("活动时间：2024"))
        val tasks = home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0]
        assertEquals(8, tasks.adapter!!.itemCount)
        assertEquals("去完成", taskButton(home, 0).text.toString())
        assertEquals("已完成", taskButton(home, 7).text.toString())
    }

    @Test
    fun clothesDonationProofIsUploadedAndSubmitted() {
        val token = signIn("13900990002", profile = true)
        val home = launchHome()
        taskButton(home, 0).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        home.findViewById<View>(R.id.cv_life_convert_clothes_count).findViewById<View>(R.id.iv_view_count_count_add).performClick()
        home.findViewById<View>(R.id.cv_life_convert_clothes_weight).findViewById<EditText>(R.id.tv_view_count_count).setText("2.5")
        val grid = home.findViewById<RecyclerView>(R.id.rv_life_convert_img)
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_convert_grid_img).performClick()
        pickPhoto(home)
        assertTrue(waitFor { grid.adapter!!.itemCount == 2 })

        home.findViewById<View>(R.id.btn_life_convert_check).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        val record = api("/kono/carbon/personal/task/list?taskType=1&pageNumber=1&pageSize=10", token = token)
            .getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals("TODO", record.getString("status"))
        assertEquals(1, record.getInt("clothesNumber"))
        assertEquals(2.5, record.getDouble("clothingWeight"), 0.0)
        assertEquals(1, record.getJSONArray("images").length())
    }

    @Test
    fun prizeIsExchangedForPointsAndListedInTheRecords() {
        val score = api("/kono/carbon/personal/info", token = signIn("13912345678", "abc12345")).getJSONObject("data").getInt("score")
        val home = launchHome()
        val points = home.findViewById<TextView>(R.id.tv_life_tip_convert)
        assertTrue(waitFor { points.text == "$score" && prizeButton(home, 0) != null })
        prizeButton(home, 0)!!.performClick()
        home.viewById<View>(R.id.btn_riding_exit_no).performClick()
        assertTrue(waitFor { points.text == "${score - 30}" })
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        home.findViewById<View>(R.id.cv_carbon_convert_list).all<RecyclerView>()[0].scrollToPosition(1)
        assertTrue(waitFor { prizeButton(home, 1) != null })
        prizeButton(home, 1)!!.performClick()
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())

        home.findViewById<View>(R.id.iv_carbon_life_record).performClick()
        assertTrue(waitFor { home.findViewById<RecyclerView?>(R.id.rv_convert_record_list)?.findViewHolderForAdapterPosition(0) != null })
        assertEquals("${score - 30}", home.findViewById<TextView>(R.id.tv_record_list_convert).text.toString())
        assertTrue("环保帆布袋" in home.findViewById<RecyclerView>(R.id.rv_convert_record_list).findViewHolderForAdapterPosition(0)!!.itemView.texts())
    }

    @Test
    fun rankingListsUsersByPointsWithMyPlace() {
        signIn("13912345678", "abc12345")
        val home = launchHome()
        home.findViewById<View>(R.id.iv_carbon_life_ranking).performClick()
        assertTrue(waitFor { home.findViewById<RecyclerView?>(R.id.rv_ranking_list)?.findViewHolderForAdapterPosition(1) != null })
        val list = home.findViewById<RecyclerView>(R.id.rv_ranking_list)
        assertTrue("管理员" in list.findViewHolderForAdapterPosition(0)!!.itemView.texts())
        assertTrue("海上风电小王" in list.findViewHolderForAdapterPosition(1)!!.itemView.texts())
        assertEquals("NO.2", home.findViewById<TextView>(R.id.tv_ranking_my_week).text.toString())
    }

    @Test
    fun rideIsStartedTrackedAndEndedShortOfAKilometre() {
        val token = signIn("13900990003", profile = true)
        DApplication.application.onPrivacyAgreed()
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = launchHome()
        taskButton(home, 2).performClick()
        val ride = Robolectric.buildActivity(CarbonLifeRidingTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue("绿色骑行兑换积分" in ride.findViewById<View>(R.id.tb_life_riding_toolbar).texts())
        val button = ride.findViewById<TextView>(R.id.btn_life_riding_recode_start)
        button.performClick()
        assertTrue(waitFor { button.text == "结束记录" })
        assertEquals(CarbonLifeRidingPermissionSettingActivity::class.java.name, shadowOf(ride).nextStartedActivity.component!!.className)
        val id = rideRecord(token).getInt("id")
        assertEquals("UNDERWAY", rideRecord(token).getString("status"))
        // GPS fixes 2 m apart that carry the satellite count of a real fix (the location SDK drops others as mocked):
        // the distance adds up, and every 10 s (wall clock) the latest point is reported.
        val route = { api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data").getJSONArray("route") }
        for (i in 0 until 200) if (route().length() == 0) gps(ride, 22.5 + i * 0.00002)
        assertEquals(22.5, route().getJSONArray(0).getJSONObject(0).getDouble("latitude"), 0.01)
        assertTrue((ride.findViewById<TextView>(R.id.tv_life_riding_recode_speed).text.toString().toDoubleOrNull() ?: 0.0) > 0)
        assertEquals(View.GONE, ride.findViewById<View>(R.id.ic_layout_speed_limit).visibility)

        pastClickGuard()
        button.performClick()
        ride.viewById<View>(R.id.btn_riding_exit_yes).performClick()
        assertTrue(waitFor { ride.isFinishing })
        val done = api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data")
        assertEquals("REJECT", done.getString("status"))
        assertEquals("运动距离不足1公里", done.getString("auditOpinion"))
    }

    /** Feeds a GPS fix at [lat] and lets a second pass. */
    private fun gps(ride: Activity, lat: Double) {
        shadowOf(ride.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 114.0; accuracy = 5f; altitude = 8.0; speed = 4f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); extras = Bundle().apply { putInt("satellites", 9) }
        })
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun rideRecord(token: String) =
        api("/kono/carbon/personal/task/list?taskType=3&pageNumber=1&pageSize=10", token = token).getJSONObject("data").getJSONArray("records").getJSONObject(0)

    private fun launchHome(): CarbonCreditsActivity =
        Robolectric.buildActivity(CarbonCreditsActivity::class.java).setup().get().also {
            assertTrue(waitFor { it.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(0) != null })
        }

    private fun taskButton(home: Activity, position: Int): TextView =
        home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById(R.id.tv_item_carbon_task_btn)

    private fun prizeButton(home: Activity, position: Int): View? =
        home.findViewById<View>(R.id.cv_carbon_convert_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(position)
            ?.itemView?.findViewById(R.id.tv_convert_btn)

    /** Picks a photo in the album the convert screen opened and hands the choice back to it. */
    private fun pickPhoto(home: Activity) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        File(dir, "clothes.jpg").outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(ImageSelectorActivity::class.java, request).setup().get()
        album.window.decorView.all<ListView>()[0].performItemClick(null, 0, 0)
        album.window.decorView.all<Button>()[0].performClick()
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(album).resultIntent)
    }
}

/** Waits out the one-second double-tap guard the screens put on their buttons (they read the wall clock). */
internal fun pastClickGuard() = Thread.sleep(1001)

/** A backend call as JSON; a body is sent with [method], none gets. */
internal fun api(path: String, body: String? = null, token: String? = null, method: String = "POST"): JSONObject {
    val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return JSONObject(c.inputStream.bufferedReader().readText())
}

/**
 * Signs in with a password, or registers a new number by SMS code (with its profile filled in when [profile]),
 * and stores the token, the user and the running activity the way the app does.
 */
internal fun signIn(phone: String, password: String? = null, profile: Boolean = false): String {
    val login = if (password != null) """{"username":"$phone","password":"$password","type":1}""" else {
        val c = URL(TestBackend.server.baseUrl() + "/standin/sms/send?phone=$phone").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        """{"username":"$phone","code":"${c.inputStream.bufferedReader().readText()}","type":2}"""
    }
    val token = api("/kono/web/login", login).getJSONObject("data").getString("token")
    if (profile) api("/kono/user/improveUserInfo", """{"nickName":"骑手$phone","employeeNumber":"E${phone.takeLast(4)}","below35YearsOld":1}""", token, "PUT")
    SPData.setToken(token)
    AppState.setUser(Gson().fromJson(api("/kono/web/info", token = token).getJSONObject("data").toString(), UserInfoData::class.java))
    SPData.upActivityType(1)
    return token
}

internal fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

internal inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/** The texts shown under this view. */
internal fun View.texts(): List<String> = all<TextView>().map { it.text.toString() }
