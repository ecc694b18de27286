/*
 * Shows wind-energy or ocean-energy statistics for the location in AppState.latLngBean. The
 * fragment switches between line charts and rose images, and keeps the map layer in step through
 * EventBus. A sticky OceanWindChangeEvent sets pagerIndex to wind or ocean. Tab selections then
 * run requestWindData or requestOceanData. These turn tab text into numeric codes, pick the
 * ViewPager2 page, post an UpdateMapLayerEvent while resumed, and call OceanEnergyViewModel. The
 * LiveData observers read tab1IndexSelect at delivery time to decide whether the result goes to
 * the line-chart page or the rose-image page. They also fill in the coordinate and annual-average
 * text.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.IBaseWindow
import com.lannenex.hydrometeorological.databinding.FragmentOceanEnergyViewBinding
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.OceanWindChangeEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.logic.model.LineViewBean
import com.lannenex.hydrometeorological.logic.model.OceanCharBean
import com.lannenex.hydrometeorological.logic.model.WindCharBean
import com.lannenex.hydrometeorological.sdk.map.GaoDeManage
import com.lannenex.hydrometeorological.ui.adapter.OceanEnergyFragmentPagerAdapter
import com.lannenex.hydrometeorological.ui.vm.OceanChangeViewModel
import com.lannenex.hydrometeorological.ui.vm.OceanEnergyViewModel
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.viewbinding.binding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class OceanEnergyViewFragment : Fragment(R.layout.fragment_ocean_energy_view), IBaseWindow {

    private val binding: FragmentOceanEnergyViewBinding by binding { FragmentOceanEnergyViewBinding.bind(it) }
    /**
     * Both child pages are created once and kept as fields, so results can be pushed straight into
     * them through setData.
     */
    private val lineViewFragment: OceanEnergyLineViewFragment = OceanEnergyLineViewFragment()
    private val roseDiagramFragment: OceanEnergyRoseDiagramFragment = OceanEnergyRoseDiagramFragment()

    /**
     * Scoped to the host activity, so the back buttons' isHideView updates reach whoever else
     * observes that activity's model.
     */
    private val showViewModel: OceanChangeViewModel by activityViewModels()

    // 1:风能 2:海洋能
    private var pagerIndex: Int = 1

    /**
     * Compared against pagerIndex and against the type carried by OceanWindChangeEvent; any other
     * value leaves showTab and the request switches doing nothing.
     */
    companion object {
        const val WIND = 1
        const val OCEAN = 2
    }

    /**
     * True only between onResume and onPause; requestWindData and requestOceanData post map-layer
     * events only while it is set.
     */
    private var isShowing = false

    private val viewPager: ViewPager2 by lazy { binding.viewPagerOceanEnergy }

    /**
     * Holds the code looked up in tabWindMap or tabOceanMap, not the tab position, and is -1 until
     * the first request. Wind codes 1-4 and ocean codes 1-5 overlap, so a code's meaning depends
     * on pagerIndex.
     */
    private var tab1IndexSelect = -1

    /**
     * Height in metres from tabLevelMap, e.g. the tab "100m" gives 100.
     */
    private var tab2IndexSelect = -1

    /**
     * Last selected positions of each tab row, rewritten on every request.
     */
    private var tabWindOld = 0

    private var tabOceanOld = 0

    private var tabLevelOld = 0

    // 风能类型
    private val tabWindMap = linkedMapOf("风速" to 1, "风功率密度" to 2, "风向玫瑰" to 3, "风能密度玫瑰" to 4)

    // 风能分割线
    private val separateWind = 2

    // 高度
    private val tabLevelMap = linkedMapOf("10m" to 10, "50m" to 50, "80m" to 80, "100m" to 100, "110m" to 110, "120m" to 120)

    // 海洋能
    private val tabOceanMap = linkedMapOf("波高" to 1, "有效小时数" to 2, "波浪能密度" to 3, "波向玫瑰图" to 4, "波能玫瑰图" to 5)

    // 海洋分割线
    private val separateOcean = 3

    /**
     * Order is significant: setCurrentItem(0) must be the line chart and setCurrentItem(1) the
     * rose diagram.
     */
    private val mFragments: List<Fragment> = listOf(lineViewFragment, roseDiagramFragment)

    /**
     * Null when the fragment has no activity; first evaluated in initView, which hosts the pages
     * on the activity.
     */
    private val pagerAdapter: OceanEnergyFragmentPagerAdapter? by lazy {
        activity?.let { OceanEnergyFragmentPagerAdapter(it, mFragments) }
    }

    // about vm
    private val viewModel: OceanEnergyViewModel by lazy {
        // Scoped to this fragment, unlike showViewModel.
        ViewModelProvider(this).get(OceanEnergyViewModel::class.java)
    }

    /**
     * A null or empty URI only shows a toast; the rose page keeps whatever image it had before.
     */
    private fun showImage(uri: String?) {
        if (uri.isNullOrEmpty()) {
            "暂无图片".showToast()
            return
        }
        roseDiagramFragment.setData(uri)
    }

    /**
     * Order matters. initView registers the listeners and then selects tabs, which can already
     * issue a request. The LiveData observers attached right after still receive the latest value
     * once active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        observeData()
        requestData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            viewPager.adapter = pagerAdapter
            // Swiping is disabled, so the page changes only through setCurrentItem driven by the
            // selected type.
            viewPager.isUserInputEnabled = false
            // The first tab added to an empty TabLayout is selected automatically. Because the
            // listeners are not attached yet, tab 0 of each row starts selected without any
            // request.
            initTab(tabOceanEnergy1, tabWindMap)
            initTab(tabOceanEnergy3, tabOceanMap)
            initTab(tabOceanEnergy2, tabLevelMap)
            // The back icon and the back text do the same thing: post false to the shared
            // isHideView.
            ivWeatherOfSeaBack.setOnClickListener {
                showViewModel.isHideView.postValue(false)
            }
            tvWeatherOfSeaBack.setOnClickListener {
                showViewModel.isHideView.postValue(false)
            }
            // Choosing a wind type resets the height row to its fourth tab ("100m") before
            // requesting. If the height row was elsewhere, that select also fires the height
            // listener.
            tabOceanEnergy1.addOnTabSelectedListener(object : TabListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tabOceanEnergy2.getTabAt(3)?.select()
                    requestWindData()
                }
            })

            // Also resets the height row, even though showTab hides it in ocean mode; the height
            // still goes into the layer event through tab2IndexSelect.
            tabOceanEnergy3.addOnTabSelectedListener(object : TabListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tabOceanEnergy2.getTabAt(3)?.select()
                    requestOceanData()
                }
            })

            // A new height re-requests whichever mode pagerIndex currently holds.
            tabOceanEnergy2.addOnTabSelectedListener(object : TabListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (pagerIndex) {
                        WIND -> requestWindData()
                        OCEAN -> requestOceanData()
                    }
                }
            })

            // The first two tabs are already selected, so these two calls only reach
            // onTabReselected. Selecting "100m" is what fires the first request, in the default
            // WIND mode.
            tabOceanEnergy1.getTabAt(0)?.select()
            tabOceanEnergy3.getTabAt(0)?.select()
            tabOceanEnergy2.getTabAt(3)?.select()
        }
    }

    /**
     * Ignores reselection and unselection, so tapping the current tab never refetches.
     */
    abstract class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Rendering follows tab1IndexSelect as it is when the result arrives, not as it was when the
     * request was made.
     */
    override fun observeData() {
        viewModel.oceanChartByWaveChartLiveData.observe(viewLifecycleOwner) {
            val avg_x = it.longitude
            val avg_y = it.latitude
            var avg = it.avgYear.toString()
            // Ocean codes 2 and 3 (有效小时数, 波浪能密度) show a whole-number average, e.g. a numeric
            // 2345.6 becomes "2345". If the conversion throws, the original text is kept.
            if (tab1IndexSelect == 2 || tab1IndexSelect == 3) {
                runCatching {
                    avg = it.avgYear.toInt().toString()
                }
            }
            val unit = it.unit
            if (avg.isNotEmpty()) {
                avg = "年平均${avg}${unit}"
            }
            // Codes 1-3 go to the line chart with the annual average. Codes 4-5 show a rose image
            // and clear the average text.
            when (tab1IndexSelect) {
                1 -> {
                    showOceanLinChar(it)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, avg)
                }
                2 -> {
                    showOceanLinChar(it)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, avg)
                }
                3 -> {
                    showOceanLinChar(it)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, avg)
                }
                4 -> {
                    showImage(it.waveDirectionRoseUrl)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "")
                }
                5 -> {
                    showImage(it.waveEnergyRoseUrl)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "")
                }
            }
        }

        // Results arrive wrapped, so a failed request becomes null and parseWind leaves the view
        // unchanged. Both the wind line request and the wind rose request feed this one LiveData.
        viewModel.windLinCharData.observe(viewLifecycleOwner) {
            parseWind(it.getOrNull())
        }
    }

    /**
     * Adds one tab per key in insertion order, so a tab's position matches its key's order. Its
     * text is the key later used for lookup, and its tag is the position.
     */
    private fun initTab(tab: TabLayout, map: LinkedHashMap<String, Int>) {
        map.keys.forEachIndexed { index, s ->
            tab.newTab().let {
                it.tag = index
                it.text = s
                tab.addTab(it)
            }
        }
    }

    /**
     * In wind mode both the wind-type row and the height row are visible; in ocean mode only the
     * ocean-type row is.
     */
    private fun showTab(showLevel: Boolean) {
        when (pagerIndex) {
            WIND -> {
                binding.tabOceanEnergy1.visibility = View.VISIBLE
                binding.tabOceanEnergy3.visibility = View.GONE
                binding.tabOceanEnergy2.visibility = View.VISIBLE
            }
            OCEAN -> {
                binding.tabOceanEnergy1.visibility = View.GONE
                binding.tabOceanEnergy3.visibility = View.VISIBLE
                binding.tabOceanEnergy2.visibility = View.GONE
            }
        }
    }


    // 请求风能数据
    fun requestWindData() {
        // Both rows need a selected tab whose text is a key of its map, or the !! lookups throw.
        val index = binding.tabOceanEnergy1.selectedTabPosition
        val indexLevel = binding.tabOceanEnergy2.selectedTabPosition
        val title = binding.tabOceanEnergy1.getTabAt(index)?.text.toString()
        val level = binding.tabOceanEnergy2.getTabAt(indexLevel)?.text.toString()
        tab1IndexSelect = tabWindMap[title]!!
        tab2IndexSelect = tabLevelMap[level]!!
        // Shown as height then type, e.g. "100m 风速".
        binding.tvOceanEnergyName.text = "$level $title"
        tabWindOld = index
        tabLevelOld = indexLevel
        // 前几项为折线图，其余为玫瑰图
        val isLine = index < separateWind
        // For example, position 1 (风功率密度) is below 2 and uses the line page, while position 2
        // (风向玫瑰) uses the rose page.
        viewPager.setCurrentItem(if (isLine) 0 else 1)
        KLog.e("UpdateMapLayerEvent tab1IndexSelect:$tab1IndexSelect tab2IndexSelect:$tab2IndexSelect isShowing:$isShowing")
        // The layer event goes out before the location check below, so the map changes even when
        // no data is then requested.
        if (isShowing) EventBus.getDefault()
            .post(
                UpdateMapLayerEvent(4, tab1IndexSelect, tab2IndexSelect)
            )
        // 判断位置是否是正确范围
        if (!GaoDeManage.haveZh(tab1IndexSelect, tab2IndexSelect)
            &&
            !GaoDeManage.withinTheScope(
                AppState.latLngBean.latitude, AppState.latLngBean.longitude, isLand = false, isWindOrWave = true
            )
        ) {
            // When both GaoDeManage checks fail for these codes and the current location, an error
            // tip is shown and the request and showTab are skipped.
            TipDialog.show(resources.getString(R.string.data_null_show_msg), WaitDialog.TYPE.ERROR)
            return
        }
        // Both branches call requestWindLineChar with the same location and codes; the observer's
        // switch on the wind code decides between chart and image.
        if (isLine) {
            requestWindLineView()
            showTab(true)
        } else {
            requestWindRose()
            showTab(false)
        }
    }

    /**
     * Unlike the wind path, there is no location-range check, and the layer event is posted after
     * the request instead of before it.
     */
    fun requestOceanData() {
        val index = binding.tabOceanEnergy3.selectedTabPosition
        val indexLevel = binding.tabOceanEnergy2.selectedTabPosition
        val title = binding.tabOceanEnergy3.getTabAt(index)?.text.toString()
        val level = binding.tabOceanEnergy2.getTabAt(indexLevel)?.text.toString()
        tab1IndexSelect = tabOceanMap[title]!!
        tab2IndexSelect = tabLevelMap[level]!!
        binding.tvOceanEnergyName.text = title
        tabOceanOld = index
        tabLevelOld = indexLevel
        // 前几项为折线图，其余为玫瑰图
        val isLine = index < separateOcean
        viewPager.setCurrentItem(if (isLine) 0 else 1)
        if (isLine) {
            requestOceanLineView()
            showTab(true)
        } else {
            // Rose types use the same chart request; the observer picks the wave-direction or
            // wave-energy URL from codes 4 and 5.
            requestOceanLineView()
            showTab(false)
        }
        if (isShowing) sendLayerEvent()
    }


    /**
     * 解析风能折线图数据
     */
    private fun parseWind(bean: WindCharBean?) {
        // Any exception while parsing is logged and swallowed, leaving the previous chart in
        // place. The inline runCatching lets the null check return from parseWind itself.
        runCatching {
            if (bean == null) return
            val avg_x = bean.longitude
            val avg_y = bean.latitude
            when (tab1IndexSelect) {
                1 -> {
                    // 风速
                    val listMonth = bean.wspdMonthChart

                    val listHour = bean.wspdHourChart ?: emptyList()


                    // One label per hourly value, counting up from 0, e.g. 24 values give "0" to
                    // "23".
                    val xValuesHour = mutableListOf<String>().apply {
                        repeat(listHour.size) {
                            add(it.toString())
                        }
                    }

                    val listSet = listOf(
                        LineViewBean(listHour, "日变化", "m/s", "#2A8FFF", xValuesHour),
                        LineViewBean(listMonth, "月变化", "m/s", "#2A8FFF")
                    )
                    lineViewFragment.setData(listSet)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "年平均${bean.wspdAvgYearChart}m/s")
                }
                2 -> {
                    // 风功率密度
                    val listMonth = bean.wpdMonthChart ?: emptyList()
                    val listSet = listOf(
                        LineViewBean(listMonth, "月变化", "w/㎡", "#2A8FFF")
                    )
                    lineViewFragment.setData(listSet)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "年平均${getSafetyAvg(bean.wpdAvgYearChart, "w/㎡")}")
                }
                3 -> {
                    // Wind codes 3 and 4 are rose images, so the average text is cleared.
                    showImage(bean.wdirRoseUrlForAliyun)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "")

                }
                4 -> {
                    // 风能密度
                    showImage(bean.windWeUrlForAliyun)
                    // 设置平均值和经纬度
                    setLatLngAndAvg(avg_y, avg_x, "")
                }
            }
        }.onFailure {
            it.printStackTrace()
            KLog.e("解析风能数据异常:${it.message}")
        }
    }

    private fun setLatLngAndAvg(lat: Double, lng: Double, avg: String) {
        binding.tvOceanEnergyLatLng.text = LatLngTestUtil.getLatLngString(lat, lng)
        binding.tvOceanEnergyAvgYear.text = avg
    }

    /**
     * Treats null, or any value at or below -999.0, as missing and returns "-:" plus the unit.
     * Otherwise it truncates, e.g. 356.8 with "w/㎡" gives "356w/㎡".
     */
    private fun getSafetyAvg(num: Double?, unit: String): String {
        if (num == null || num <= -999.0) return "-:${unit}"
        return kotlin.runCatching {
            "${num.toInt()}$unit"
        }.getOrDefault("-:${unit}")
    }

    /**
     * Re-posts the layer event and refreshes the coordinates from AppState each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        isShowing = true
        sendLayerEvent()
        showLatLng()
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onStart() {
        super.onStart()
        // Sticky events are delivered on registration, so the last OceanWindChangeEvent and
        // LocationMessageEvent are replayed on every start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left empty; requests are driven by tab selection and by OceanWindChangeEvent instead.
     */
    override fun requestData() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOceanWindChangeEvent(event: OceanWindChangeEvent) {
        // Because the event is sticky, this runs again on every onStart and re-requests data for
        // the last mode.
        pagerIndex = event.type
        showTab(true)
        when (pagerIndex) {
            WIND -> requestWindData()
            OCEAN -> requestOceanData()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLocationMessageEvent(event: LocationMessageEvent) {
        // Later overwritten by setLatLngAndAvg with the coordinates carried in the next chart
        // result.
        binding.tvOceanEnergyLatLng.text = LatLngTestUtil.getLatLngString(event.latitude, event.longitude)
    }

    /**
     * The first argument is 4 for wind and 3 for ocean; the current type code and height follow
     * it.
     */
    private fun sendLayerEvent() {
        when (pagerIndex) {
            WIND -> {
                EventBus.getDefault()
                    .post(
                        UpdateMapLayerEvent(4, tab1IndexSelect, tab2IndexSelect)
                    )
            }
            OCEAN -> {
                EventBus.getDefault()
                    .post(
                        UpdateMapLayerEvent(3, tab1IndexSelect, tab2IndexSelect)
                    )
            }
        }
    }

    // 请求风能折线图
    private fun requestWindLineView() {
        // 风能折线图
        viewModel.requestWindLineChar(
            LatLngBean(
                latitude = AppState.latLngBean.latitude,
                longitude = AppState.latLngBean.longitude,
                windType = tab1IndexSelect,
                level = tab2IndexSelect
            )
        )
    }

    // 请求风能极坐标图
    private fun requestWindRose() {
        viewModel.requestWindLineChar(
            LatLngBean(
                latitude = AppState.latLngBean.latitude,
                longitude = AppState.latLngBean.longitude,
                windType = tab1IndexSelect,
                level = tab2IndexSelect
            )
        )
    }

    // 将bean解析并展示到 LineView
    private fun showOceanLinChar(bean: OceanCharBean) {
        // Three series are built, but only the hourly and monthly ones go into listSet.
        val lineViewBeanHour =
            LineViewBean(
                bean.hour,
                "日变化",
                bean.unit,
                "#2A8FFF",
                bean.xHourLabel
            )


        val lineViewBeanMonth =
            LineViewBean(
                bean.month,
                "月变化",
                bean.unit,
                "#2A8FFF",
                bean.xMonthLabel
            )

        val lineViewBeanYear =
            LineViewBean(
                bean.year ?: listOf(),
                "年变化",
                bean.unit,
                "#2A8FFF",
                bean.xYearLabel
            )

        // Ocean code 2 (有效小时数) shows only the monthly series; every other case shows the hourly
        // and monthly series.
        val listSet = if (tab1IndexSelect == 2 && pagerIndex == OCEAN) {
            listOf(
                lineViewBeanMonth
            )
        } else {
            listOf(
                lineViewBeanHour, lineViewBeanMonth
            )
        }
        lineViewFragment.setData(listSet)
    }

    // 请求海洋能折线图
    private fun requestOceanLineView() {
        // Only the ocean code is sent; the selected height is not part of the ocean request.
        viewModel.requestOceanChartByWaveChart(
            LatLngBean(
                latitude = AppState.latLngBean.latitude,
                longitude = AppState.latLngBean.longitude,
                oceanEnum = tab1IndexSelect,
            )
        )
    }

    /**
     * Reads AppState directly, so the coordinate text shows the current app location before any
     * chart result arrives.
     */
    private fun showLatLng() {
        binding.tvOceanEnergyLatLng.text = LatLngTestUtil.getLatLngString(
            AppState.latLngBean.latitude, AppState.latLngBean.longitude
        )

    }
}
