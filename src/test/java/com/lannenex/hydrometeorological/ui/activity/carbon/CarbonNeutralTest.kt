/*
 * Robolectric tests that drive CarbonNeutralActivity against TestBackend and then check the
 * backend's stored state through direct api calls made with the signed-in token. Each test first
 * starts the backend, signs in and builds the activity. It then waits until the project list has
 * rows, so every test begins on the first tab with data loaded. The UI is worked through view ids:
 * list rows and tabs, the add and edit form fields, and the picker dialogs those fields open.
 * Private helpers at the end hide how each of these is found.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.all
import com.lannenex.hydrometeorological.api
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.signIn
import com.lannenex.hydrometeorological.texts
import com.lannenex.hydrometeorological.ui.dialog.ShowMsgDialogFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.PreviewPictureDialogFragment
import com.lannenex.hydrometeorological.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class CarbonNeutralTest : AppTest() {
    /**
     * Session token for the signed-in account; the api checks use it to read that account's
     * projects.
     */
    private lateinit var token: String
    private lateinit var screen: CarbonNeutralActivity

    @Before
    fun open() {
        // The backend is started before signIn, because signing in already goes through it.
        TestBackend.start()
        token = signIn("13912345678", "abc12345")
        screen = Robolectric.buildActivity(CarbonNeutralActivity::class.java).setup().get()
        // The tests read rows straight away, so setup waits until the list has at least one
        // laid-out child.
        assertTrue(waitFor { list().childCount > 0 })
    }

    @Test
    fun projectListShowsTheProjectsOfTheChosenType() {
        val wind = rows()
        assertTrue(wind.any { "阳江南鹏岛海上风电项目" in it && "已核验" in it })
        assertTrue(wind.any { "如东海上风电项目" in it && "待核验" in it })
        // Tab 1 is the second tab; afterwards exactly one row must remain.
        tab(1)
        assertTrue(waitFor { rows().let { r -> r.size == 1 && "湛江渔光互补光伏项目" in r[0] } })
        // Projects are kept per account: another one neither lists nor opens them.
        val other = api("/kono/web/login", """{"username":"13800000000","password":"123456","type":1}""", null).getJSONObject("data").getString("token")
        assertTrue("湛江渔光互补光伏项目" !in api("/kono/carbon/enterprise/project/page?pageNumber=1&pageSize=100", token = other).toString())
        // Id 3 is the project the first account saw on tab 1; for the other account the backend
        // answers with a not-found message, not the data.
        assertEquals("项目不存在: 3", api("/kono/carbon/enterprise/project/3", token = other).getString("message"))
    }

    @Test
    fun listPagesOnLoadMore() {
        // The exact counts below hold only if the account had no type-3 projects before: 21 saves
        // give a first page of 20 and one load more adds the 21st.
        repeat(21) {
            api("/kono/carbon/enterprise/project/save", """{"projectName":"小水电站$it","projectType":3,"areaName":"南方区域电网","province":"海南省",
                "isProduction":"no","installedPowerCapacity":5,"yearOperatingTime":3000,"certifiedYears":5}""", token)
        }
        tab(2)
        assertTrue(waitFor { list().adapter!!.itemCount == 20 })
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        assertTrue(waitFor { list().adapter!!.itemCount == 21 })
    }

    @Test
    fun addAProjectThenCalculateAndVerifyIt() {
        screen.findViewById<View>(R.id.ll_item_neutral_desc_bg).performClick()
        assertTrue(waitFor { screen.findViewById<View?>(R.id.piv_carbon_netural_add_name) != null })
        field(R.id.piv_carbon_netural_add_name).setText("汕尾后湖海上风电项目")
        // The type wheel lists these three entries in this order, so type 3 in the previous test
        // is the third entry and tab 2 shows it.
        assertEquals(listOf("风电", "光伏", "水电"), pick(R.id.piv_carbon_netural_add_type))
        pick(R.id.piv_carbon_netural_add_place)
        pick(R.id.piv_carbon_netural_add_producting_is)
        field(R.id.piv_carbon_netural_add_producting_date).setText("2022")
        // The production-date item has a second input, et_project_item_msg1, that is filled
        // separately from its default one.
        field(R.id.piv_carbon_netural_add_producting_date, R.id.et_project_item_msg1).setText("2021")
        field(R.id.piv_carbon_netural_add_duration).setText("25")
        field(R.id.piv_carbon_netural_add_energy).setText("1000")
        val auth = screen.findViewById<TextView>(R.id.btn_carbon_netural_auth)
        screen.findViewById<View>(R.id.btn_carbon_netural_save).performClick()
        assertTrue(waitFor { auth.visibility == View.VISIBLE && auth.text == "计算碳减排量" })
        val page = api("/kono/carbon/enterprise/project/page?pageNumber=1&pageSize=50", token = token).getJSONObject("data").getJSONArray("records")
        val saved = (0 until page.length()).map { page.getJSONObject(it) }.single { it.getString("projectName") == "汕尾后湖海上风电项目" }
        // The place picker's preselected entry is saved as two separate backend fields, areaName
        // and province.
        assertEquals("南方区域电网 广东省", saved.getString("areaName") + " " + saved.getString("province"))

        auth.performClick()
        // 1000 × 10^4 kWh = 10 000 MWh at the southern grid's 0.8042 t/MWh.
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.tv_carbon_netural_project_ton).text == "8042.0吨" })
        assertEquals("立即核证", auth.text)
        // The same button is clicked twice in a row, so pastClickGuard is called between the
        // clicks.
        pastClickGuard()
        auth.performClick()
        idle()
        // Once the button reads "立即核证", clicking it opens a confirm dialog under the tag
        // "myDialog" rather than certifying at once.
        val confirm = screen.supportFragmentManager.findFragmentByTag("myDialog") as ShowMsgDialogFragment
        confirm.dialog!!.findViewById<View>(R.id.btn_dialog_show_msg).performClick()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is PreviewPictureDialogFragment } })
        // Confirming the dialog leads to the picture preview and to certifiedState 1 in the stored
        // project.
        assertEquals(1, project(saved.getInt("id")).getInt("certifiedState"))
    }

    @Test
    fun incompleteProjectIsRefusedAndNotSaved() {
        screen.findViewById<View>(R.id.ll_item_neutral_desc_bg).performClick()
        assertTrue(waitFor { screen.findViewById<View?>(R.id.piv_carbon_netural_add_name) != null })
        val save = screen.findViewById<View>(R.id.btn_carbon_netural_save)
        save.performClick()
        assertEquals("部分参数为空，请检查", ShadowToast.getTextOfLatestToast())
        field(R.id.piv_carbon_netural_add_name).setText("陆丰甲子海上风电项目")
        pick(R.id.piv_carbon_netural_add_type)
        pick(R.id.piv_carbon_netural_add_place)
        // Wheel entry 0 and entry 1 of the production picker each give their own empty-field
        // toast, so the two states check different sets of fields.
        for ((answer, said) in listOf(0 to "已投产部分参数为空，请检查", 1 to "未投产部分参数为空，请检查")) {
            pick(R.id.piv_carbon_netural_add_producting_is, answer)
            pastClickGuard()
            save.performClick()
            assertEquals(said, ShadowToast.getTextOfLatestToast())
        }
        // A lone decimal point is no number: refused, not a crash.
        field(R.id.piv_carbon_netural_add_capacity).setText(".")
        field(R.id.piv_carbon_netural_add_operating).setText("3000")
        field(R.id.piv_carbon_netural_add_certified).setText("10")
        pastClickGuard()
        save.performClick()
        assertEquals("部分参数格式有误，请检查", ShadowToast.getTextOfLatestToast())
        // idle lets any pending work finish before the backend is asked, so a late save could not
        // slip past the check.
        idle()
        assertTrue("陆丰甲子海上风电项目" !in api("/kono/carbon/enterprise/project/page?pageNumber=1&pageSize=100", token = token).toString())
    }

    @Test
    fun editAProjectSavesItAndDropsTheOldResult() {
        // Child 1 is the second row of the wind tab, the project checked in the first test.
        list().getChildAt(1).performClick()
        assertTrue(waitFor { field(R.id.piv_carbon_netural_add_name).text.toString() == "如东海上风电项目" })
        assertEquals("华东区域电网 江苏省", field(R.id.piv_carbon_netural_add_place).text.toString())
        assertEquals("2020", field(R.id.piv_carbon_netural_add_producting_date).text.toString())
        assertEquals("修改", screen.findViewById<TextView>(R.id.btn_carbon_netural_save).text)
        // An opened project starts read-only. The first click on "修改" only enables the fields, and
        // the second click saves.
        assertTrue(!field(R.id.piv_carbon_netural_add_energy).isEnabled)
        screen.findViewById<View>(R.id.btn_carbon_netural_save).performClick()
        assertTrue(field(R.id.piv_carbon_netural_add_energy).isEnabled)
        field(R.id.piv_carbon_netural_add_energy).setText("120000")
        pastClickGuard()
        screen.findViewById<View>(R.id.btn_carbon_netural_save).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        // Id 2 is the project just edited; after the edit the stored reduction is null, so the
        // earlier result is dropped.
        val p = project(2)
        assertEquals(120000.0, p.getDouble("annualOnGridEnergy"), 0.0)
        assertEquals("江苏省", p.getString("province"))
        assertTrue(p.isNull("carbonReductions"))
    }

    private fun list() = screen.findViewById<RecyclerView>(R.id.rv_carbon_netural_list)

    /**
     * One string per laid-out row, its texts joined by spaces. Assertions therefore test with
     * substring checks, not equality.
     */
    private fun rows() = (0 until list().childCount).map { list().getChildAt(it).texts().joinToString(" ") }

    /**
     * The tab layout's first child holds the tab views, and clicking the i-th view selects that
     * tab.
     */
    private fun tab(i: Int) = (screen.findViewById<ViewGroup>(R.id.tl_carbon_netural_tablelayout).getChildAt(0) as ViewGroup).getChildAt(i).performClick()

    /**
     * Each form item is a compound view, so the id of the item and the id of its inner EditText
     * are both needed.
     */
    private fun field(piv: Int, part: Int = R.id.et_project_item_msg) = screen.findViewById<View>(piv).findViewById<EditText>(part)

    /** Opens the picker of [piv], confirms its preselected entry (or entry [at]) and returns the first wheel's entries. */
    private fun pick(piv: Int, at: Int? = null): List<String> {
        screen.findViewById<View>(piv).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The wheel is searched in the custom panel first and, if there is none, in the whole
        // window; the first NumberPicker found is used.
        val wheel = (dialog.findViewById<ViewGroup>(android.R.id.custom) ?: dialog.window!!.decorView as ViewGroup).all<NumberPicker>()[0]
        // The index is offset from minValue because a wheel's values need not start at 0.
        at?.let { wheel.value = wheel.minValue + it }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return wheel.displayedValues.toList()
    }

    /**
     * Fetches one project of the signed-in account and returns its data object.
     */
    private fun project(id: Int) = api("/kono/carbon/enterprise/project/$id", token = token).getJSONObject("data")
}
