/*
 * Runs GuideActivity from three starting states. With nothing stored, the consent dialog appears
 * and accepting it leads through the guide to the login screen. With consent, the guide seen and a
 * token all stored, it forwards to MainActivity and finishes. Refusing consent finishes it and
 * starts nothing.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.viewById
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest : AppTest() {

    /**
     * setup() creates, starts and resumes the activity. idle() then runs the main-looper work it
     * queued, such as showing the consent dialog, before the test looks for its views.
     */
    private fun launch(): GuideActivity = Robolectric.buildActivity(GuideActivity::class.java).setup().get().also { idle() }

    @Test
    fun firstLaunchAsksConsentShowsGuideThenLogin() {
        val base = TestBackend.start().baseUrl()
        val activity = launch()
        // The two agreements the consent names open from the backend, as every other agreement link does.
        val text = activity.viewById<TextView>(R.id.piv_dialogx_content)
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            .map { it.onClick(text); WebLoadingActivity.getUrl(shadowOf(activity).nextStartedActivity) }
        assertEquals(listOf("$base/user/secrecy.html", "$base/user/privacy.html"), links)
        assertTrue(URL(links[1]).readText().contains("<h1>隐私政策</h1>"))
        activity.viewById<Button>(R.id.piv_dialogx_confirm).performClick()
        idle()
        assertTrue(SPData.getIsPrivacyAgree())
        val pager = activity.viewById<ViewPager2>(R.id.view_pager_guide)
        assertEquals(3, pager.adapter!!.itemCount)
        // Index 2 is the last of the three guide pages, the one that holds the join button.
        pager.currentItem = 2
        idle()
        activity.viewById<Button>(R.id.btn_join_main).performClick()
        assertEquals(
            "com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // getBoolean defaults to true, so reading false proves the join click stored the
        // first-launch flag as false.
        assertFalse(MMKVUtil.getBoolean(AppState.KEY_FIRST, true))
    }

    @Test
    fun agreedAndLoggedInGoesStraightToMain() {
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        SPData.setToken("token-1")
        // The three values stored above are what send the launcher straight to the main screen.
        val activity = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A finishing launcher means it does not remain on the back stack under the main screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedConsentClosesTheApp() {
        val activity = launch()
        activity.viewById<android.view.View>(R.id.piv_dialogx_exit).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertFalse(SPData.getIsPrivacyAgree())
        // A null next intent means refusing consent started no other screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
