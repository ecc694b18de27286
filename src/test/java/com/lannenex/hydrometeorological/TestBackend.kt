package com.lannenex.hydrometeorological

import android.os.Looper
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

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

/** Runs the main looper, its clock moving on, until [done] holds or 15 s have passed; network calls run on real threads. */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(300) {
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
}
