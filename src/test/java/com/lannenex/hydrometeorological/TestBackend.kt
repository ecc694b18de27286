package com.lannenex.hydrometeorological

import android.app.Activity
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.google.gson.Gson
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.UserInfoData
import com.mob.secverify.ui.OAuthPageActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend stand-in, started once on a free port, with every base URL of the app pointed at it.
 */
object TestBackend {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("hydro.backend.url", it.baseUrl()) }
    }

    fun start() = server
}

/** Runs what is queued on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper, its clock moving on, until [done] holds or [seconds] have passed; network calls run on real threads. */
fun waitFor(seconds: Int = 15, done: () -> Boolean): Boolean {
    repeat(seconds * 20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** Draws the top activity's window [n] times, as a screen does each frame: DialogX tips time out only once drawn. */
fun drawFrames(n: Int = 3) {
    val v = BaseDialog.getTopActivity()?.window?.decorView ?: return
    if (v.width > 0) repeat(n) { v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888))) }
}

/** A view anywhere in the activity's window, dialogs included. */
fun <T : View> android.app.Activity.viewById(id: Int): T = window.decorView.findViewById(id)

/**
 * Base of the app's Robolectric tests. Each test starts a new app, but DialogX keeps the last
 * resumed activity in a static field: it is dropped first.
 */
abstract class AppTest {
    @Before
    fun forgetPreviousActivity() = BaseDialog.cleanContext()

    /** The test's windows close with it: a late network answer can't lay out a window of this app in the next test's set-up. */
    @After
    fun closeWindows() = WindowManagerGlobal.getInstance().run { viewRootNames.forEach { removeView(getRootView(it), true) } }
}

/** A backend call as JSON, with the stored token unless another is given; a body is sent with [method], none gets. */
fun api(path: String, body: String? = null, token: String? = SPData.getToken(), method: String = "POST"): JSONObject {
    val c = URL(TestBackend.start().baseUrl() + path).openConnection() as HttpURLConnection
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return JSONObject(c.inputStream.bufferedReader().readText())
}

/** A backend call with the stored token, [json] sent with [method], and the data of its answer as a Gson tree. */
fun data(method: String, path: String, json: String? = null): com.google.gson.JsonElement =
    com.google.gson.JsonParser.parseString(api(path, json, method = method).toString()).asJsonObject["data"]

/** A backend call as text: a form POST, or a GET without form; with [token] when given. */
fun form(path: String, token: String? = null, vararg fields: Pair<String, Any>): String {
    val req = okhttp3.Request.Builder().url(TestBackend.start().baseUrl() + path)
    if (fields.isNotEmpty()) req.post(okhttp3.FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build())
    token?.let { req.header("Authorization", "Bearer $it") }
    return okhttp3.OkHttpClient().newCall(req.build()).execute().use { it.body!!.string() }
}

/**
 * Signs in with a password (the seeded account and its password by default), or, with none, registers a new number
 * by SMS code (with its profile filled in when [profile]); stores the token, the user and the running activity as the app does.
 */
fun signIn(phone: String = SEEDED, password: String? = "123456".takeIf { phone == SEEDED }, profile: Boolean = false): String {
    val login = if (password != null) """{"username":"$phone","password":"$password","type":1}""" else {
        val c = URL(TestBackend.start().baseUrl() + "/standin/sms/send?phone=$phone").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        """{"username":"$phone","code":"${c.inputStream.bufferedReader().readText()}","type":2}"""
    }
    val token = api("/kono/web/login", login, null).getJSONObject("data").getString("token")
    if (profile) api("/kono/user/improveUserInfo", """{"nickName":"骑手$phone","employeeNumber":"E${phone.takeLast(4)}","below35YearsOld":1}""", token, "PUT")
    SPData.setToken(token)
    AppState.setUser(Gson().fromJson(api("/kono/web/info", token = token).getJSONObject("data").toString(), UserInfoData::class.java))
    SPData.upActivityType(1)
    return token
}

private const val SEEDED = "13800000000"

/** A ready SIM whose number [phone] the app may read: one-key login is supported. */
fun simWith(phone: String) = shadowOf(DApplication.application.getSystemService(TelephonyManager::class.java)).run {
    setSimState(TelephonyManager.SIM_STATE_READY)
    setLine1Number(phone)
    setReadPhoneStatePermission(true)
}

/** The one-key authorization page this screen had the SecVerify stand-in open, set up over the screen (which it pauses). */
fun ActivityController<out Activity>.oneKeyPage(): ActivityController<OAuthPageActivity> {
    val opened = generateSequence { shadowOf(DApplication.application).nextStartedActivity }
        .firstOrNull { it.component?.className == OAuthPageActivity::class.java.name } ?: error("no authorization page opened")
    pause()
    return Robolectric.buildActivity(OAuthPageActivity::class.java, opened).setup().also { idle() }
}

/** The page, finished, gives the front back to [screen] and is destroyed. */
fun ActivityController<OAuthPageActivity>.closeOver(screen: ActivityController<out Activity>) {
    pause()
    screen.resume()
    stop()
    destroy()
    idle()
}

/** Waits out the one-second double-tap guard the screens put on their buttons (they read the wall clock). */
fun pastClickGuard() = Thread.sleep(1001)

/** This view and every view under it. */
fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** Every view of type [T] in this view's tree. */
inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/** The texts shown in this view's tree. */
fun View.texts(): List<String> = all<TextView>().filter { it.isShown }.map { it.text.toString() }

fun Activity.amap(id: Int): AMap = viewById<MapView>(id).map

/** Scrolls row [pos] into view and returns it. */
fun RecyclerView.rowView(pos: Int): View {
    scrollToPosition(pos)
    waitFor { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}
