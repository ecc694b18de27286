/*
 * Supplies shared chart and header setup for the time-grained wind views. Subclasses provide title
 * resources, data assembly and requests, while this base styles a CombinedChart, builds
 * equal-width header cells and creates line, bar and scatter data sets with common defaults.
 * initChart stores the chart in the chart field, which the gesture listener reads, so it must run
 * before any gesture arrives. The slider is kept by initSlider and only adjusted afterwards
 * through setMyXRangeSlider. Unit captions are drawn as invisible limit lines on the left axis, so
 * they need chart data and computed axis ranges first.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RoseData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean
import com.lannenex.hydrometeorological.sdk.chart.ArrowRendererMarkerView
import com.lannenex.hydrometeorological.ui.widget.MyXRangeSlider
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.ResUtils

/**
 * T is the bean type each subclass turns into chart data through assemblyData.
 */
abstract class BaseGrainedRender<T> {
    /**
     * 所有的粒度视图公用的 UI 组件
     */
    abstract fun getRecyclerViewTopTitleRes(): Int
    abstract fun getChartNameListRes(): Int

    /**
     * Read from resources on every access, so each call returns a fresh array, and its length
     * decides how many header cells are built.
     */
    val recyclerViewTopTitle: Array<String>
        get() = ResUtils.getResources().getStringArray(getRecyclerViewTopTitleRes())
    val chartNameList: Array<String>
        get() = ResUtils.getResources().getStringArray(getChartNameListRes())

    /**
     * 设置粒度视图的 Title
     */
    open fun initRecyclerViewTitle(linearLayout: LinearLayout) {
        // Cleared first so repeated calls replace the header cells instead of appending to them;
        // nothing is added when the layout has no context.
        linearLayout.removeAllViews()
        linearLayout.context?.let {
            recyclerViewTopTitle.forEachIndexed { index, s ->
                val recyclerViewItemView = getRecyclerViewItemView(it, s.toString())
                recyclerViewItemView.isSingleLine = true
                // This replaces the dp-based padding set in getRecyclerViewItemView with 16 raw
                // pixels at top and bottom.
                recyclerViewItemView.setPadding(0, 16, 0, 16)
                linearLayout.addView(recyclerViewItemView)
                KLog.d("BaseGrainedRender initRecyclerViewTitle,forEach:$s, index:$index,addView:${recyclerViewItemView.text},marginLeft:${(recyclerViewItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0}")
            }
        }
    }

    /**
     * 初始化上下两张图表的标题
     */
    abstract fun initViewTitle(title1: TextView, title2: TextView)

    /**
     * 组装不同粒度的风向风速图表的 入参数据
     */
    abstract fun assemblyData(bean: T): List<CombinedData>
    /**
     * The defaults return empty results, so subclasses without a rose chart need not override
     * either method.
     */
    open fun assemblyRoseData(bean: List<WindSpeedAndDirectionForRoseBean>): List<List<Float>> {
        return ArrayList()
    }

    open fun assemblyRoseData2(bean: List<WindSpeedAndDirectionForRoseBean>): RoseData? {
        return null
    }

