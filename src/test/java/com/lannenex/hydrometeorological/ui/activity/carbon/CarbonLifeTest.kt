/*
 * Robolectric tests of the carbon-credit features seen by a participant: the profile form, proofs
 * with album or camera photos and step counts, rejection by an auditor, prize exchange, the weekly
 * and total rankings with sharing, and the riding and walking tracker. The api helper sets up data
 * on TestBackend and checks what the app sent. Screens that home starts for result are run by
 * hand: a helper takes the started intent, pauses home through homeCtl and builds the started
 * activity. backHome then destroys that activity, delivers its result and resumes home. Sensors,
 * location fixes, the gallery and the camera are driven through Robolectric shadows.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.Polyline
import com.donkingliang.imageselector.ImageSelectorActivity
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonRankingListAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.PreviewPicturePreViewActivity
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.xuexiang.xui.widget.edittext.MultiLineEditText
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class CarbonLifeTest : AppTest() {

    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun homeAsksForTheProfileThenShowsPointsAndTasks() {
        // Signed in without a profile, so home shows the profile form first.
        val token = signIn("13900990001")
        val home = launchHome()
        home.viewById<View>(R.id.piv_dialogx_information_nickname).findViewById<EditText>(R.id.et_project_item_msg).setText("绿色小李")
        home.viewById<View>(R.id.piv_dialogx_information_number).findViewById<EditText>(R.id.et_project_item_msg).setText("E7001")
        // Confirming saves the profile. The test polls until the signed-in user in AppState
        // carries the number, then checks the backend as well.
        home.viewById<View>(R.id.piv_dialogx_information_confirm).performClick()
        assertTrue(waitFor { AppState.getUser()!!.employeeNumber == "E7001" })
        assertEquals("E7001", api("/kono/web/info", token = token).getJSONObject("data").getString("employeeNumber"))

        // A new user starts with 0 points.
        assertEquals("0", home.findViewById<TextView>(R.id.tv_life_tip_convert).text.toString())
        assertTrue(home.findViewById<TextView>(R.id.tv_life_tip_date).text.startsWith("活动时间：2024"))
        val tasks = home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0]
        // Eight tasks are listed; for this user the first is still to do and the last is already
        // done.
        assertEquals(8, tasks.adapter!!.itemCount)
        assertEquals("去完成", taskButton(home, 0).text.toString())
        assertEquals("已完成", taskButton(home, 7).text.toString())
    }

    @Test
    fun clothesDonationProofIsUploadedAndSubmittedThenAnotherProofInTheSameVisit() {
        val token = signIn("13900990002", profile = true)
        // Step counting needs ACTIVITY_RECOGNITION, granted up front for the second proof.
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val home = launchHome()
        // Position 0 is the clothes donation task.
        taskButton(home, 0).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        val add = home.findViewById<View>(R.id.cv_life_convert_clothes_count).findViewById<View>(R.id.iv_view_count_count_add)
        assertTrue(add.isShown)
        // One tap on add gives the clothes number 1 that the stored record shows.
        add.performClick()
        home.findViewById<View>(R.id.cv_life_convert_clothes_weight).findViewById<EditText>(R.id.tv_view_count_count).setText("2.5")
        addPhoto(home) { pickPhoto(home) }
        home.findViewById<View>(R.id.btn_life_convert_check).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        val record = api("/kono/carbon/personal/task/list?taskType=1&pageNumber=1&pageSize=10", token = token)
            .getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals("TODO", record.getString("status"))
        assertEquals(1, record.getInt("clothesNumber"))
        assertEquals(2.5, record.getDouble("clothingWeight"), 0.0)
        assertEquals(1, record.getJSONArray("images").length())

        // Back on the tasks, the next proof (steps) opens with an empty form and is submitted in turn.
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) == null })
        // Toasts are cleared so the next wait sees a new success toast, and the guard lets the
        // next tap through.
        ShadowToast.reset()
        pastClickGuard()
        taskButton(home, 6).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        // Once idled, the new form's grid holds only the add tile, so the first proof's photo did
        // not carry over.
        idle()
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rv_life_convert_img).adapter!!.itemCount)
        addPhoto(home) { pickPhoto(home) }
        val sensors = shadowOf(home.getSystemService(SensorManager::class.java))
        // The counter is added before the tip is tapped. The tap makes the form read steps, and
        // the event then delivers a reading of 3200.
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        home.findViewById<View>(R.id.tv_life_convert_tip).performClick()
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(3200f)).build())
        idle()
        home.findViewById<View>(R.id.btn_life_convert_check).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        assertEquals(3200.0, api("/kono/carbon/personal/task/list?taskType=7&pageNumber=1&pageSize=10", token = token)
            .getJSONObject("data").getJSONArray("records").getJSONObject(0).getDouble("stepCount"), 0.0)
    }

    @Test
    fun cameraPhotoIsWatermarkedSavedToTheGalleryAndSubmitted() {
        val token = signIn("13900990008", profile = true)
        // The camera flow needs storage, location and foreground-service permissions as well as
        // the camera, all granted before home starts.
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE)
        val home = launchHome()
        taskButton(home, 3).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        // Assigned inside the pick lambda, which addPhoto runs before it waits for the grid.
        lateinit var shot: Pair<String, ByteArrayOutputStream>
        addPhoto(home) { shot = takePhoto(home) }
        // The watermarked picture (Robolectric's legacy graphics draw no pixels, so only its file is checked) is kept and put in the gallery.
        val (path, gallery) = shot
        // The kept picture lies in the external cache and is a jpg.
        assertTrue(path.startsWith("${home.externalCacheDir}") && path.endsWith(".jpg"))
        // The bytes sent to the gallery equal the kept file.
        assertArrayEquals(File(path).readBytes(), gallery.toByteArray())
        // The watermarked file keeps the 400×300 size that the camera wrote.
        assertEquals(400 to 300, BitmapFactory.decodeFile(path).let { it.width to it.height })
        home.findViewById<View>(R.id.btn_life_convert_check).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        val record = api("/kono/carbon/personal/task/list?taskType=4&pageNumber=1&pageSize=10", token = token)
            .getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals(1, record.getJSONArray("images").length())
    }

    @Test
    fun proofWithoutAPhotoIsRefused() {
        val token = signIn("13900990004", profile = true)
        val home = launchHome()
        taskButton(home, 3).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        // Submitting with only the add tile in the grid is refused with a toast and sends nothing,
        // so the backend lists no type 4 record.
        home.findViewById<View>(R.id.btn_life_convert_check).performClick()
        idle()
        assertEquals("照片不能少于 1 张", ShadowToast.getTextOfLatestToast())
        assertEquals(0, api("/kono/carbon/personal/task/list?taskType=4&pageNumber=1&pageSize=10", token = token).getJSONObject("data").getJSONArray("records").length())
    }

    @Test
    fun stepsAreReadFromTheStepCounterAndTooFewAreRefused() {
        val token = signIn("13900990005", profile = true)
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val home = launchHome()
        // The step counter exists before the steps task is opened.
        val sensors = shadowOf(home.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        taskButton(home, 6).performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.btn_life_convert_check) != null })
        addPhoto(home) { pickPhoto(home) }
        // The steps figure is shown in the form's weight field.
        val steps = home.findViewById<View>(R.id.cv_life_convert_clothes_weight).findViewById<EditText>(R.id.tv_view_count_count)
        // 1500 steps fall short and are refused with a message; 3200 is then read and submitted.
        for (n in listOf(1500, 3200)) {
            // Each pass taps twice, so the guard has to expire first.
            pastClickGuard()
            home.findViewById<View>(R.id.tv_life_convert_tip).performClick()
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(n.toFloat())).build())
            idle()
            assertEquals("$n", steps.text.toString())
            home.findViewById<View>(R.id.btn_life_convert_check).performClick()
            // Only the refused attempt is checked here; the accepted one is checked by the toast
            // after the loop.
            if (n == 1500) assertTrue(waitFor { "今日步数不足，继续加油" in home.window.decorView.texts() })
        }
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        val record = api("/kono/carbon/personal/task/list?taskType=7&pageNumber=1&pageSize=10", token = token)
            .getJSONObject("data").getJSONArray("records").getJSONObject(0)
        assertEquals(3200.0, record.getDouble("stepCount"), 0.0)
    }

    @Test
    fun auditorRejectsAProofOnlyWithAReason() {
        // The proof is submitted through the API under its own user, and the default user then
        // signs in to audit it.
        val id = api("/kono/carbon/personal/task/submit", """{"taskType":5,"imagesUrl":["bag.jpg"]}""", signIn("13900990006", profile = true)).getString("data")
        signIn()
        val home = launchHome()
        // Position 4 opens the records of the bag task, type 5.
        taskButton(home, 4).performClick()
        val rows = { home.findViewById<RecyclerView?>(R.id.rv_carbon_life_detail) }
        assertTrue(waitFor { rows()?.findViewHolderForAdapterPosition(0) != null })
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { home.findViewById<View?>(R.id.cl_life_convert_check)?.isShown == true })
        home.findViewById<View>(R.id.btn_life_convert_check_disagree).performClick()
        val send = home.findViewById<View>(R.id.btn_life_convert_check)
        // A rejection sent without a reason is refused at once, so the toast is read without
        // waiting.
        send.performClick()
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast())
        home.findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).editText.setText("照片看不清")
        // The guard must expire before the second send.
        pastClickGuard()
        send.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "已驳回" })
        val record = api("/kono/carbon/personal/task/$id").getJSONObject("data")
        assertEquals("REJECT", record.getString("status"))
        assertEquals("照片看不清", record.getString("auditOpinion"))
    }

    @Test
    fun prizeIsExchangedForPointsAndListedInTheRecords() {
        // A seeded user with a password; its current score is read first.
        val score = api("/kono/carbon/personal/info", token = signIn("13912345678", "abc12345")).getJSONObject("data").getInt("score")
        val home = launchHome()
        val points = home.findViewById<TextView>(R.id.tv_life_tip_convert)
        // Waits for both the score and the first prize's button.
        assertTrue(waitFor { points.text == "$score" && prizeButton(home, 0) != null })
        prizeButton(home, 0)!!.performClick()
        // The dialog button with this id goes ahead with the exchange, as the score drop shows.
        home.viewById<View>(R.id.btn_riding_exit_no).performClick()
        // The first prize costs 30 points.
        assertTrue(waitFor { points.text == "${score - 30}" })
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        // Scrolling binds the second prize, which the remaining points cannot pay for.
        home.findViewById<View>(R.id.cv_carbon_convert_list).all<RecyclerView>()[0].scrollToPosition(1)
        assertTrue(waitFor { prizeButton(home, 1) != null })
        prizeButton(home, 1)!!.performClick()
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())

        home.findViewById<View>(R.id.iv_carbon_life_record).performClick()
        assertTrue(waitFor { home.findViewById<RecyclerView?>(R.id.rv_convert_record_list)?.findViewHolderForAdapterPosition(0) != null })
        // The record screen shows the score as it stands after the exchange.
        assertEquals("${score - 30}", home.findViewById<TextView>(R.id.tv_record_list_convert).text.toString())
        assertTrue("环保帆布袋" in home.findViewById<RecyclerView>(R.id.rv_convert_record_list).findViewHolderForAdapterPosition(0)!!.itemView.texts())
    }

    @Test
    fun rankingOfTheWeekCountsThisWeeksPointsTheTotalAllWithMyPlaceAndSharesTheCard() {
        // This week the seeded 小王 (40 points earned before) hands in old clothes, and the auditor passes them.
        val auditor = signIn()
        val wang = signIn("13912345678", "abc12345")
        val id = api("/kono/carbon/personal/task/submit", """{"taskType":1,"clothesNumber":2,"clothingWeight":1.5,"imagesUrl":["clothes.jpg"]}""", wang).getString("data")
        api("/kono/carbon/personal/task/audit", """{"id":$id,"auditStatus":"PASS","auditOpinion":"通过"}""", auditor)
        val tasks = api("/kono/carbon/personal/info", token = wang).getJSONObject("data").getJSONArray("task")
        // Points for task id 1, read from the user's task list, which is all this user earned this
        // week.
        val points = (0 until tasks.length()).map { tasks.getJSONObject(it) }.single { it.getInt("id") == 1 }.getInt("scoreStandard")
        val home = launchHome()
        home.findViewById<View>(R.id.iv_carbon_life_ranking).performClick()
        // Position 1 has to be bound so the board holds at least two rows.
        assertTrue(waitFor { home.findViewById<RecyclerView?>(R.id.rv_ranking_list)?.findViewHolderForAdapterPosition(1) != null })
        val list = home.findViewById<RecyclerView>(R.id.rv_ranking_list)
        val board = { (list.adapter as CarbonRankingListAdapter).data.map { it.nickName to it.score.toInt() } }
        val myScore = { home.findViewById<TextView>(R.id.tv_ranking_my_credit).text.toString() }
        val myPlace = { home.findViewById<TextView>(R.id.tv_ranking_my_week).text.toString() }
        // The week's board (the first tab): only this week's points count, ranked by them.
        assertEquals("$points", myScore())
        assertTrue(("海上风电小王" to points) in board())
        // The board is in descending score order.
        assertEquals(board().sortedByDescending { it.second }.map { it.second }, board().map { it.second })
        // The shown place is the user's index on the board plus one.
        assertEquals("NO.${board().indexOfFirst { it.first == "海上风电小王" } + 1}", myPlace())

        // The rank pops up with a share button; the card goes to WeChat through the share SDK.
        DApplication.application.onPrivacyAgreed()
        assertTrue(waitFor { home.window.decorView.findViewById<View?>(R.id.btn_dialogx_ranking_share)?.isShown == true })
        home.viewById<View>(R.id.btn_dialogx_ranking_share).performClick()
        assertTrue(waitFor { home.window.decorView.findViewById<View?>(R.id.ll_share_wx)?.isShown == true })
        home.viewById<View>(R.id.ll_share_wx).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "分享成功" && home.window.decorView.findViewById<View?>(R.id.ll_share_wx) == null })
        // Saved, the card goes to the gallery.
        val gallery = nextGalleryImage(home)
        home.findViewById<View>(R.id.layout_ranking_list_my).performClick()
        assertTrue(waitFor { home.window.decorView.findViewById<View?>(R.id.btn_dialogx_ranking_share)?.isShown == true })
        home.viewById<View>(R.id.btn_dialogx_ranking_share).performClick()
        assertTrue(waitFor { home.window.decorView.findViewById<View?>(R.id.ll_share_save)?.isShown == true })
        home.viewById<View>(R.id.ll_share_save).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The last MediaStore insert names the file; its bytes in the external cache must equal
        // what went to the gallery.
        val name = shadowOf(home.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        assertArrayEquals(File(home.externalCacheDir, name).readBytes(), gallery.toByteArray())

        // The total board (the second tab): all points earned, the week's with the earlier ones.
        (home.findViewById<ViewGroup>(R.id.tl_ranking_select).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The total holds the 40 earlier points plus this week's.
        assertTrue(waitFor { myScore().toInt() >= 40 + points })
        // The first row is the administrator. The signed-in user is second, with the same score as
        // the header, and is shown as NO.2.
        assertEquals("管理员", board()[0].first)
        assertEquals("海上风电小王" to myScore().toInt(), board()[1])
        assertEquals("NO.2", myPlace())
    }

    /** Signs [phone] in with a profile, consent given and location allowed, as a rider sets out. */
    private fun rider(phone: String): String {
        // Consent and location permission are set after signing in and before home starts.
        val token = signIn(phone, profile = true)
        DApplication.application.onPrivacyAgreed()
        shadowOf(DApplication.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return token
    }

    @Test
    fun rideIsStartedTrackedAndEndedShortOfAKilometre() {
        val token = rider("13900990003")
        val home = launchHome()
        taskButton(home, 2).performClick()
        // The task button starts the riding screen, which is built from the intent home started.
        val ride = Robolectric.buildActivity(CarbonLifeRidingTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue("绿色骑行兑换积分" in ride.findViewById<View>(R.id.tb_life_riding_toolbar).texts())
        val button = ride.findViewById<TextView>(R.id.btn_life_riding_recode_start)
        button.performClick()
        // The button switches to the stop label once recording has begun.
        assertTrue(waitFor { button.text == "结束记录" })
        // Starting also opens the permission setting screen.
        assertEquals(CarbonLifeRidingPermissionSettingActivity::class.java.name, shadowOf(ride).nextStartedActivity.component!!.className)
        // The ride exists on the backend, with status UNDERWAY, as soon as recording starts.
        val id = rideRecord(token).getInt("id")
        assertEquals("UNDERWAY", rideRecord(token).getString("status"))
        // GPS fixes 2 m apart that carry the satellite count of a real fix (the location SDK drops others as mocked):
        // the distance adds up, and every 10 s (wall clock) the latest point is reported.
        val route = { api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data").getJSONArray("route") }
        // Feeds fixes, stepping 0.00002 of latitude each, only until the route holds a point, at
        // most 200 of them.
        for (i in 0 until 200) if (route().length() == 0) gps(ride, 22.5 + i * 0.00002)
        // The first reported point lies at the start latitude, within 0.01.
        assertEquals(22.5, route().getJSONArray(0).getJSONObject(0).getDouble("latitude"), 0.01)
        assertTrue((ride.findViewById<TextView>(R.id.tv_life_riding_recode_speed).text.toString().toDoubleOrNull() ?: 0.0) > 0)
        // With fixes at speed 4, the speed-limit layout stays hidden.
        assertEquals(View.GONE, ride.findViewById<View>(R.id.ic_layout_speed_limit).visibility)

        // Stopping asks for confirmation. The ride is far short of a kilometre, so the backend
        // rejects it with that reason.
        pastClickGuard()
        button.performClick()
        ride.viewById<View>(R.id.btn_riding_exit_yes).performClick()
        assertTrue(waitFor { ride.isFinishing })
        val done = api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data")
        assertEquals("REJECT", done.getString("status"))
        assertEquals("运动距离不足1公里", done.getString("auditOpinion"))
    }

    @Test
    fun unfinishedRideIsResumedWithItsDistanceAndTrack() {
        val token = rider("13900990007")
        // Creates a ride and reports two points at mileage 0.6 directly, leaving it underway as if
        // the app had stopped mid-ride.
        val id = api("/kono/carbon/personal/task/submit", """{"taskType":3}""", token).getString("data")
        for (lat in listOf(22.5, 22.505))
            api("/kono/carbon/personal/reportingLocation", """{"taskId":$id,"latitude":$lat,"longitude":114.0,"sportsMileage":0.6,"status":"UNDERWAY"}""", token)
        val home = launchHome()
        // For the unfinished ride, the task button shows the pause label.
        assertEquals(home.getString(R.string.complete_pause), taskButton(home, 2).text.toString())
        taskButton(home, 2).performClick()
        val ride = Robolectric.buildActivity(CarbonLifeRidingTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The riding screen says the record was interrupted.
        assertTrue(waitFor { "骑行记录已中断" in ride.window.decorView.texts() })
        // It restores the reported distance and draws both reported points as one polyline.
        assertEquals("0.6", ride.findViewById<TextView>(R.id.tv_life_riding_recode_distance).text.toString())
        val track = ride.amap(R.id.map_view_riding).getOverlays(Polyline::class.java).single().points
        assertEquals(listOf(22.5, 22.505), track.map { it.latitude })
    }

    @Test
    fun walkIsPausedResumedAndStoppedWithTheShownFigures() {
        val token = rider("13900990009")
        var home = launchHome()
        // Position 1 is the walk task, which opens the same screen with walking labels.
        taskButton(home, 1).performClick()
        var walk = Robolectric.buildActivity(CarbonLifeRidingTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("步行距离", walk.findViewById<TextView>(R.id.tv_life_riding_recode_distance_tip).text.toString())
        walk.findViewById<View>(R.id.btn_life_riding_recode_start).performClick()
        assertTrue(waitFor { walk.findViewById<View>(R.id.btn_life_riding_recode_pause).isShown })
        // The walk's id comes from the type 2 list.
        val id = api("/kono/carbon/personal/task/list?taskType=2&pageNumber=1&pageSize=10", token = token).getJSONObject("data").getJSONArray("records").getJSONObject(0).getInt("id")
        val route = { api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data").getJSONArray("route") }
        for (i in 0 until 200) if (route().length() == 0) gps(walk, 22.5 + i * 0.00002)
        // Pausing reports the next fix as a pause and leaves; reopened, the walk goes on in a new line of the track.
        pastClickGuard()
        walk.findViewById<View>(R.id.btn_life_riding_recode_pause).performClick()
        gps(walk, 22.6)
        // Polled because finishing follows the report of that fix.
        assertTrue(waitFor { walk.isFinishing })
        home = launchHome()
        taskButton(home, 1).performClick()
        walk = Robolectric.buildActivity(CarbonLifeRidingTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(waitFor { "骑行记录已中断" in walk.window.decorView.texts() })
        // Confirming the dialog carries the walk on.
        walk.viewById<View>(R.id.btn_riding_exit_yes).performClick()
        assertTrue(waitFor { walk.window.decorView.findViewById<View?>(R.id.btn_riding_exit_yes) == null })
        // Feeds fixes until the route holds a second line, at most 200 of them.
        for (i in 0 until 200) if (route().length() < 2) gps(walk, 22.7 + i * 0.00002)
        // Five more fixes, so the shown distance, time and speed move on past the resume point.
        for (i in 1..5) gps(walk, 22.7 + i * 0.00002)
        // Distance, time and speed as shown, parsed as numbers.
        val shown = listOf(R.id.tv_life_riding_recode_distance, R.id.tv_life_riding_recode_time_m, R.id.tv_life_riding_recode_speed)
            .map { walk.findViewById<TextView>(it).text.toString().toDouble() }
        assertTrue(shown[2] > 0)
        pastClickGuard()
        // Tapping start again and confirming stops the walk. The backend's mileage, time and speed
        // must then equal exactly what was shown.
        walk.findViewById<View>(R.id.btn_life_riding_recode_start).performClick()
        walk.viewById<View>(R.id.btn_riding_exit_yes).performClick()
        assertTrue(waitFor { walk.isFinishing })
        val done = api("/kono/carbon/personal/task/$id", token = token).getJSONObject("data")
        assertEquals(shown, listOf("sportsMileage", "exerciseTime", "movementSpeed").map { done.getDouble(it) })
    }

    /** Feeds a GPS fix at [lat] and lets a second pass. */
    private fun gps(ride: Activity, lat: Double) {
        // Accuracy, altitude, speed and current timestamps make the fix look complete.
        shadowOf(ride.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 114.0; accuracy = 5f; altitude = 8.0; speed = 4f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); extras = Bundle().apply { putInt("satellites", 9) }
        })
        // A short real-time sleep comes before one second of looper time, so that both real-time
        // and looper-timed work move on with each fix.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The first record in the user's type 3 list, which the tests expect to be the ride under
     * test.
     */
    private fun rideRecord(token: String) =
        api("/kono/carbon/personal/task/list?taskType=3&pageNumber=1&pageSize=10", token = token).getJSONObject("data").getJSONArray("records").getJSONObject(0)

    /**
     * Controller of home, set by each launchHome. pickPhoto, takePhoto and backHome pause and
     * resume it around the screens that home starts.
     */
    private lateinit var homeCtl: ActivityController<CarbonCreditsActivity>

    private fun launchHome(): CarbonCreditsActivity =
        Robolectric.buildActivity(CarbonCreditsActivity::class.java).also { homeCtl = it }.setup().get().also {
            assertTrue(waitFor { it.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(0) != null })
        }

    private fun taskButton(home: Activity, position: Int): TextView =
        home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById(R.id.tv_item_carbon_task_btn)

    /**
     * Null while the prize item is not bound, for example before scrolling, which lets callers
     * poll for it.
     */
    private fun prizeButton(home: Activity, position: Int): View? =
        home.findViewById<View>(R.id.cv_carbon_convert_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(position)
            ?.itemView?.findViewById(R.id.tv_convert_btn)

    /** Taps the proof grid's add tile, lets [pick] hand a photo back, and waits for it in the grid. */
    private fun addPhoto(home: Activity, pick: () -> Unit) {
        // Position 0 of the grid is the add tile, and one added photo brings the count to 2.
        val grid = home.findViewById<RecyclerView>(R.id.rv_life_convert_img)
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_convert_grid_img).performClick()
        pick()
        assertTrue(waitFor { grid.adapter!!.itemCount == 2 })
    }

    /** Picks a photo in the album the convert screen opened and hands the choice back to it. */
    private fun pickPhoto(home: Activity) {
        // Writes a 40×40 JPEG into DCIM so the album has an image to list.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        File(dir, "clothes.jpg").outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The album intent that home started for result.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        homeCtl.pause()
        val albumCtl = Robolectric.buildActivity(ImageSelectorActivity::class.java, request).setup()
        val album = albumCtl.get()
        // Taps the first listed image, then the first button in the album's layout.
        album.window.decorView.all<ListView>()[0].performItemClick(null, 0, 0)
        album.window.decorView.all<Button>()[0].performClick()
        backHome(request, albumCtl)
    }

    /**
     * Lets the preview screen home opened take a photo: the camera writes a 400×300 picture where the app's
     * FileProvider uri points; the watermarked picture is kept and handed back. Returns its path and what went to the gallery.
     */
    private fun takePhoto(home: Activity): Pair<String, ByteArrayOutputStream> {
        val request = shadowOf(home).nextStartedActivityForResult.intent
        homeCtl.pause()
        val previewCtl = Robolectric.buildActivity(PreviewPicturePreViewActivity::class.java, request).setup()
        val preview = previewCtl.get()
        // Registered before the camera result, so the insert of the watermarked picture is caught.
        val gallery = nextGalleryImage(preview)
        val camera = shadowOf(preview).nextStartedActivityForResult.intent
        // The last path segment of the camera's output uri names the file the test writes into the
        // external cache, as the camera would.
        val uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val photo = File(preview.externalCacheDir, uri.lastPathSegment!!)
        photo.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(preview).receiveResult(camera, Activity.RESULT_OK, Intent())
        // waterPath is filled once the watermark is written, and it must differ from the raw
        // photo's path.
        assertTrue(waitFor { preview.waterPath.isNotEmpty() } && preview.waterPath != photo.path)
        // The add button hands the watermarked picture back to home.
        preview.findViewById<View>(R.id.btn_picture_preview_water_add).performClick()
        backHome(request, previewCtl)
        return preview.waterPath to gallery
    }

    /** Catches the picture [screen] saves next to the gallery through MediaStore. */
    private fun nextGalleryImage(screen: Activity) = ByteArrayOutputStream().also {
        // Resetting the insert id to 0 gives the next image insert id 1, which matches the uri
        // ending in /1 that the stream is registered for.
        shadowOf(screen.contentResolver).apply { setNextDatabaseIdForInserts(0) }
            .registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), it)
    }

    /** Closes the finished [screen] that home started with [request], hands its result back and resumes home, as the system does. */
    private fun backHome(request: Intent, screen: ActivityController<out Activity>) {
        // The order matters: destroy the finished screen, deliver its result, and only then resume
        // home, so home handles the result before its onResume.
        screen.pause().stop().destroy()
        shadowOf(homeCtl.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(screen.get()).resultIntent)
        homeCtl.resume()
    }
}
