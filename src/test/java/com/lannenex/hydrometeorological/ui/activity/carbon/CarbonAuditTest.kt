/*
 * Robolectric tests of auditing carbon-credit proofs, run against TestBackend at a fixed
 * phone-sized configuration. Each test seeds users and submissions through the api helper and
 * signs in as the acting user. It then launches CarbonCreditsActivity through launchHome, which
 * waits for the task list's first item, and works the detail list and the audit panel. Outcomes
 * are checked on screen and also by asking the backend for a record's status or a user's score.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.waitFor
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers fix width, height and density so that list items and panels lay out with a
 * phone's dimensions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class CarbonAuditTest : AppTest() {

    /**
     * The backend has to be running before any signIn or api call, because each test signs in its
     * own users.
     */
    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun rulesPageLoadsTheRulesDocument() {
        signIn("13900991101", profile = true)
        val home = launchHome()
        home.findViewById<View>(R.id.iv_carbon_life_detail).performClick()
        // Polled through nullable lookups because the reader panel is added after the click; it
        // counts as loaded once its PDF pager has at least one page.
        assertTrue(waitFor { (home.findViewById<View?>(R.id.cl_reader_root)?.all<RemotePDFViewPager>()?.singleOrNull()?.adapter?.count ?: 0) > 0 })
        assertTrue("活动细则" in home.findViewById<View>(R.id.tb_topbar).texts())
    }

    @Test
    fun auditorPassesAProofTheSubmitterEarnsItsPointsAndTheTabsListItByStatus() {
        val user = signIn("13900991102", profile = true)
        // The submitter's score before the audits, compared at the end.
        val score = api("/kono/carbon/personal/info", token = user).getJSONObject("data").getInt("score")
        // Two users each submit a steps proof of task type 7, and the returned data is the new
        // record's id.
        val id = api("/kono/carbon/personal/task/submit", """{"taskType":7,"imagesUrl":["steps.jpg"],"stepCount":4321}""", user).getString("data")
        val other = signIn("13900991104", profile = true)
        val second = api("/kono/carbon/personal/task/submit", """{"taskType":7,"imagesUrl":["steps2.jpg"],"stepCount":5432}""", other).getString("data")
        // Signs in the default user, as whom the audit list is opened.
        signIn()
        val home = launchHome()
        // Position 6 is the steps task whose proofs are listed.
        taskButton(home, 6).performClick()
        val rows = { home.findViewById<RecyclerView?>(R.id.rv_carbon_life_detail) }
        // A row is a direct child of the list whose text shows the given step count; it is null
        // until that row is bound.
        val row = { steps: Int -> rows()?.all<View>()?.firstOrNull { r -> r.parent == rows() && r.texts().any { "步数：$steps" in it } } }
        // Two proofs are passed one after the other in the same visit.
        for ((steps, proof, submitter) in listOf(Triple(4321, id, user), Triple(5432, second, other))) {
            // Cleared so that the wait below sees this pass's toast and not the previous one.
            ShadowToast.reset()
            assertTrue(waitFor { row(steps) != null })
            row(steps)!!.performClick()
            assertTrue(waitFor { home.findViewById<View?>(R.id.cl_life_convert_check)?.isShown == true })
            home.findViewById<View>(R.id.btn_life_convert_check_agree).performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "审核通过" })
            assertEquals("PASS", api("/kono/carbon/personal/task/$proof", token = submitter).getJSONObject("data").getString("status"))
            // The panel must leave the hierarchy before the next row is tapped.
            assertTrue(waitFor { home.findViewById<View?>(R.id.cl_life_convert_check) == null })
            // Lets the app's tap guard expire before the next click.
            pastClickGuard()
        }
        // Passing the one steps proof of this user raised their score by 3.
        assertEquals(score + 3, api("/kono/carbon/personal/info", token = user).getJSONObject("data").getInt("score"))

        // Back on the list: the record has left 待审核 and is listed under 已通过, not under 未通过.
        val tabs = { home.findViewById<CommonTabLayout?>(R.id.tl_life_detail_tablelayout) }
        val shown = { home.findViewById<View?>(R.id.rv_carbon_life_detail)?.texts()?.any { "步数：4321" in it } == true }
        assertTrue(waitFor { tabs() != null })
        // Tab 1 lists the passed record and tab 2 does not; going back to 1 and then to 0 checks
        // that the list follows every switch.
        for ((tab, listed) in listOf(1 to true, 2 to false, 1 to true, 0 to false)) {
            (tabs()!!.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            // Also waits on currentTab, because until the switch lands the list may still show the
            // previous tab's rows.
            assertTrue("tab $tab", waitFor { shown() == listed && tabs()!!.currentTab == tab })
        }
    }

    @Test
    fun submitterSeesTheRejectedRecordWithItsReasonReadOnly() {
        // The auditor's token comes from a direct API login, so the rejection is made before any
        // screen is open.
        val auditor = api("/kono/web/login", """{"username":"13800000000","password":"123456","type":1}""", null).getJSONObject("data").getString("token")
        val id = api("/kono/carbon/personal/task/submit", """{"taskType":5,"imagesUrl":["bag.jpg"]}""", signIn("13900991103", profile = true)).getString("data")
        api("/kono/carbon/personal/task/audit", """{"id":$id,"auditStatus":"REJECT","auditOpinion":"袋子看不清"}""", auditor)
        val home = launchHome()
        // Position 4 is the task of type 5 that this proof was submitted for.
        home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val row = { home.findViewById<RecyclerView?>(R.id.rv_carbon_life_detail)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(waitFor { row()?.texts()?.contains("未通过原因：袋子看不清") == true })
        // The submitter's view of the records has no status tabs.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tl_life_detail_tablelayout).visibility)
        row()!!.performClick()
        idle()
        // Tapping a rejected record opens no audit panel, so the record stays read-only.
        assertEquals(null, home.findViewById<View?>(R.id.cl_life_convert_check))
    }

    /**
     * Returns once the first task item is bound, so taskButton can reach the items.
     */
    private fun launchHome(): CarbonCreditsActivity =
        Robolectric.buildActivity(CarbonCreditsActivity::class.java).setup().get().also {
            assertTrue(waitFor { it.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(0) != null })
        }

    /**
     * The action button of the task item at the given position; the non-null assertion requires
     * that item to be bound.
     */
    private fun taskButton(home: CarbonCreditsActivity, position: Int): View =
        home.findViewById<View>(R.id.cv_carbon_task_list).all<RecyclerView>()[0].findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById(R.id.tv_item_carbon_task_btn)
}
