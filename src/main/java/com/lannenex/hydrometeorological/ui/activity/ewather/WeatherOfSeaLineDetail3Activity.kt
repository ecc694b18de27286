/*
 * Shows a sea forecast for one latitude/longitude as a single horizontally scrolling timeline.
 * onCreate wires the scroll views, observes the view model's forecastAllData and then asks the
 * view model to load data for the coordinates read from the launch intent. A successful response
 * goes to setLineData, which flattens every day's hourly forecasts into shared lists with a
 * running x index, builds the day tab row and then calls showDataView to fill the hour row, the
 * text and icon rows, the bar charts and the water-level line chart. Day tabs and the horizontal
 * scroll track each other both ways: scrolling highlights the tab whose "00" hour cell is in view,
 * and tapping a tab scrolls to that cell. Error codes and malformed responses show an error tip
 * and close the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.ewather

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem
import com.lannenex.hydrometeorological.sdk.line.BarChartWeatherOfSeaUtil
import com.lannenex.hydrometeorological.sdk.line.LineChartWeatherOfSeaUtil
import com.lannenex.hydrometeorological.sdk.line.view.MyBarChart
import com.lannenex.hydrometeorological.sdk.line.view.MyLineChart
import com.lannenex.hydrometeorological.ui.vm.WeatherOfSeaLineDetailViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.view.ScrollViewListener
import com.lannenex.hydrometeorological.utils.view.TwoNestedScrollView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeatherOfSeaLineDetail3Activity: AppCompatActivity() {

    private val viewModel by viewModels<WeatherOfSeaLineDetailViewModel>()

    /**
     * Read lazily because the intent is only usable once the activity exists; the first access
     * happens in onCreate, and a missing extra yields 0.0 through getLatitude.
     */
    private val latitude: Double by lazy { getLatitude(intent) }
    private val longitude: Double by lazy { getLongitude(intent) }

    /**
     * Mirrors scrolling between the two nested panes: whichever one reports a change, the other is
     * moved to the same scrollX/scrollY so both stay aligned. The views are looked up again on
     * every callback and compared by identity.
     */
    private val scrollViewListener = ScrollViewListener { view, scrollX, scrollY, oldX, oldY ->
        if (view == findViewById<TwoNestedScrollView>(R.id.towNestedScrollView1)) {  //监听是否是  哪一个scrollview在滑动
            findViewById<TwoNestedScrollView>(R.id.towNestedScrollView2).scrollTo(
                scrollX,
                scrollY
            ) //scrollView2 跟随 scrollView1的滑动而滑动
        } else if (view == findViewById<TwoNestedScrollView>(R.id.towNestedScrollView2)) {
            findViewById<TwoNestedScrollView>(R.id.towNestedScrollView1).scrollTo(
                scrollX,
                scrollY
            )
        }
    }

    /**
     * One entry per forecast day: the raw date string, the week value used as the map key and tab
     * label source, and the day derived by DateUtil.getDayFromDate.
     */
    data class SeaTimeDateBean(
        val date: String,
        val week: String,
        val dayDate: String
    )

    private val seaTimeDateList: MutableList<SeaTimeDateBean> = arrayListOf()

    /**
     * Per-week lookups filled in setLineData. Every key is set to the same list instances declared
     * below, so each entry holds the whole multi-day series rather than that day's hours alone.
     */
    private val hourMap: MutableMap<String, List<String>> = mutableMapOf()
    private val wspdMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val windLevelMap: MutableMap<String, ArrayList<String>> = mutableMapOf()
    private val windDescMap: MutableMap<String, ArrayList<String>> = mutableMapOf()
    private val waveHeightMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val cycleMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val waveHeightDescMap: MutableMap<String, ArrayList<String>> = mutableMapOf()
    private val significantWaveEightForWindMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()  //有效波高
    private val peakWavePeriodForWindMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val significantWaveHeightForSwellBMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val peakWavePeriodForSwellBMap: MutableMap<String, ArrayList<BarEntry>> = mutableMapOf()
    private val waterLevelMap: MutableMap<String, ArrayList<Entry>> = mutableMapOf()

    /**
     * Flat series across all days in arrival order. Cleared at the start of each setLineData; the
     * entry lists carry the running charIndex as x, so the charts draw one continuous timeline.
     */
    private val hourList: MutableList<String> = mutableListOf()
    private val wspdList:ArrayList<BarEntry> = arrayListOf()
    private val windLevelList:ArrayList<String> = arrayListOf()
    private val windDescList:ArrayList<String> = arrayListOf()
    private val waveHeightList:ArrayList<BarEntry> = arrayListOf()
    private val cycleList:ArrayList<BarEntry> = arrayListOf()
    private val waveHeightDescList:ArrayList<String> = arrayListOf()
    private val significantWaveEightForWindList: ArrayList<BarEntry> = arrayListOf()  //有效波高
    private val peakWavePeriodForWindList: ArrayList<BarEntry> = arrayListOf()
    private val significantWaveHeightForSwellBList: ArrayList<BarEntry> = arrayListOf()
    private val peakWavePeriodForSwellBList: ArrayList<BarEntry> = arrayListOf()
    private val waterLevelList: ArrayList<Entry> = arrayListOf()

    /**
     * Running count of hourly points across all days; reset in setLineData and incremented before
     * each point, so the first point gets 1.
     */
    private var charIndex = 0  //图表中的人工索引


    /**
     * Hour cells labelled "00", in order. The scroll listener and moveToClickWeekItem treat
     * position i here as day tab i, which only matches when each day contributes exactly one "00"
     * hour.
     */
    private val indexTextViewList = mutableListOf<TextView>()
    private val weekViewMap = mutableMapOf<Int, String>() //weekIndex,week
    /**
     * Read by setWeekTextSelect and moveToClickWeekItem to recolour the tabs.
     */
    private val weekTextViewMap = mutableMapOf<Int, TextView>() //weekIndex,TextView


    companion object{
        // Launches the screen with the coordinates as double extras; this activity reads them back
        // through getLatitude and getLongitude.
        fun start(act: Activity, latitude: Double, longitude: Double) {
            act.startActivity(Intent(act, WeatherOfSeaLineDetail3Activity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            })
        }

        // Same as start but also stores projectStyle; the default -1 equals the fallback in
        // getProjectStyle, so omitting type and omitting the extra read back the same.
        fun startByFragment(act: Activity, latitude: Double, longitude: Double, type: Int = -1) {
            act.startActivity(Intent(act, WeatherOfSeaLineDetail3Activity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
                putExtra("projectStyle", type)
            })
        }

        // Returns 0.0 when the extra is absent; getLongitude does the same.
        fun getLatitude(intent: Intent): Double{
            val latitude = intent.getDoubleExtra("latitude", 0.00)
            return latitude
        }

        fun getLongitude(intent: Intent): Double{
            val longitude = intent.getDoubleExtra("longitude", 0.00)
            return longitude
        }

        // Returns -1 when the extra is absent.
        fun getProjectStyle(intent: Intent): Int{
            val projectStyle = intent.getIntExtra("projectStyle", -1)
            return projectStyle
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_of_sea_line_detail3)

        // Both panes share one listener, which tells them apart by comparing the reporting view.
        findViewById<TwoNestedScrollView>(R.id.towNestedScrollView1).setOnScrollViewListener(scrollViewListener)
        findViewById<TwoNestedScrollView>(R.id.towNestedScrollView2).setOnScrollViewListener(scrollViewListener)

        findViewById<TextView>(R.id.tv_ocean_energy_lat_lng).text = LatLngTestUtil.getLatLngString(latitude, longitude)

        findViewById<ImageView>(R.id.iv_weather_of_sea_back).setOnClickListener {
            finish()
        }

        // Registered before any data arrives; until tabs exist the marker list is empty and the
        // listener changes nothing.
        setOnScrollView()

        // A failed Result gives a null body and thus a null code, which falls to showError. A
        // data() value that is not a ForecastPBean throws ClassCastException, which the catch
        // below also routes to showError.
        viewModel.forecastAllData.observe(this){ result ->
            try {
                val body = result.getOrNull()
                val data = body?.data() as ForecastPBean?
                val code = body?.code

                // Code 200 with no payload is not treated as a network error: it shows the
                // empty-data message and closes instead.
                if( code == 200 ){
                    if (data == null) {
                        "${resources.getString(R.string.data_null_show_msg)}".showToast()
                        finish()
                        return@observe
                    }

                    setLineData(data)
                } else {
                    showError()
                }
            } catch (e: Exception) {
                showError()
                e.printStackTrace()
            }
        }

        // Requested only after the observer is attached; the result arrives asynchronously through
        // forecastAllData.
        requestData()
    }

    /**
     * 日期索引实时监听
     */
    private fun setOnScrollView() {
        // The View scroll-change listener needs API 23, so on older devices the highlighted tab
        // only changes on tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<HorizontalScrollView>(R.id.hsvWeatherOfSea).setOnScrollChangeListener(View.OnScrollChangeListener { _, scrollX, _, _, _ ->
                val indexSize = indexTextViewList.size - 1
                // Each "00" cell owns the span from its own left edge up to the next cell's left
                // edge, and the last one owns everything from its left edge onward. Example: cells
                // at left 0, 1200 and 2400 with scrollX 1500 select tab 1; scrollX 3000 selects
                // tab 2.
                for (dayIndex in 0..indexSize) {
                    val curView = indexTextViewList[dayIndex]
                    if (dayIndex < indexTextViewList.size - 1) {
                        val nextView = indexTextViewList[dayIndex + 1]
                        // 当前索引的左边到下一个索引的左边之间，属于当前日期
                        val leftX = curView.left
                        val rightX = nextView.left
                        if (scrollX in leftX until rightX) {
                            setWeekTextSelect(dayIndex)
                        }
                    } else {
                        // 这里针对最后一个索引进行重新设定
                        if (scrollX >= curView.left) {
                            setWeekTextSelect(dayIndex)
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows an error tip and closes the activity 600 ms after the tip is dismissed; the delay runs
     * in GlobalScope, so it is not bound to this activity's lifecycle.
     */
    private fun showError() {
        TipDialog.show("网络异常", WaitDialog.TYPE.ERROR).setDialogLifecycleCallback(object :
            DialogLifecycleCallback<WaitDialog>() {
            override fun onDismiss(dialog: WaitDialog?) {
                super.onDismiss(dialog)

                GlobalScope.launch {
                    delay(600)
                    finish()
                }
            }
        })
    }

    private fun requestData() {
        viewModel.setForecastAllDate(latitude, longitude)
    }

    /**
     * Rebuilds every series from the response. The flat lists are cleared first so a second load
     * does not append to the first.
     */
    private fun setLineData(data: ForecastPBean) {
        seaTimeDateList.clear()
        hourList.clear()
        wspdList.clear()
        windLevelList.clear()
        windDescList.clear()
        waveHeightList.clear()
        cycleList.clear()
        waveHeightDescList.clear()
        significantWaveEightForWindList.clear()  //有效波高
        peakWavePeriodForWindList.clear()
        significantWaveHeightForSwellBList.clear()
        peakWavePeriodForSwellBList.clear()
        waterLevelList.clear()

        // Reset so x positions restart from the same values on every load.
        charIndex = 0  //图表中的人工索引
        // For each day, each hour appends one value to every series at the shared x position;
        // after the hours, the day is recorded and each week key is pointed at the shared lists.
        // Example: two days of 24 hours give 48 entries per list, with x running from 2 to 49.
        for (i in 0 until data.size) {

            val item: ForecastPBeanItem = data[i]
            val date = item.date
            val week = item.week
            val dayFromDate = DateUtil.getDayFromDate(date)
            val forecastPBeanItems: List<Forecast> = item.forecast

            for (index in 0 until forecastPBeanItems.size){
                charIndex += 1
                val forecastPBeanItem = forecastPBeanItems[index]
                val hour = forecastPBeanItem.hour
                hourList.add(hour)

                val wspd = forecastPBeanItem.wspd
                val windLevel = forecastPBeanItem.windLevel
                val windDir = forecastPBeanItem.windDesc

                wspdList.add(createBarEntry(charIndex, wspd))  //风速
                windLevelList.add(windLevel)  //风级
                windDescList.add(windDir)  //方位

                val wave = forecastPBeanItem.waveHeight  //浪高
                val cycle = forecastPBeanItem.cycle  //周期
                val waveDir = AppState.getWaveHeightDescSimple(forecastPBeanItem.waveHeightDesc)
                waveHeightList.add(createBarEntry(charIndex, wave))
                cycleList.add(createBarEntry(charIndex, cycle))
                waveHeightDescList.add(waveDir)

                val significantWaveEightForWind = forecastPBeanItem.significantWaveEightForWind  //有效波高
                val peakWavePeriodForWind = forecastPBeanItem.peakWavePeriodForWind
                significantWaveEightForWindList.add(createBarEntry(charIndex, significantWaveEightForWind))  //有效波高
                peakWavePeriodForWindList.add(createBarEntry(charIndex, peakWavePeriodForWind))

                val significantWaveHeightForSwell = forecastPBeanItem.significantWaveHeightForSwell
                val peakWavePeriodForSwell = forecastPBeanItem.peakWavePeriodForSwell
                significantWaveHeightForSwellBList.add(createBarEntry(charIndex, significantWaveHeightForSwell))
                peakWavePeriodForSwellBList.add(createBarEntry(charIndex, peakWavePeriodForSwell))

                val waterLevel = forecastPBeanItem.waterLevel  //水位
                // Water level also goes through createBarEntry; BarEntry extends MPAndroidChart's
                // Entry, so it fits this Entry list used by the line chart.
                waterLevelList.add(createBarEntry(charIndex, waterLevel))

            }

            // The maps receive the same list objects every day, so after the loop every week key
            // points at the full series.
            seaTimeDateList.add(SeaTimeDateBean(date, week, dayFromDate))
            hourMap[week] = hourList
            wspdMap[week] = wspdList
            windLevelMap[week] = windLevelList
            windDescMap[week] = windDescList
            waveHeightMap[week] = waveHeightList
            cycleMap[week] = cycleList
            waveHeightDescMap[week] = waveHeightDescList
            significantWaveEightForWindMap[week] = significantWaveEightForWindList  //有效波高
            peakWavePeriodForWindMap[week] = peakWavePeriodForWindList
            significantWaveHeightForSwellBMap[week] = significantWaveHeightForSwellBList
            peakWavePeriodForSwellBMap[week] = peakWavePeriodForSwellBList
            waterLevelMap[week] = waterLevelList

        }

        // With an empty response seaTimeDateList stays empty and the [0] access throws; the
        // observer's catch turns that into showError.
        setTheDayOfTheWeek(seaTimeDateList)
        val firstTime = seaTimeDateList[0]
        showDataView(firstTime.week)

    }

    /**
     * The week only gates drawing: if it is a known key, the full flat lists are drawn whichever
     * week was passed. setTheDayHour runs first so the "00" markers exist before the user scrolls
     * or taps a tab.
     */
    private fun showDataView(week: String){

        if (!hourMap.containsKey(week)){
            return
        }
        setTheDayHour(hourList)  //时间轴


        // A new util wraps each chart view on every call, and each chart gets a flat list whose x
        // positions come from charIndex.
        val barChartWeatherOfSeaUtilW = BarChartWeatherOfSeaUtil(findViewById<MyBarChart>(R.id.barChartWeatherOfSea))
        barChartWeatherOfSeaUtilW.setBarChartData(wspdList)  //风速
        setWindLevelView(windLevelList)  //风级，因为是字符串需要单独动态创建
        setWindDescShowView(windDescList)  //方位，可以通过数字间接算返回映射图片


        val barChartWeatherOfSeaUtilWave = BarChartWeatherOfSeaUtil(findViewById<MyBarChart>(R.id.barChartWeatherOfSeaBg))
        barChartWeatherOfSeaUtilWave.setBarChartData(waveHeightList)  //浪高
        val barChartWeatherOfSeaUtil = BarChartWeatherOfSeaUtil(findViewById<MyBarChart>(R.id.barChartWeatherOfSeaBg2))
        // colorType = 2 is passed for the cycle and swell charts; the other bar charts use the
        // util's default.
        barChartWeatherOfSeaUtil.setBarChartData(cycleList, colorType = 2)   //周期

        setWaveHeightView(waveHeightDescList)  //方位
        val barChartWeatherOfSeaUtil1 = BarChartWeatherOfSeaUtil(findViewById<MyBarChart>(R.id.barChartWind))
        barChartWeatherOfSeaUtil1.setBarChartData(significantWaveEightForWindList)  //有效波高

        val barChartWeatherOfSeaUtil2 = BarChartWeatherOfSeaUtil(findViewById<MyBarChart>(R.id.barChartR))
        barChartWeatherOfSeaUtil2.setBarChartData(significantWaveHeightForSwellBList, colorType = 2)  //这里才是有效波高

        LineChartWeatherOfSeaUtil(findViewById<MyLineChart>(R.id.lineCharWeather)).setData(waterLevelList)  //水位

    }

    /**
     * Rebuilds the wave direction row with one equal-weight text cell per hour, so the cells line
     * up with the hour row when the counts match. Null or empty input returns early and leaves the
     * previous row in place.
     */
    private fun setWaveHeightView(arrayList: ArrayList<String>?) {
        if (arrayList == null || arrayList.isEmpty()) return

        findViewById<LinearLayout>(R.id.llWaveHeight).removeAllViews()  //移除所有的view
        for (index in arrayList.indices){
            val windLevel = arrayList[index]

            val imageView3 = TextView(this)
            val linearParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            imageView3.layoutParams = linearParams
            imageView3.text = windLevel  //浪向
            imageView3.textSize = 14f
            imageView3.gravity = Gravity.CENTER
            imageView3.setTextColor(Color.parseColor("#FF2B8AF4"))
            imageView3.setPadding(15,0,15,0)
            findViewById<LinearLayout>(R.id.llWaveHeight).addView(imageView3)
        }
    }

    /**
     * One image cell per hour. AppState.setWindDescView2 receives the text, the row and the new
     * ImageView before the view is added; null or empty input leaves the previous row in place.
     */
    private fun setWindDescShowView(windDescList: ArrayList<String>?) {
        if (windDescList == null || windDescList.isEmpty()) return

        findViewById<LinearLayout>(R.id.llWindDesc).removeAllViews()  //移除所有的view
        for (index in windDescList.indices){
            val windDesc = windDescList[index]  //风向

            val imageView3 = ImageView(this)
            val linearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            imageView3.layoutParams = linearParams

            AppState.setWindDescView2(windDesc, findViewById<LinearLayout>(R.id.llWindDesc), imageView3)

            findViewById<LinearLayout>(R.id.llWindDesc).addView(imageView3)
        }
    }

    /**
     * One equal-weight text cell per hour, built the same way as the wave direction row; null or
     * empty input leaves the previous row in place.
     */
    private fun setWindLevelView(windLevelList: ArrayList<String>?) {
        if (windLevelList == null || windLevelList.isEmpty()) return

        findViewById<LinearLayout>(R.id.llWindLevel).removeAllViews()  //移除所有的view
        for (index in windLevelList.indices){
            val windLevel = windLevelList[index]  //风级

            val imageView3 = TextView(this)
            val linearParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            imageView3.layoutParams = linearParams
            imageView3.text = windLevel
            imageView3.textSize = 14f
            imageView3.gravity = Gravity.CENTER
            imageView3.setTextColor(Color.parseColor("#FF2B8AF4"))
            imageView3.setPadding(15,0,15,0)
            findViewById<LinearLayout>(R.id.llWindLevel).addView(imageView3)
        }
    }

    /**
     * Width 0 with weight 1 splits the row evenly among the hours. The marker list is cleared with
     * the row so it only holds cells that are currently attached.
     */
    private fun setTheDayHour(hourList: List<String>) {
        findViewById<LinearLayout>(R.id.llTimeHour).removeAllViews()  //移除所有的view
        indexTextViewList.clear()

        for (index in hourList.indices){
            val hour = hourList[index]

            val imageView3 = TextView(this)
            val linearParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            imageView3.id = index
            imageView3.layoutParams = linearParams
            imageView3.text = hour  //小时
            imageView3.textSize = 14f
            imageView3.gravity = Gravity.CENTER
            imageView3.setTextColor(Color.parseColor("#ff616161"))
            imageView3.setPadding(15,0,15,0)
            findViewById<LinearLayout>(R.id.llTimeHour).addView(imageView3)

            // Only an exact "00" label marks the start of a day.
            if("00" == hour) {
                indexTextViewList.add(imageView3)
            }
        }
    }

    /**
     * Builds one clickable tab per day. Each tab's id is its position, which tvWeekOnClick passes
     * on as the day index; tab 0 starts highlighted, matching the initial nowWeekIndex of 0.
     */
    private fun setTheDayOfTheWeek(weaForecastList: List<SeaTimeDateBean>) {
        findViewById<LinearLayout>(R.id.llWeatherDetail).removeAllViews()  //移除所有的view

        for (index in weaForecastList.indices){
            val seaTimeDateBean = weaForecastList[index]
            var date = seaTimeDateBean.date

            // Dates with at least three dash-separated parts drop the first part, e.g. "A-B-C"
            // shows "B-C"; other non-empty strings are shown unchanged.
            if (!TextUtils.isEmpty(date)){
                val d = date.split("-")
                if (d.size >= 3){
                    date = "${d[1]}-${d[2]}"
                }
            }

            val imageView3 = TextView(this)
            imageView3.id = index
            val linearParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            imageView3.layoutParams = linearParams
            imageView3.text = date  //日期
            imageView3.textSize = 16f
            imageView3.gravity = Gravity.CENTER
            imageView3.setPadding(15,0,15,0)

            imageView3.setOnClickListener(tvWeekOnClick)

            if(index != 0) {
                imageView3.setTextColor(Color.parseColor("#ff616161"))
            } else {
                imageView3.setTextColor(Color.parseColor("#ff2a8fff"))
            }

            findViewById<LinearLayout>(R.id.llWeatherDetail).addView(imageView3)

            weekViewMap[index] = seaTimeDateBean.week
            weekTextViewMap[index] = imageView3
        }


    }

    /**
     * Position of the highlighted tab; starts at 0 to match the initial colours set in
     * setTheDayOfTheWeek.
     */
    private var nowWeekIndex = 0
    /**
     * Returns early when the tab is already selected, so the scroll listener, which fires on every
     * scroll step, only recolours on a change. nowWeekIndex is updated only if a tab with that key
     * exists.
     */
    private fun setWeekTextSelect(index: Int){
        if (nowWeekIndex == index) return

        for(key in weekTextViewMap.keys){
            val weekTextView = weekTextViewMap[key] ?: continue
            if (key != index){
                weekTextView.setTextColor(Color.parseColor("#ff616161"))
            } else {
                weekTextView.setTextColor(Color.parseColor("#ff2a8fff"))
                nowWeekIndex = index
            }
        }

    }

    /**
     * Tab ids were set to their positions, so v.id is the day index.
     */
    private val tvWeekOnClick = object: View.OnClickListener{
        override fun onClick(v: View?) {
            v ?: return

            //设置主页大view滚动至指定位置
            moveToClickWeekItem(v.id)

        }
    }

    /**
     * Selects the tab, then scrolls the horizontal view so that day's "00" hour cell sits at the
     * left edge. The scroll that follows fires the scroll listener, which finds the same tab
     * already selected and returns.
     */
    private fun moveToClickWeekItem(index: Int){
        setWeekTextSelect(index)

        weekTextViewMap.keys.forEach{
            val weekTextView = weekTextViewMap[it] ?: return@forEach
            if(it!= index){
                weekTextView.setTextColor(Color.parseColor("#ff616161"))
            } else {
                weekTextView.setTextColor(Color.parseColor("#ff2a8fff"))

                //设置主页大view滚动至指定位置
                try {
                    // The offset adds the left positions of clTime and llTimeHour to the cell's
                    // own left, giving its position within the scrolled content. A day index with
                    // no "00" cell throws here; the exception is only logged, so the tab stays
                    // selected without scrolling.
                    val child = indexTextViewList[it]
                    //左边Margin值加视图左边偏移值+父布局左边偏移值
                    val left: Int = findViewById<ConstraintLayout>(R.id.clTime).left + findViewById<LinearLayout>(R.id.llTimeHour).left + child.left
                    findViewById<HorizontalScrollView>(R.id.hsvWeatherOfSea).smoothScrollTo(left, 0)
                    nowWeekIndex = index
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adds one to the index and converts both values to Float: charIndex 1 becomes x 2.0. It is
     * used for every series, not only water level.
     */
    private fun createBarEntry(xValues: Int, waterLevel: Double): BarEntry {
        return BarEntry(xValues + 1f, waterLevel.toFloat())
    }
}
