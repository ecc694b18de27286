/*
 * Robolectric tests of the account flows against a local `TestBackend`. They cover one-key login
 * through the SecVerify authorization page, SMS code login and sign-up, password login, resetting
 * and changing a password, the agreement checks and account cancellation. Each test starts the
 * backend and marks the SIM absent; tests that need one-key put a SIM in through `loginWithSim`.
 * The helpers chain screens by taking the intent a screen started and launching it. `enterCode`
 * sends the SMS and types the code found in `SMSSDK.INBOX`, and `newPassword` finishes the reset
 * screen the code screen opens. Success is judged by `MainActivity` being the next started
 * activity and by asking the backend, through `phoneOf`, which number the saved token belongs to.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import cn.smssdk.SMSSDK
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.drawFrames
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.closeOver
import com.lannenex.hydrometeorological.oneKeyPage
import com.lannenex.hydrometeorological.simWith
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.setting.SettingActivity
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.mob.secverify.ui.OAuthPageActivity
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
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    @Before
    fun backend() {
        TestBackend.start()
        // no SIM unless a test puts one in: once the sign-in policy is granted, the code screen would sign in by one-key on its own
        shadowOf(DApplication.application.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
    }

    @Test
    fun oneKeyLoginAsksForTheAgreementOnTheAuthorizationPage() {
        // The page shows the SIM's number masked, with its middle four digits replaced by stars.
        val (login, page) = loginWithSim("13700002222")
        assertEquals("137****2222", page.get().viewById<TextView>(R.id.sec_verify_page_one_key_login_phone).text.toString())
        // the app's agreement unticked: its login button sends nothing
        val loginButton = page.get().viewById<View>(R.id.sec_verify_page_login_login_btn)
        loginButton.performClick()
        // Asserting the wait fails: within the bound of 2 given to `waitFor`, the page neither
        // finishes nor leaves a token saved.
        assertFalse(waitFor(2) { page.get().isFinishing || !SPData.getToken().isNullOrEmpty() })
        // ticked: the token signs the SIM's number in, the page closes and Main opens
        page.get().viewById<CheckBox>(R.id.sec_verify_page_one_key_login_checkbox).isChecked = true
        loginButton.performClick()
        assertTrue(waitFor { page.get().isFinishing })
        page.closeOver(login)
        // `startedMain` only peeks, so each poll of the wait sees the same started intent.
        assertTrue(waitFor { drawFrames(); startedMain(login.get()) })
        // Asking the backend for the token's phone proves it was the SIM's number that signed in.
        assertEquals("13700002222", phoneOf(SPData.getToken()!!))
    }

    @Test
    fun theAuthorizationPageOffersCodeAndPasswordLogin() {
        val page = loginWithSim("13700003333").second.get()
        // `idle()` runs the tasks the click posted, so the two option views exist before they are
        // clicked.
        page.viewById<View>(R.id.sec_verify_hydro_other_login).performClick()
        idle()
        // Each option is clicked, then its started intent is taken at once, so each entry belongs
        // to its own click.
        val opened = listOf(R.id.iv_other_login_select_phone, R.id.iv_other_login_select_password)
            .map { page.viewById<View>(it).performClick(); shadowOf(page).nextStartedActivity }
        assertEquals(listOf(LoginCodeActivity::class.java.name, LoginPasswordActivity::class.java.name), opened.map { it.component!!.className })
        // the code screen stays in front: the page under it is the one-key login still
        launch(opened[0])
        // Drains every started intent still reachable through the page's shadow; none may reopen
        // the one-key authorization page.
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.none { it.component?.className == OAuthPageActivity::class.java.name })
    }

    @Test
    fun withoutOneKeySupportThePasswordLinkShows() {
        // opened from the one-key sheet: its link back to one-key shows, until a tap finds no support (no SIM)
        val login = launch(Intent(DApplication.application, LoginCodeActivity::class.java).putExtra("with_back", 1))
        val password = login.findViewById<View>(R.id.tv_login_by_password_click)
        assertFalse(password.isShown)
        login.findViewById<View>(R.id.sec_verify_hydro_code_login).performClick()
        // The tap finds no SIM, since `@Before` marked it absent, and the screen must show this
        // message somewhere in its window.
        assertTrue(waitFor { login.window.decorView.texts().contains("当前环境不支持一键登录，请切换到移动网络重试。") })
        assertTrue(password.isShown)
    }

    @Test
    fun smsCodeLoginRegistersANewNumber() {
        val login = launch(LoginCodeActivity::class.java)
        login.findViewById<CheckBox>(R.id.check_box_user_permission).isChecked = true
        login.findViewById<EditText>(R.id.edt_get_phone).setText("13600001111")
        login.findViewById<View>(R.id.btn_login_get_code).performClick()
        // a code sent again (then the 60 s countdown) is the one that logs in
        val code = enterCode(shadowOf(login).nextStartedActivity) {
            val again = findViewById<TextView>(R.id.bv_get_code_again_click)
            // Clears the first code, so the wait below sees only the resent one.
            SMSSDK.INBOX.remove("13600001111")
            again.performClick()
            assertTrue(waitFor { SMSSDK.INBOX["13600001111"] != null && !again.isEnabled })
            assertTrue(again.text.endsWith("秒后再试"))
            // Advances the main looper's clock by 60 seconds, so the countdown runs out and the
            // button comes back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertTrue(again.isEnabled)
            assertEquals("重发短信验证码", again.text.toString())
            // The lambda's result is the code `enterCode` types, here the resent one.
            SMSSDK.INBOX["13600001111"]!!
        }
        // The code screen is the one that starts Main, so the check reads that screen's started
        // activity.
        assertTrue(waitFor { drawFrames(); startedMain(code) })
        assertEquals("13600001111", phoneOf(SPData.getToken()!!))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val intent = Intent(DApplication.application, EnterCodeActivity::class.java).putExtra("phone_name", "13600006666")
        // Always types a code other than the delivered one: "1234" becomes "4321", and anything
        // else becomes "1234".
        val code = enterCode(intent) { if (it == "1234") "4321" else "1234" }
        assertTrue(waitFor { code.window.decorView.findViewById<TextView?>(R.id.txt_info)?.text == "用户名或密码错误" })
        assertTrue(SPData.getToken().isNullOrEmpty())
        assertFalse(code.isFinishing)
    }

    @Test
    fun newPasswordsThatDifferAreRefused() {
        // The screen takes the phone and the code as extras, as the code screen passes them on.
        val screen = launch(Intent(DApplication.application, EnterPasswordActivity::class.java).putExtra("phone_name", "13600007777").putExtra("phone_code", "1234"))
        screen.findViewById<EditText>(R.id.edtGetPsw1).setText("abc12345")
        screen.findViewById<EditText>(R.id.edtGetPsw2).setText("abc12346")
        screen.findViewById<View>(R.id.btnGetPasswordOkClick).performClick()
        // The toast is checked right after the click with no wait, so the mismatch is refused on
        // the spot.
        assertEquals("输入密码不一致", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun untickedAgreementEmptyOrShortPhoneAreRefusedBeforeAnyRequest() {
        val login = launch(LoginCodeActivity::class.java)
        // `apply` returns the checkbox itself, which is ticked again further down.
        val agree = login.findViewById<CheckBox>(R.id.check_box_user_permission).apply { isChecked = false }
        login.findViewById<EditText>(R.id.edt_get_phone).setText("")
        login.findViewById<View>(R.id.btn_login_get_code).performClick()
        assertEquals(login.getString(R.string.check_box_user_permission_text), ShadowToast.getTextOfLatestToast())
        agree.isChecked = true
        // Called between two clicks on the same button, before the second one is made.
        pastClickGuard()
        login.findViewById<View>(R.id.btn_login_get_code).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // the password screen: the agreement first, then the phone
        val password = passwordLogin("13912345678").apply { findViewById<CheckBox>(R.id.cb_login_agreement).isChecked = false }
        password.findViewById<EditText>(R.id.edt_get_login_psw).setText("abc12345")
        password.findViewById<View>(R.id.btn_login_password_click).performClick()
        assertEquals("使用应用需同意相关协议", ShadowToast.getTextOfLatestToast())
        password.findViewById<EditText>(R.id.edt_get_login_phone).setText("1391234")
        // A seven-digit number is refused by the forgot-password link as well.
        password.findViewById<View>(R.id.tv_login_forget_password_click).performClick()
        assertEquals("请输入合法的电话号码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun agreementPagesLoadFromTheBackend() {
        val login = launch(LoginCodeActivity::class.java)
        // Drains whatever the code screen started on launch, so the reads below return only what
        // the clicks start.
        while (shadowOf(login).nextStartedActivity != null) Unit
        val password = launch(LoginPasswordActivity::class.java)
        val box = password.findViewById<TextView>(R.id.cb_login_agreement)
        // Two intents come from the code screen's links and two from the clickable spans inside
        // the password screen's agreement text. Each click takes its own intent at once.
        val links = listOf(R.id.tv_user_agreement, R.id.tv_privacy_agreement).map { login.findViewById<View>(it).performClick(); shadowOf(login).nextStartedActivity } +
            (box.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.map { it.onClick(box); shadowOf(password).nextStartedActivity }
        val base = TestBackend.server.baseUrl()
        // `List(2) { … }.flatten()` repeats the pair: secrecy, privacy, secrecy, privacy.
        assertEquals(List(2) { listOf("$base/user/secrecy.html", "$base/user/privacy.html") }.flatten(), links.map { WebLoadingActivity.getUrl(it) })
        // Only the code screen's two pages are opened. Each `WebView`'s loaded URL is fetched over
        // HTTP, and its heading must match its file.
        for (page in links.take(2)) {
            val url = shadowOf(launch(page).findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            assertTrue(URL(url).readText().contains(if (url.endsWith("secrecy.html")) "<h1>用户协议</h1>" else "<h1>隐私政策</h1>"))
        }
    }

    @Test
    fun passwordLoginWithWrongPasswordIsRefused() {
        val login = passwordLogin("13912345678", "abc99999")
        // The refusal shows in the screen's `txt_info` view, and no token is saved.
        assertTrue(waitFor { login.window.decorView.findViewById<TextView?>(R.id.txt_info)?.text == "用户名或密码错误" })
        assertTrue(SPData.getToken().isNullOrEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun passwordLoginOpensMain() {
        val login = passwordLogin("13912345678", "abc12345")
        assertTrue(waitFor { drawFrames(); startedMain(login) })
        assertEquals("13912345678", phoneOf(SPData.getToken()!!))
    }

    @Test
    fun forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        // Registers the number, then uses its token to set "old12345" as its password.
        api("/kono/user/resetPwd", """{"password":"old12345"}""", register("13600002222"), "PUT")
        val login = passwordLogin("13600002222")
        login.findViewById<View>(R.id.tv_login_forget_password_click).performClick()
        newPassword(enterCode(shadowOf(login).nextStartedActivity), "fresh123")
        login.findViewById<EditText>(R.id.edt_get_login_psw).setText("fresh123")
        login.findViewById<View>(R.id.btn_login_password_click).performClick()
        assertTrue(waitFor { drawFrames(); startedMain(login) })
        // The old password now gets code 10000 from login, the refusal code, where a success gives
        // 200.
        assertEquals(10000, api("/kono/web/login", """{"username":"13600002222","password":"old12345","type":1}""", null).getInt("code"))
    }

    @Test
    fun changePasswordFromSettings() {
        // The registered token is saved as the app's session before the settings screen opens.
        SPData.setToken(register("13600003333"))
        api("/kono/user/resetPwd", """{"password":"old12345"}""", method = "PUT")
        val setting = launch(SettingActivity::class.java)
        setting.findViewById<View>(R.id.ll_setting_about_change_psw).performClick()
        val change = launch(shadowOf(setting).nextStartedActivity)
        change.findViewById<EditText>(R.id.edt_get_login_phone).setText("13600003333")
        change.findViewById<View>(R.id.btn_login_password_click).performClick()
        newPassword(enterCode(shadowOf(change).nextStartedActivity), "changed9")
        // The new password logs in with 200, and the old one is refused with 10000.
        assertEquals(200, api("/kono/web/login", """{"username":"13600003333","password":"changed9","type":1}""", null).getInt("code"))
        assertEquals(10000, api("/kono/web/login", """{"username":"13600003333","password":"old12345","type":1}""", null).getInt("code"))
    }

    @Test
    fun accountCancelNeedsAFullNumber() {
        val cancel = launch(AccountCancelActivity::class.java)
        val phone = cancel.findViewById<EditText>(R.id.edt_get_login_phone)
        // Seven digits are refused with a toast, and the screen stays.
        phone.setText("1360000")
        cancel.findViewById<View>(R.id.btn_login_password_click).performClick()
        assertEquals("请输入合法的电话号码", ShadowToast.getTextOfLatestToast())
        assertFalse(cancel.isFinishing)
        // A full eleven-digit number is accepted, and the screen finishes.
        phone.setText("13600005555")
        cancel.findViewById<View>(R.id.btn_login_password_click).performClick()
        assertEquals("账号注销请求成功", ShadowToast.getTextOfLatestToast())
        assertTrue(cancel.isFinishing)
    }

    /** The login screen, opened with a SIM of [phone] once the privacy policy is agreed, and the authorization page it opens. */
    private fun loginWithSim(phone: String): Pair<ActivityController<LoginCodeActivity>, ActivityController<OAuthPageActivity>> {
        // The policy state and the SIM are set before the login screen is built, so that screen
        // sees them when it is created.
        SPData.upDatePrivacy(13)
        DApplication.application.onPrivacyAgreed()
        simWith(phone)
        // `idle()` after `setup()` runs the tasks the screen posted while starting.
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().also { idle() }
        return login to login.oneKeyPage()
    }

    /**
     * `idle()` after `setup()` runs the tasks posted on start, so callers find the screen settled.
     */
    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get().also { idle() }

    /**
     * The class is resolved by name from the intent's component, so an intent taken from a started
     * activity can be launched as it is. It needs an explicit component.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { idle() }

    /**
     * Peeks rather than takes, so repeated polling keeps finding the same intent.
     */
    private fun startedMain(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /** The password screen with the agreement ticked and the phone filled in; logs in when given a password. */
    private fun passwordLogin(phone: String, password: String? = null): LoginPasswordActivity = launch(LoginPasswordActivity::class.java).apply {
        findViewById<CheckBox>(R.id.cb_login_agreement).isChecked = true
        findViewById<EditText>(R.id.edt_get_login_phone).setText(phone)
        // With no password, the screen is returned only filled in, without a login click.
        if (password == null) return@apply
        findViewById<EditText>(R.id.edt_get_login_psw).setText(password)
        findViewById<View>(R.id.btn_login_password_click).performClick()
    }

    /** On the code screen: slides to send the SMS, types the code it delivered (or what [typed] makes of it) and confirms. */
    private fun enterCode(intent: Intent, typed: Activity.(String) -> String = { it }): Activity {
        // The intent must carry the "phone_name" extra, or `!!` throws.
        val phone = intent.getStringExtra("phone_name")!!
        // Removes any earlier code for the number, so the wait below sees the one this screen
        // sends.
        SMSSDK.INBOX.remove(phone)
        val screen = launch(intent)
        val slider = screen.viewById<SeekBar>(R.id.sb_dialogx_seekbar_load)
        // Moves the slider to its max in six steps. For a max of 100, integer division gives 16,
        // 33, 50, 66, 83 and then 100.
        for (step in 1..6) slider.progress = slider.max * step / 6
        assertTrue(waitFor { SMSSDK.INBOX[phone] != null })
        // the "sending" tip closes once the SDK reports the code sent; a reply shown before would close with it
        assertTrue(waitFor { screen.window.decorView.findViewById<View>(R.id.txt_info) == null })
        // `typed` runs with the screen as receiver, on the delivered code.
        screen.findViewById<EditText>(R.id.codeEditText).setText(screen.typed(SMSSDK.INBOX[phone]!!))
        screen.findViewById<View>(R.id.btn_get_code_ok_click).performClick()
        // The screen is returned, so callers can check its state or the activity it started.
        return screen
    }

    /** On the new-password screen the code screen opened: types the password twice and waits for the reset. */
    private fun newPassword(code: Activity, password: String) {
        // The reset screen is the one the code screen started after the code was confirmed.
        val screen = launch(shadowOf(code).nextStartedActivity)
        screen.findViewById<EditText>(R.id.edtGetPsw1).setText(password)
        screen.findViewById<EditText>(R.id.edtGetPsw2).setText(password)
        screen.findViewById<View>(R.id.btnGetPasswordOkClick).performClick()
        // The screen finishes once the reset succeeds, and its toast confirms it.
        assertTrue(waitFor { screen.isFinishing })
        assertEquals("密码重制成功", ShadowToast.getTextOfLatestToast())
    }

    /** Signs a new number up by SMS code straight at the backend; returns its token. */
    private fun register(phone: String): String {
        // A POST to this path makes the backend send a code for the number, and the response body
        // is that code.
        val c = URL(TestBackend.server.baseUrl() + "/standin/sms/send?phone=$phone").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val code = c.inputStream.bufferedReader().readText()
        // Login of type 2 with the code signs the number up and returns its token under `data`.
        return api("/kono/web/login", """{"username":"$phone","code":"$code","type":2}""", null).getJSONObject("data").getString("token")
    }

    /**
     * Asks the backend for the account info behind the token and returns its phone.
     */
    private fun phoneOf(token: String) = api("/kono/web/info", null, token).getJSONObject("data").getString("phone")
}
