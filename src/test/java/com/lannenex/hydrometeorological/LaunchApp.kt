package com.lannenex.hydrometeorological

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): boots the app from its manifest with the backend stand-in running,
 * opens the launcher activity and prints what the first screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        println("stand-in backend on " + TestBackend.start().baseUrl())
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        idle()
        println("application: " + activity.application.javaClass.name)
        println("first screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  | $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