    /**
     * 请求数据
     */
    abstract fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String)
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String, futureDays: String) {}

    /**
     * 记录时间区间控制器
     */
    var slider: MyXRangeSlider? = null
    /**
     * Until this runs, slider stays null and both setMyXRangeSlider overloads do nothing.
     */
    fun initSlider(myXRangeSlider: MyXRangeSlider) {
        this.slider = myXRangeSlider
    }

    /**
     * The offset, min and max are all applied before reset is called.
     */
    fun setMyXRangeSlider(min: Int, max: Int, offset: Long) {
        slider?.apply {
            setOffset(offset)
            this.min = min
            this.max = max
            reset()
        }
    }

    /**
     * Starts the range at 0; for example, max 23 gives the range 0 to 23.
     */
    fun setMyXRangeSlider(max: Int, offset: Long) {
        setMyXRangeSlider(0, max, offset)
    }

    open fun resumeDataByTime(startTime: Long, endTime: Long): List<CombinedData> {
        return emptyList()
    }

    /**
     * 设置图表的公用参数
     */
    open fun initChart(chart: CombinedChart) {
        // The gesture listener reads highestVisibleX and the line data from this field, so it must
        // be set before gestures arrive.
        this.chart = chart
        chart.setNoDataText(chart.context.getString(R.string.chart_data_none))
        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        /**长按图表查看数值后的回调*/
        chart.onChartGestureListener = onChartGestureListener
        chart.isHighlightFullBarEnabled = false

        // 设置bar，line，scatter，candle，bubble的绘制顺序
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.ARROW,
            CombinedChart.DrawOrder.SCATTER
        )

        // The legend sits below the chart, centered, wraps its entries and is drawn outside the
        // plot area.
        val l = chart.legend
        l.form = Legend.LegendForm.LINE
        l.isWordWrapEnabled = true
        //现在可以在图表旁边显示超出图例条目数量的条目(形状，标签)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        val rightAxis = chart.axisRight
        // The right axis is hidden, but its computed maximum is still read by unitSetBChart and
        // unitSetBChartRight.
        rightAxis.isEnabled = false
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f


        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawZeroLine(true)
        // The left axis line is drawn dashed, 10px on and 10px off, with a phase of 6.
        leftAxis.axisLineDashedLine = DashPathEffect(floatArrayOf(10f, 10f), 6f)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        // Labels wrap modulo 24, so value 26 shows as 2 and 24 as 0; granularity 1 keeps labels on
        // whole steps.
        xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            "${(value % 24).toInt()}"
        }
    }

    protected var isFirst = true
    /**
     * Default colors: index 0 is used for lines and bars, and index 1 for scatter sets.
     */
    protected val lineColors by lazy {
        arrayOf(
            "#178EFE",
            "#F7869A",
            "#96E6ED"
        )
    }
    var chart: CombinedChart? = null
    /**
     * Each cell has zero width and weight 1, so all titles share the row equally.
     */
    fun getRecyclerViewItemView(context: Context, s: String): TextView {
        val view = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            setTextColor(Color.WHITE)
            setBackgroundResource(R.color.blue_17)
            text = s
            textSize = 12f
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
            setPadding(
                0, DensityUtils.dp2px(16f),
                0, DensityUtils.dp2px(16f)
            )
        }
        return view
    }

    //region 粒度视图 > 滚动到
    var mIsCanLoad = true
    /**
     * A gesture start clears mIsCanLoad, and a drag end sets it again unless the view already
     * reaches the end of the line data, where the load-more point is only logged.
     */
    val onChartGestureListener = object : OnChartGestureListener {
        override fun onChartGestureStart(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?
        ) {
            mIsCanLoad = false
            KLog.d("onChartGestureStart:")
        }

        override fun onChartGestureEnd(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?
        ) {
            // The highest visible x value is compared with the last line set's xMax; reaching
            // xMax - 1 or beyond counts as reaching the end. With no line data, size falls back to 0f.
            val rightXIndex = chart?.highestVisibleX
            val size = chart?.data?.lineData?.dataSets?.last()?.xMax ?: 0f
            // Only drags re-arm the flag. For example, with xMax 47, a highest visible x of 46.5
            // passes 46 and sets it straight back to false.
            if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                mIsCanLoad = true
                if (rightXIndex != null && rightXIndex >= size - 1) {
                    mIsCanLoad = false
                    KLog.d("onChartGestureEnd,LoadMore=========")
                }
            }
            KLog.d("onChartGestureEnd,rightXIndex:${rightXIndex},size:${size}")
        }

        override fun onChartLongPressed(me: MotionEvent?) {
            KLog.d("onChartLongPressed:")
        }

        override fun onChartDoubleTapped(me: MotionEvent?) {
            KLog.d("onChartDoubleTapped:")
        }

        override fun onChartSingleTapped(me: MotionEvent?) {
            KLog.d("onChartSingleTapped:")
        }

        override fun onChartFling(
            me1: MotionEvent?,
            me2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ) {
            KLog.d("onChartFling:")
        }

        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            KLog.d("onChartScale:")
        }

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            // This check runs only while the flag is still true; onChartGestureStart clears it, so
            // it is skipped during the gesture that just began.
            if (mIsCanLoad == true) {
                val rightXIndex = chart?.highestVisibleX
                // last() throws if line data exists but holds no sets. With no line data the end
                // is 0f, so any visible x of -1 or more counts as the end.
                val size = chart?.data?.lineData?.dataSets?.last()?.xMax ?: 0f
                if (rightXIndex != null && rightXIndex >= size - 1) {
                    mIsCanLoad = false
                    KLog.d("onChartTranslate,LoadMore=========")
                }
            }
            KLog.d("onChartTranslate")
        }
    }

    //endregion

    private fun setDefaultLineStyle(set1: LineDataSet) {
        // Lines are drawn as smooth Bezier curves without point circles or value labels, plotted
        // against the left axis.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER//提供处理点之间的曲线模式。
        //圆点
        set1.setDrawCircles(false)
        set1.lineWidth = 1.5f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        //点下面不显示文字
        set1.setDrawValues(false)
    }

    private fun setDefaultLimitLineStyle(set1: ScatterDataSet) {
        set1.color = Color.RED
        set1.scatterShapeSize = 7.5f
        // Point shapes are drawn by ArrowRendererMarkerView rather than a built-in scatter shape.
        set1.shapeRenderer = ArrowRendererMarkerView()
        set1.setDrawValues(false)
    }

    protected fun initScatterDataSet(entries: ArrayList<Entry>, color: String = lineColors[1]): ScatterDataSet {
        // The scatter set is created with a null label.
        val set1 = ScatterDataSet(entries, null)
        set1.setColor(Color.parseColor(color))
        setDefaultLimitLineStyle(set1)
        return set1
    }

    protected fun initLineDataSet(
        entries: ArrayList<Entry>,
        label: String,
        color: String = lineColors[0]
    ): LineDataSet {
        val set1 = LineDataSet(entries, label)
        set1.setColor(Color.parseColor(color))
        setDefaultLineStyle(set1)
        return set1
    }

    protected fun initBarDataSet(
        entries: ArrayList<BarEntry>,
        label: String,
        color: String = lineColors[0]
    ): BarDataSet {
        val set1 = BarDataSet(entries, label)
        set1.setLabel(label)
        set1.setColor(Color.parseColor(color))
        //点下面不显示文字
        set1.setValueTextSize(0f)
        return set1
    }

    protected fun getRandom(range: Float, start: Float): Float {
        // Returns a uniform value in [start, start + range); for example, range 5 and start 10
        // gives 10 up to just under 15.
        return (Math.random() * range).toFloat() + start
    }

    /**
     * Adds xunit just above the data minimum at the bottom right and yunit near the top on the
     * left. The cast fails if the chart has no data yet.
     */
    fun unitSetBChart(chart: CombinedChart, xunit: String = "Hz", yunit: String = "mm") {
        val minYAxis = (chart.data as CombinedData).yMin
        val maxXAxis =
            chart.axisLeft.mAxisMaximum.coerceAtMost(chart.axisRight.mAxisMaximum)
        // The offset keeps the caption below the top: above 10 it is 1.0, so a maximum of 25 puts
        // the line at 24; above 1 and up to 10 it is 0.3; at 1 or less it is 0.03.
        val unitViewOffset: Double = when {
            maxXAxis > 1 -> {
                if (maxXAxis > 10) {
                    1.0
                } else {
                    0.3
                }
            }

            else -> 0.03
        }
        val ll1 = LimitLine(minYAxis + .01f, xunit)
        ll1.lineWidth = 0f
        // Color.alpha(0) yields 0, a fully transparent color, so with zero width only the label is
        // visible.
        ll1.lineColor = Color.alpha(0)
        //文字大小
        ll1.textColor = Color.BLACK
        ll1.textSize = 10f
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        if (ll1.isDashedLineEnabled) {
            ll1.enableDashedLine(1f, 3f, 0f)
        } else {
            ll1.disableDashedLine()
        }

        val ll2 = LimitLine(maxXAxis - unitViewOffset.toFloat(), yunit)
        ll2.lineWidth = 0f
        ll2.lineColor = Color.alpha(0)
        //文字大小
        ll2.textColor = Color.BLACK
        ll2.textSize = 10f
        ll2.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        if (ll2.isDashedLineEnabled) {
            ll2.enableDashedLine(1f, 3f, 0f)
        } else {
            ll2.disableDashedLine()
        }

        val leftAxis = chart.axisLeft
        leftAxis.setDrawLimitLinesBehindData(false)
        leftAxis.removeAllLimitLines() // 添加前先移除，防止刷新图表后重复添加
        leftAxis.addLimitLine(ll1)
        leftAxis.addLimitLine(ll2)
    }

    /**
     * Adds one yunit caption at the top right. Unlike unitSetBChart it does not clear existing
     * limit lines, so each call adds another.
     */
    fun unitSetBChartRight(chart: CombinedChart, yunit: String = "Hz") {

        val maxXAxis =
            chart.axisLeft.mAxisMaximum.coerceAtMost(chart.axisRight.mAxisMaximum)
        val unitViewOffset: Double = when {
            // For example, a maximum of 5 puts the caption at 4.9, and a maximum of 0.5 puts it at
            // 0.48.
            maxXAxis > 1 -> 0.1
            else -> 0.02
        }
        val ll1 = LimitLine(maxXAxis - unitViewOffset.toFloat(), yunit)
        ll1.lineWidth = 0f
        ll1.lineColor = Color.alpha(0)
        //文字大小
        ll1.textColor = Color.BLACK
        ll1.textSize = 10f
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP//设置文字在右边
        if (ll1.isDashedLineEnabled) {
            ll1.enableDashedLine(1f, 3f, 0f)
        } else {
            ll1.disableDashedLine()
        }
        val leftAxis1 = chart.axisLeft
        leftAxis1.setDrawLimitLinesBehindData(false)
        leftAxis1.addLimitLine(ll1)
        // Redraws at once, whereas unitSetBChart leaves redrawing to the caller.
        chart.invalidate()
    }

    fun setHeight(view: View, viewHeight: Float) {
        // Reassigning the params makes the view lay out again; the view must already have layout
        // params.
        val layoutParams = view.layoutParams
        layoutParams.height = viewHeight.toInt()
        view.layoutParams = layoutParams
    }

    open fun resetSize(displayMetrics: DisplayMetrics, view1: View, view2: View, view3: View) {
        // Splits the screen height, minus 30dp for view2 and a further 90dp, into two equal parts.
        // For example, 1920px at density 3 gives (1920 - 90 - 270) / 2 = 780px each, with view2 at
        // 90px.
        val yuZount = (displayMetrics.heightPixels - 30f * displayMetrics.density - 30f * displayMetrics.density * 3) / 2
        setHeight(view1, yuZount)
        setHeight(view2, 30f * displayMetrics.density)
        setHeight(view3, yuZount)
    }
}
