/*
 * Robolectric tests of the "我的" tab of MainActivity and the screens it opens, run against the test
 * backend. call is the raw HTTP helper that logIn, info and the checks use to create accounts and
 * read back what the app saved. Most tests log in a new account, open Main on page 3 with mineTab,
 * then click views and check started intents, toasts, stored preferences and the account's info.
 * next, opened and drain all pop the shadow's queue of started intents. A test therefore drains
 * the starts made during launch before it asserts on the one a click makes.
 */
package com.lannenex.hydrometeorological.ui.fragment.mine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import com.lannenex.hydrometeorological.ui.activity.HelpActivity
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.SettingActivity as UnitSettingActivity
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutAppActivity
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutUsActivity
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonNeutralActivity
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.grained.ForecastMainActivity2
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.activity.setting.SettingActivity
import com.lannenex.hydrometeorological.ui.activity.setting.ShareAppActivity
import com.lannenex.hydrometeorological.ui.activity.setting.VideoActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.ShipShowActivity2
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.activity.user.AccountCancelActivity
import com.lannenex.hydrometeorological.ui.activity.user.ChangePasswordActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.activity.windparticle.WindParticleActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.PreviewPicturePreViewActivity
import com.lannenex.hydrometeorological.ui.widget.ProjectItemView
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    /**
     * It sends GET when no form pairs are given and POST with a form body otherwise. A token goes
     * in a Bearer Authorization header.
     */
    private fun call(path: String, token: String? = null, vararg form: Pair<String, String>): JsonObject {
        val req = Request.Builder().url(TestBackend.start().baseUrl() + path)
        if (form.isNotEmpty()) req.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        token?.let { req.header("Authorization", "Bearer $it") }
        // use closes the response once its body has been read fully.
        val text = OkHttpClient().newCall(req.build()).execute().use { it.body!!.string() }
        // Answers on "/standin" paths are plain text, so they are wrapped under "data" to look
        // like the JSON answers.
        return if (path.startsWith("/standin")) JsonObject().apply { addProperty("data", text) } else JsonParser.parseString(text).asJsonObject
    }

    /** Signs up a new account by SMS code and keeps its token as the login screens do. */
    private fun logIn(): String {
        // A random 8-digit suffix makes each call a new account. The code comes from the backend's
        // SMS endpoint, and logging in with it returns the token.
        val phone = "137" + (10000000..99999999).random()
        val code = call("/standin/sms/send", null, "phone" to phone)["data"].asString
        val token = call("/kono/web/login", null, "username" to phone, "code" to code)["data"].asJsonObject["token"].asString
        // The token and phone go where the app reads them, so later screens act as this account.
        SPData.setToken(token)
        MMKVUtil.set(AppState.KEY_PHONE, phone)
        return token
    }

    private fun info(token: String) = call("/kono/web/info", token)["data"].asJsonObject

    /** The main screen as the launcher opens it, on its 4th tab ("我的"). */
    private fun mineTab(): MainActivity {
        // The same privacy and first-launch flags as in launchMain let GuideActivity hand straight
        // to Main.
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        // The fourth bottom item selects page index 3 of vp2_main.
        main.viewById<View>(R.id.ll_hone_bottom_4).performClick()
        idle()
        assertEquals(3, main.viewById<ViewPager2>(R.id.vp2_main).currentItem)
        return main
    }

    private fun <T : View> Activity.find(id: Int): T? = window.decorView.findViewById(id)
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity
    private fun Activity.opened(): String = next().component!!.className
    /**
     * Pops started intents until the queue is empty.
     */
    private fun drain(a: Activity) { while (shadowOf(a).nextStartedActivity != null) Unit }
    /**
     * Builds and sets up the activity, then idles so its startup work has run.
     */
    private fun <T : Activity> open(c: KClass<T>, intent: Intent): T = Robolectric.buildActivity(c.java, intent).setup().get().also { idle() }

    @Test
    fun menuItemsOpenTheirScreens() {
        logIn()
        val main = mineTab()
        // Waits until the user info has loaded so the menu reflects the account.
        assertTrue(waitFor { AppState.getUser() != null })
        drain(main)
        val menu = main.viewById<RecyclerView>(R.id.rv_mine_menu)
        // by status: 10, 20, 30, 40, 50, 70, 80, 100 (60 is hidden); the forecast shell is told which product
        val expected = listOf(TyphoonImpactAnalysisActivity::class to 0, ForecastMainActivity2::class to 20, ScourProtectionActivity::class to 0,
            ForecastMainActivity2::class to 40, ForecastMainActivity2::class to 50, CarbonNeutralActivity::class to 0,
            ShipShowActivity2::class to 0, WindParticleActivity::class to 0)
        assertEquals(expected.size, menu.adapter!!.itemCount)
        expected.forEachIndexed { i, (screen, type) ->
            menu.scrollToPosition(i)
            idle()
            menu.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val intent = main.next()
            assertEquals(screen.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("projectType", 0))
        }
        main.viewById<View>(R.id.btn_business_contact_click).performClick()
        // The business-contact button starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, main.next().action)
    }

    @Test
    fun loggedOutLoginButtonOpensLogin() {
        TestBackend.start()
        // An empty token makes the app treat the user as a guest.
        SPData.setToken("")
        val main = mineTab()
        val login = main.viewById<View>(R.id.btn_mine_login_click)
        assertTrue(login.isShown)
        assertFalse(main.viewById<View>(R.id.tv_mine_user_name).isShown)
        // a guest's session check also sends the main screen to login; the button does it at once
        assertTrue(waitFor { main.isFinishing })
        drain(main)
        login.performClick()
        assertEquals(LoginCodeActivity::class.java.name, main.opened())
    }

    @Test
    fun avatarUploadedSavedAndKept() {
        val token = logIn()
        val main = mineTab()
        assertTrue(waitFor { AppState.getUser() != null })
        drain(main)
        main.viewById<View>(R.id.iv_mine_icon_click).performClick()
        assertTrue(waitFor { main.find<View>(R.id.tv_dialogx_picture_upload)?.isShown == true })
        main.viewById<View>(R.id.tv_dialogx_picture_upload).performClick()
        // first use: the picker opens once the camera permission asked for is granted
        val ask = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in ask.requestedPermissions)
        shadowOf(main.application).grantPermissions(*ask.requestedPermissions)
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(PreviewPicturePreViewActivity::class.java.name, pick.intent.component!!.className)
        // The picker is started for a result with preview status 2.
        assertEquals(2, PreviewPicturePreViewActivity.getPreviewStatus(pick.intent))
        // A small temp file is returned as picPath. Its size is compared with the uploaded file
        // below.
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("picPath", photo.path))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" })
        // The saved icon is a URL under /files/ ending in .png, and the app's cached user takes it
        // too.
        val icon = info(token)["icon"].asString
        assertTrue(icon.endsWith(".png") && icon.contains("/files/"))
        assertEquals(icon, AppState.getUser()!!.icon)
        // the icon-only change leaves the nickname
        assertTrue(info(token)["nickName"].asString.startsWith("用户"))
        // The file served at the icon URL has the same byte count as the one picked.
        assertEquals(photo.length().toInt(), OkHttpClient().newCall(Request.Builder().url(icon).build()).execute().use { it.body!!.bytes().size })
    }

    @Test
    fun profileEditSavedAndShown() {
        val token = logIn()
        val main = mineTab()
        assertTrue(waitFor { AppState.getUser() != null })
        main.viewById<View>(R.id.iv_mine_edit_name_click).performClick()
        assertTrue(waitFor { main.find<View>(R.id.piv_dialogx_information_confirm)?.isShown == true })
        // a new account has no employee number yet: the form opens with the field empty, beside its nickname
        assertEquals(listOf(info(token)["nickName"].asString, ""),
            listOf(R.id.piv_dialogx_information_nickname, R.id.piv_dialogx_information_number).map { main.viewById<ProjectItemView>(it).getMsg() })
        main.viewById<ProjectItemView>(R.id.piv_dialogx_information_nickname).msgText = "海风"
        // A single space counts as blank and must be refused.
        val number = main.viewById<ProjectItemView>(R.id.piv_dialogx_information_number).apply { msgText = " " }
        main.viewById<View>(R.id.rb_year_group_yes).performClick()
        // a blank field is refused and the form stays
        main.viewById<View>(R.id.piv_dialogx_information_confirm).performClick()
        assertEquals("信息不完整，请检查", ShadowToast.getTextOfLatestToast())
        assertTrue(main.viewById<View>(R.id.piv_dialogx_information_confirm).isShown)
        // Clears the click guard so the second confirm is not dropped as a repeat.
        pastClickGuard()
        number.msgText = "E0777"
        main.viewById<View>(R.id.piv_dialogx_information_confirm).performClick()
        // The dialog's views leave the window once it has closed after a successful save.
        assertTrue(waitFor { main.find<View>(R.id.piv_dialogx_information_confirm) == null })
        val saved = info(token)
        // Clicking the yes radio stores below35YearsOld as "1".
        assertEquals(listOf("海风", "E0777", "1"), listOf("nickName", "employeeNumber", "below35YearsOld").map { saved[it].asString })
        assertEquals("海风", AppState.getUser()!!.nickName)
        // The new nickname reaches the server, the cached user, SPData and the tab's label.
        assertEquals("海风", SPData.getNick())
        assertEquals("海风", main.viewById<TextView>(R.id.tv_mine_user_name).text.toString())
        // the form opens again with what was saved
        main.viewById<View>(R.id.iv_mine_edit_name_click).performClick()
        assertTrue(waitFor { main.find<View>(R.id.piv_dialogx_information_confirm)?.isShown == true })
        assertEquals("E0777", main.viewById<ProjectItemView>(R.id.piv_dialogx_information_number).getMsg())
    }

    @Test
    fun shareAppShowsQrCodeAndTakesAFriendsCode() {
        val token = logIn()
        val main = mineTab()
        drain(main)
        main.viewById<View>(R.id.iv_mine_qr_code).performClick()
        val share = open(ShareAppActivity::class, main.next())
        // The code shown must match the share code the backend gives this account. A new account
        // has 0 promotions.
        val code = call("/kono/userShare/getQRcode", token)["data"].asJsonObject["shareCode"].asString
        assertTrue(waitFor { share.viewById<TextView>(R.id.tvS).text.toString() == code })
        assertTrue(waitFor { share.viewById<ImageView>(R.id.ivQRCode).drawable != null })
        assertEquals("推广次数:0", share.viewById<TextView>(R.id.tvNumberOfPromotions).text.toString())
        // a long press copies the code
        share.viewById<View>(R.id.tvS).performLongClick()
        // A long press puts the code on the clipboard and toasts it.
        assertEquals(code, share.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制($code)到剪贴板", ShadowToast.getTextOfLatestToast())
        share.viewById<View>(R.id.tvS3).performClick()
        assertTrue(waitFor { share.find<EditText>(R.id.txt_input)?.isShown == true })
        // Entering a friend's code in the dialog marks the account shared (isShared 1) on the
        // backend.
        share.viewById<EditText>(R.id.txt_input).setText("HM1001")
        share.viewById<View>(R.id.btn_selectPositive).performClick()
        assertTrue(waitFor { info(token)["isShared"].asInt == 1 })
    }

    @Test
    fun feedbackNeedsAnEmailThenIsSent() {
        logIn()
        val main = mineTab()
        drain(main)
        main.viewById<View>(R.id.btn_help).performClick()
        val help = open(HelpActivity::class, main.next())
        // With an email but no content, the content check answers first. With content, a malformed
        // email is refused next.
        help.viewById<EditText>(R.id.edt_help_email).setText("sea@example.com")
        help.viewById<View>(R.id.btn_help_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        help.viewById<EditText>(R.id.edt_help_context).setText("风速预报偏大")
        help.viewById<EditText>(R.id.edt_help_email).setText("not-an-email")
        help.viewById<View>(R.id.btn_help_submit).performClick()
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast())
        help.viewById<EditText>(R.id.edt_help_email).setText("sea@example.com")
        help.viewById<View>(R.id.btn_help_submit).performClick()
        // A valid submission finishes the screen and shows the success toast.
        assertTrue(waitFor { help.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsOpenTheirScreens() {
        val token = logIn()
        val main = mineTab()
        drain(main)
        main.viewById<View>(R.id.iv_mine_setting_click).performClick()
        // Settings is started for a result, and this request is fed back to Main at the end.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, started.intent.component!!.className)
        val settings = open(SettingActivity::class, started.intent)
        assertTrue(settings.viewById<View>(R.id.btn_setting_logout_click).isShown)
        // Each settings row must start its own screen. opened pops the start so the next row is
        // checked alone.
        mapOf(R.id.ll_setting_about_us to AboutUsActivity::class, R.id.ll_setting_about_app to AboutAppActivity::class,
            R.id.ll_share_app to ShareAppActivity::class, R.id.ll_setting_help to HelpActivity::class,
            R.id.ll_setting_about_change_psw to ChangePasswordActivity::class, R.id.ll_setting_about_cancel_account to AccountCancelActivity::class,
            R.id.ll_setting_video to VideoActivity::class
        ).forEach { (id, c) ->
            settings.viewById<View>(id).performClick()
            assertEquals(c.java.name, settings.opened())
        }
        // logging out hands the result back to the tab, which opens the login screen
        settings.viewById<View>(R.id.btn_setting_logout_click).performClick()
        // the success tip closes once its tick has been drawn, then the screen finishes
        assertTrue(waitFor { settings.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); settings.isFinishing })
        assertFalse(AppState.isLogin())
        // After logout the backend answers the old token with code 10001.
        assertEquals(10001, call("/kono/web/info", token)["code"].asInt)
        // Passing Settings' result code and intent to Main makes it open login and finish.
        shadowOf(main).receiveResult(started.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        assertEquals(LoginCodeActivity::class.java.name, main.opened())
        assertTrue(main.isFinishing)
    }

    @Test
    fun aboutAppShowsVersionChecksUpdateAndGuidesAgain() {
        logIn()
        // Past the consent and first launch, so the guide opened later would not be expected to
        // show pages for that reason.
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val about = open(AboutAppActivity::class, Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java))
        assertEquals("Version 1.4.3.0", about.viewById<TextView>(R.id.tv_about_version).text.toString())
        // Storage permissions are granted up front so the update check does not stop at a prompt.
        shadowOf(about.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        about.viewById<View>(R.id.cl_about_check_update).performClick()
        assertTrue(waitFor { about.find<TextView>(R.id.txt_dialog_tip)?.text?.toString() == "当前已是最新版本" })
        about.viewById<View>(R.id.tv_user_agreement).performClick()
        // WebLoadingActivity.getUrl reads the page address from the started intent. The page is
        // then fetched to confirm the backend serves it.
        val page = WebLoadingActivity.getUrl(about.next())!!
        assertEquals(TestBackend.start().baseUrl() + "/user/secrecy.html", page)
        assertTrue(OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }.contains("<h1>用户协议</h1>"))
        about.viewById<View>(R.id.cl_about_use_app).performClick()
        // Use-app finishes About and starts the guide, which must show its 3 pages and stay open.
        assertTrue(about.isFinishing)
        // logged in and past the first launch, the guide still shows its pages
        val guide = open(GuideActivity::class, about.next())
        assertEquals(3, guide.viewById<ViewPager2>(R.id.view_pager_guide).adapter!!.itemCount)
        assertFalse(guide.isFinishing)
    }

    @Test
    fun adminSwitchesDataMaintenanceByHoldingTheLogoAndTheForecastFollows() {
        // The admin account logs in by password rather than an SMS code.
        val admin = call("/kono/web/login", null, "username" to "13800000000", "password" to "123456")["data"].asJsonObject["token"].asString
        SPData.setToken(admin)
        MMKVUtil.set(AppState.KEY_PHONE, "13800000000")
        val about = open(AboutAppActivity::class, Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java))
        try {
            // the logo is held first by another account: it gets no dialog
            MMKVUtil.set(AppState.KEY_PHONE, "13700001234")
            about.viewById<View>(R.id.ivKeNuoTest).performLongClick()
            MMKVUtil.set(AppState.KEY_PHONE, "13800000000")
            about.viewById<View>(R.id.ivKeNuoTest).performLongClick()
            assertTrue(waitFor { about.find<TextView>(R.id.txt_dialog_title)?.text?.toString() == "更改系统设置" })
            // The test expects the negative button to apply the change and toast "更改成功".
            about.viewById<View>(R.id.btn_selectNegative).performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "更改成功" })
            assertTrue(waitFor { "更改系统设置" !in about.window.decorView.texts() })
            // the last entry of the list is the one switched to maintenance
            val last = call("/kono/sysConfig/getPages", admin)["data"].asJsonObject["list"].asJsonArray.last().asJsonObject
            assertEquals(2, last["status"].asInt)
            // a user's session check then finds the data under maintenance, with that entry's description,
            // and the point forecast shows the maintenance notice instead of the forecast
            logIn()
            mineTab()
            assertTrue(waitFor { MMKVUtil.getBoolean(AppState.KEY_MAINTENANCE_REQUIRED) })
            assertEquals(last["sysDesc"].asString, MMKVUtil.get(AppState.KEY_MAINTENANCE_REQUIRED_MSG))
            val forecast = open(WeatherOfSeaDetailProActivity::class, Intent(ApplicationProvider.getApplicationContext(), WeatherOfSeaDetailProActivity::class.java)
                .putExtra("latitude", 25.46).putExtra("longitude", 119.95))
            // The forecast screen shows the maintenance layout in place of its pager.
            assertEquals(View.VISIBLE, forecast.viewById<View>(R.id.include_data_maintenance).visibility)
            assertEquals(View.GONE, forecast.viewById<View>(R.id.vp2_sea_detail_pro_viewpage).visibility)
        } finally {
            // Runs even on failure, putting entry id 2 back to status 1 for other tests.
            call("/kono/sysConfig/update", admin, "id" to "2", "status" to "1")
        }
    }

    @Test
    fun oldSettingsSwitchUnitsAndStoreBoth() {
        logIn()
        // Distance 1 and temperature 0 make the switches open checked and unchecked.
        SPData.setDistance(1)
        SPData.setTemperature(0)
        val settings = open(UnitSettingActivity::class, Intent(ApplicationProvider.getApplicationContext(), UnitSettingActivity::class.java))
        val distance = settings.viewById<SwitchCompat>(R.id.switch_distance)
        val temperature = settings.viewById<SwitchCompat>(R.id.switch_temperature)
        assertEquals(listOf(true, false), listOf(distance.isChecked, temperature.isChecked))
        // Each switch click stores its own unit and leaves the other one as it was.
        temperature.performClick()
        assertEquals(listOf(1, 1), listOf(SPData.getDistance(), SPData.getTemperature()))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" })
        distance.performClick()
        assertEquals(listOf(0, 1), listOf(SPData.getDistance(), SPData.getTemperature()))
    }

    @Test
    fun aboutUsOpensItsCards() {
        val about = open(AboutUsActivity::class, Intent(ApplicationProvider.getApplicationContext(), AboutUsActivity::class.java))
        val text = about.viewById<View>(R.id.tvAboutShow1)
        // The tab's click toggles the card text, so its visibility just has to change.
        val before = text.visibility
        about.viewById<View>(R.id.llAboutUsTop2).performClick()
        assertTrue(before != text.visibility)
        about.viewById<View>(R.id.ivAboutUsBack).performClick()
        assertTrue(about.isFinishing)
    }
}
