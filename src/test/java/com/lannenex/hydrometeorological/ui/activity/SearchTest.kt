/*
 * Robolectric tests of place search with its history, the saved-place book and the video player.
 * Every test signs up a fresh account through an SMS code, so saved places and history start
 * empty. call() reaches the backend directly, both to seed places and to check what the screens
 * saved. launchMain goes through GuideActivity, as at startup, and waits for the wind layer before
 * returning the main screen. Sticky EventBus events are removed after each test so a location
 * posted in one cannot reach the next.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lannenex.hydrometeorological.AppTest
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.TestBackend
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.setting.VideoActivity
import com.lannenex.hydrometeorological.amap
import com.lannenex.hydrometeorological.form
import com.lannenex.hydrometeorological.idle
import com.lannenex.hydrometeorological.pastClickGuard
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.viewById
import com.lannenex.hydrometeorological.waitFor
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import org.junit.Test
import org.junit.runner.RunWith
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Place search with history, the address book and the video, all opened from the weather tab (jobs C2, C6, C7, C9). */
@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    /**
     * A sticky LocationMessageEvent would otherwise be handed to subscribers in later tests.
     */
    @After
    fun dropStickyLocation() = EventBus.getDefault().removeAllStickyEvents()

    /** Calls the stand-in (a form POST, or a GET without form) and returns the answer's data. */
    private fun call(path: String, token: String? = null, vararg fields: Pair<String, Any>): JsonElement {
        val text = form(path, token, *fields)
        // Paths under "/standin" answer with bare text, which is wrapped in quotes to parse as a
        // JSON string and read back with asString; other paths answer with an object whose "data"
        // member is returned.
        return if (path.startsWith("/standin")) JsonParser.parseString("\"$text\"") else JsonParser.parseString(text).asJsonObject["data"]
    }

    /** Signs up a new account (no saved places) by SMS code and keeps its token as the login screens do. */
    private fun logInNewUser(): String {
        // "137" plus eight random digits makes an 11-digit number, so each call signs up a
        // different account.
        val phone = "137" + (10000000..99999999).random()
        val code = call("/standin/sms/send", null, "phone" to phone).asString
        // The token is both returned and stored through SPData.setToken, so screens started
        // afterwards run as this user.
        return call("/kono/web/login", null, "username" to phone, "code" to code).asJsonObject["token"].asString.also { SPData.setToken(it) }
    }

    /**
     * The saved places are read from the "list" member of the paged answer.
     */
    private fun addresses(token: String): JsonArray = call("/kono/konoMhAddress/getPages", token).asJsonObject["list"].asJsonArray

    /** The main screen as the launcher hands on to it; its first tab is the weather tab. */
    private fun launchMain(): MainActivity {
        // These values are set before GuideActivity starts, so the Intent it records is the one
        // the main screen is built from.
        SPData.upDatePrivacy(13)
        MMKVUtil.set(AppState.KEY_FIRST, false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        // the map's wind layer has its field before the camera is moved, as on a device
        val wind = main.viewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
        // canvasWindField is private, so it is read through reflection. The wait's result is not
        // asserted.
        val field = WindParticleCustomView::class.java.getDeclaredField("canvasWindField").apply { isAccessible = true }
        waitFor { field.get(wind) != null }
        return main
    }

    /** Clicks [button] on [from] and starts the screen it asks for. */
    private fun <T : Activity> open(from: Activity, button: Int, screen: Class<T>): T {
        from.viewById<View>(button).performClick()
        // The Intent comes from the shadow of the screen that was clicked, and its class is
        // checked before the screen is built from it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /**
     * Started without an Intent, with idle letting its initial loads run.
     */
    private fun openSearch() = Robolectric.buildActivity(SearchActivity::class.java).setup().get().also { idle() }

    private fun SearchActivity.search(text: String) {
        // Pressing Enter runs the search on the text just set, including an empty text.
        viewById<EditText>(R.id.edi_search).apply { setText(text) }.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    private fun SearchActivity.history(): List<String> =
        (viewById<RecyclerView>(R.id.rv_history_location).adapter as BaseQuickAdapter<*, *>).data.map { (it as SearchHistoryBean).addressName }

    /**
     * Only positions that are bound have a holder; an unbound one makes the !! throw, so callers
     * wait for binding first.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** The places the address book shows, once [count] rows are loaded and laid out. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.places(count: Int): List<AddressListBean> {
        val data = { (adapter as BaseQuickAdapter<AddressListBean, *>).data }
        // The wait also requires the last row to be bound, so later row() calls find their
        // holders. With count 0 there is no last row, and the holder check is skipped.
        assertTrue(waitFor { data().size == count && (count == 0 || findViewHolderForAdapterPosition(count - 1) != null) })
        return data()
    }

    /** Confirms the DialogX message dialog on screen. */
    private fun Activity.confirm() {
        // Looked up through the decor view with ?., so a button not yet present counts as not
        // shown rather than throwing.
        assertTrue(waitFor { window.decorView.findViewById<View>(R.id.btn_selectPositive)?.isShown == true })
        viewById<View>(R.id.btn_selectPositive).performClick()
    }

    /** Fills the shown edit dialog (name, remark) and presses OK. */
    private fun fillEditDialog(name: String, remark: String) {
        // The first idle lets the dialog show before getLatestDialog; the last lets the OK result
        // be handled before the caller checks it.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_dialog_edit).setText(name)
        dialog.findViewById<EditText>(R.id.edt_dialog_edit_remark).setText(remark)
        dialog.findViewById<View>(R.id.btn_dialog_ok).performClick()
        idle()
    }

    @Test
    fun searchFromWeatherTabPicksPlaceMovesMapAndKeepsHistory() {
        logInNewUser()
        val main = launchMain()
        val search = open(main, R.id.include_search, SearchActivity::class.java)
        search.search("岛")
        val results = search.viewById<RecyclerView>(R.id.rv_search)
        // Waits for both four results and row 1 being bound, so row(1) below does not throw.
        assertTrue(waitFor { results.adapter!!.itemCount == 4 && results.findViewHolderForAdapterPosition(1) != null })
        results.row(1).performClick()
        assertTrue(waitFor { search.isFinishing })
        // the map centres on the place at zoom 10 and the weather tab, in front, opens its forecast
        val map = main.amap(R.id.map_view)
        // Selecting a result centres the map on the place at zoom 10 and moves the app's current
        // point there.
        assertTrue(waitFor { map.cameraPosition.target == LatLng(25.50, 119.80) && map.cameraPosition.zoom == 10f })
        assertEquals(25.50, AppState.latLngBean.latitude, 1e-9)
        assertEquals(WeatherOfSeaDetailProActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val again = open(main, R.id.include_search, SearchActivity::class.java)
        // Reopening the search shows the text just searched at the top of history, with the
        // history header visible.
        assertTrue(waitFor { again.history().firstOrNull() == "岛" })
        assertTrue(again.viewById<View>(R.id.llHistoryTop).isShown)
    }

    @Test
    fun searchWithoutHitsShowsTipAndStillKeepsTheText() {
        logInNewUser()
        val search = openSearch()
        val clear = search.viewById<View>(R.id.iv_delete_edit)
        // The clear button stays hidden while the field is empty and appears once text is entered.
        assertTrue(!clear.isShown)
        search.search("无此地名")
        assertTrue(clear.isShown)
        assertTrue(waitFor { search.window.decorView.findViewById<TextView>(R.id.txt_info)?.text == "暂无搜索数据" })
        assertEquals(0, search.viewById<RecyclerView>(R.id.rv_search).adapter!!.itemCount)
        // A search with no hits is still stored in history.
        assertTrue(waitFor { search.history().firstOrNull() == "无此地名" })
        clear.performClick()
        assertEquals("", search.viewById<EditText>(R.id.edi_search).text.toString())
        assertTrue(!clear.isShown)
    }

    @Test
    fun emptySearchListsAllButIsNotKeptAndHistoryKeepsTheNewestTen() {
        val token = logInNewUser()
        // each name below finds its own saved place (a search without hit would leave its tip up)
        val names = List(11) { "史$it-" + (1000..9999).random() }
        names.forEach { call("/kono/konoMhAddress/insert", token, "addressName" to it, "latitude" to 22.0, "longitude" to 113.5) }
        val search = openSearch()
        search.search("")
        val results = search.viewById<RecyclerView>(R.id.rv_search)
        // The screen's empty search has to list as many places as the backend returns for an empty
        // address query.
        val all = call("/kono/konoMhAddress/search?address=", token).asJsonArray.size()
        assertTrue(waitFor { results.adapter!!.itemCount == all })
        for (name in names) {
            search.search(name)
            assertTrue(waitFor { search.history().firstOrNull() == name && results.adapter!!.itemCount == 1 })
            // An empty search is never stored in history.
            assertTrue("" !in search.history())
        }
        // Newest first, at most ten: reversed gives names 10 down to 0, and take(10) drops
        // names[0], the oldest.
        assertEquals(names.reversed().take(10), search.history())
    }

    @Test
    fun historySearchesAgainWithoutDuplicatesAndDeletes() {
        logInNewUser()
        val search = openSearch()
        search.search("大亚")
        assertTrue(waitFor { search.history().firstOrNull() == "大亚" })
        search.search("舟山")
        assertTrue(waitFor { search.history().firstOrNull() == "舟山" })
        // tapping an older entry searches it again and moves it to the top, once
        val rows = search.viewById<RecyclerView>(R.id.rv_history_location)
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        // Row 1 holds the older entry, "大亚"; tapping it searches again, fills the field and moves
        // it to the top without a second copy.
        rows.row(1).performClick()
        assertTrue(waitFor { search.history().take(2) == listOf("大亚", "舟山") })
        assertEquals(1, search.history().count { it == "大亚" })
        assertEquals("大亚", search.viewById<EditText>(R.id.edi_search).text.toString())
        assertTrue(waitFor { search.viewById<RecyclerView>(R.id.rv_search).adapter!!.itemCount == 1 })
        // delete one, after confirming
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        // Deleting a single entry only takes effect after the confirm dialog.
        rows.row(0).findViewById<View>(R.id.iv_delete_address).performClick()
        search.confirm()
        assertTrue(waitFor { search.history().firstOrNull() == "舟山" })
        // delete all: the list and its header go, also on the next open
        search.viewById<View>(R.id.btnDeleteAll).performClick()
        search.confirm()
        // Emptying the history also hides its header.
        assertTrue(waitFor { search.history().isEmpty() && !search.viewById<View>(R.id.llHistoryTop).isShown })
        val next = openSearch()
        // A new screen still shows no history, so the delete-all was saved and not only cleared
        // from the view.
        assertTrue(waitFor { next.history().isEmpty() })
        assertTrue(!next.viewById<View>(R.id.llHistoryTop).isShown)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun addressBookDeletesSeveralAndRenames() {
        val token = logInNewUser()
        // Latitudes follow the index, 22.0, 23.0 and 24.0, so the middle place "锚地乙" sits at 23.0.
        listOf("锚地甲", "锚地乙", "锚地丙").forEachIndexed { i, name -> call("/kono/konoMhAddress/insert", token, "addressName" to name, "latitude" to 22.0 + i, "longitude" to 113.5) }
        val run = Robolectric.buildActivity(MyAddressManagementActivity::class.java).setup()
        val book = run.get()
        val list = book.viewById<RecyclerView>(R.id.rv_my_address)
        assertEquals(listOf("锚地甲", "锚地乙", "锚地丙"), list.places(3).map { it.addressName })
        // in manage mode: tick the first and the last, delete both
        book.viewById<View>(R.id.tv_my_address_manage_click).performClick()
        // Manage mode rebinds the rows, so the test waits again before clicking their selectors.
        list.places(3)
        list.row(0).findViewById<View>(R.id.iv_my_address_select).performClick()
        list.row(2).findViewById<View>(R.id.iv_my_address_select).performClick()
        book.viewById<View>(R.id.btn_my_address_delete_click).performClick()
        assertEquals(listOf("锚地乙"), list.places(1).map { it.addressName })
        // The backend keeps only the middle place, matching the screen.
        assertEquals(listOf("锚地乙"), addresses(token).map { it.asJsonObject["addressName"].asString })
        // rename the one left, with a remark
        list.row(0).findViewById<View>(R.id.iv_my_address_edit_click).performClick()
        fillEditDialog("改名锚地", "新备注")
        assertTrue(waitFor { addresses(token)[0].asJsonObject["addressName"].asString == "改名锚地" })
        assertEquals("新备注", addresses(token)[0].asJsonObject["remark"].asString)
        // the place stays where it was saved
        assertEquals(listOf(23.0, 113.5), listOf("latitude", "longitude").map { addresses(token)[0].asJsonObject[it].asDouble })
        // the rename dialog is rebuilt after a rotation
        pastClickGuard()
        list.row(0).findViewById<View>(R.id.iv_my_address_edit_click).performClick()
        idle()
        // recreate() runs a configuration change; the fragment manager restores the dialog under
        // its "myDialog" tag.
        run.recreate()
        assertTrue(run.get().supportFragmentManager.findFragmentByTag("myDialog") is EditDialogFragment)
    }

    @Test
    fun addressBookCollectsUncollectsAndJumpsToPlace() {
        val token = logInNewUser()
        call("/kono/konoMhAddress/insert", token, "addressName" to "收藏测试点", "latitude" to 22.5, "longitude" to 113.9)
        val main = launchMain()
        val book = open(main, R.id.fl_weather_show_click, MyAddressManagementActivity::class.java)
        val list = book.viewById<RecyclerView>(R.id.rv_my_address).apply { places(1) }
        // The star opens the edit dialog, and the name typed there becomes a project on the
        // server.
        list.row(0).findViewById<View>(R.id.iv_my_address_star).performClick()
        fillEditDialog("收藏项目", "")
        assertTrue(waitFor { list.places(1)[0].isCollect == 1 })
        assertEquals(1, addresses(token)[0].asJsonObject["isCollect"].asInt)
        assertTrue(call("/kono/project/getPages", token).asJsonObject["list"].asJsonArray.any { it.asJsonObject["projectName"].asString == "收藏项目" })
        // a second tap on the star un-collects (the star ignores taps within a second, wall-clock)
        Thread.sleep(1100)
        list.row(0).findViewById<View>(R.id.iv_my_address_star).performClick()
        assertTrue(waitFor { list.places(1)[0].isCollect != 1 })
        assertEquals(0, addresses(token)[0].asJsonObject["isCollect"].asInt)
        list.row(0).performClick()
        // Tapping a row posts the place as a sticky event and closes the book.
        assertEquals(LocationMessageEvent(22.5, 113.9, "收藏测试点"), EventBus.getDefault().getStickyEvent(LocationMessageEvent::class.java))
        assertTrue(book.isFinishing)
    }

    @Test
    fun videoButtonOpensPlayerWithTheVideo() {
        logInNewUser()
        val video = open(launchMain(), R.id.fl_video, VideoActivity::class.java)
        val player = video.viewById<StandardGSYVideoPlayer>(R.id.detail_player)
        // The play URL is the test backend's base URL followed by the video path.
        assertEquals(TestBackend.start().baseUrl() + "/storage/video/video.MP4", player.playUrl)
        assertEquals(video.getString(R.string.app_name), player.title)
        // The start button plays it, and the file is cached while it plays.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, player.currentState)
        player.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // The cache file only appears once playing starts.
        assertTrue(waitFor { player.cacheFile.exists() })
        val served = URL(player.playUrl).openConnection() as HttpURLConnection
        assertEquals("video/mp4", served.contentType)
        // The cached bytes must equal the bytes the server sends for the same URL.
        assertArrayEquals(served.inputStream.readBytes(), player.cacheFile.readBytes())
        // The cache file lies one folder below the app's cache directory.
        assertEquals(video.cacheDir, player.cacheFile.parentFile!!.parentFile)
    }
}
