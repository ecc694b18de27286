/*
 * Styles a LineChart as a bare, non-interactive chart holding one or two smoothed, filled series.
 * The one-list setData uses a single orange set, and the two-list overload uses two blue sets. The
 * first call builds the sets through createSetData and attaches them. Later calls go through
 * notifySetData, which only replaces points in sets that already exist at a given index, so the
 * number of sets is fixed by whichever overload ran first.
 */
package com.lannenex.hydrometeorological.sdk.line

import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.lannenex.hydrometeorological.R

class LineChartWeatherOfSeaUtil(private val view: LineChart) {

    //region 设置数据
    fun setData(values: ArrayList<Entry>, label: String ="") {

        // Any existing data takes the update path, even data with no sets; notifySetData then
        // finds no index 0 and leaves the chart unchanged.
        if (view.data != null) {

            notifySetData(view.data as LineData, 0, values, label)
            (view.data as LineData).notifyDataChanged()
            view.notifyDataSetChanged()

        }else {

            val set = createSetData(values, label, Color.parseColor("#F47600"))

            val dataSets = ArrayList<ILineDataSet>() // add the data sets
            dataSets.add(set)

            // create a data object with the data sets
            val data = LineData(dataSets)
            // Value labels are turned off for the whole LineData here, on top of the per-set
            // setting in createSetData.
            data.setDrawValues(false)

            // set data
            view.data = data

        }

        view.invalidate()

    }

    fun setData(values: ArrayList<Entry>, values2: ArrayList<Entry>, label: String ="") {

        if (view.data != null) {

            notifySetData(view.data as LineData, 0, values, label)

            // If the chart was first filled by the one-list overload it holds a single set, so no
            // index 1 exists and values2 is dropped; both sets share the same label.
            notifySetData(view.data as LineData, 1, values2, label)

            (view.data as LineData).notifyDataChanged()
            view.notifyDataSetChanged()

        } else {


            // The first list gets the darker blue line and the second the lighter one, and they
            // are added to the data in that order.
            val set = createSetData(values, label, Color.parseColor("#FF2B8AF4"))
            val set2 = createSetData(values2, label, Color.parseColor("#FFB3D6FE"))

            val dataSets = ArrayList<ILineDataSet>() // add the data sets
            dataSets.add(set)
            dataSets.add(set2)

            // create a data object with the data sets
            val data = LineData(dataSets)
            data.setDrawValues(false)


            // set data
            view.data = data
        }

        view.invalidate()

    }
    //endregion

    private fun createSetData(values: ArrayList<Entry>, label: String, lineColor: Int): LineDataSet {

        val set = LineDataSet(values, label)
        set.setDrawIcons(false)

        // line and point color
        set.color = lineColor
        set.setCircleColor(lineColor)

        // line thickness and point size
        set.lineWidth = 1.5f
        set.circleRadius = 1f
        set.setDrawCircleHole(true)

        set.formLineWidth = 1f
        set.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set.formSize = 15f

        set.valueTextSize = 9f

        set.enableDashedHighlightLine(10f, 5f, 0f)

        // set the filled area
        set.apply {
            setDrawFilled(true)
            fillFormatter = IFillFormatter { _, _ -> view.axisLeft.axisMinimum}
        }

        set.setDrawValues(false)

        // set color of filled area
        if (Utils.getSDKInt() >= 18) {
            // drawables only supported on api level 18 and above
            val drawable = ContextCompat.getDrawable(view.context, R.drawable.bg_line_char_fade_yellow)
            set.fillDrawable = drawable
        } else {
            set.fillColor = lineColor
        }

        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        set.mode = LineDataSet.Mode.CUBIC_BEZIER

        return set
    }

    /**
     * size is the index of the set to update. The count is checked on data but the set is read
     * from view.data; these match because both callers pass view.data. Out-of-range indexes are
     * ignored without error.
     */
    private fun notifySetData(data: LineData, size :Int, values: ArrayList<Entry>, label: String ="") {

        if ((data).dataSetCount > size) {
            val set = (view.data as LineData).getDataSetByIndex(size) as LineDataSet
            set.values = values
            set.label = label
            set.notifyDataSetChanged()
        }
    }

    fun useTestData() {

        val values = ArrayList<Entry>()

        // Ten demo points at x = 1 through 10 with y in [6, 16).
        for (i in 0 until 10) {
            val `val` = (Math.random() * 10).toFloat() + 6
            values.add(Entry(i.toFloat() + 1, `val`))
        }

        setData(values)
    }

    fun useTestData2() {

        val values = ArrayList<Entry>()

        for (i in 0 until 10) {
            val `val` = (Math.random() * 10).toFloat() + 6
            values.add(Entry(i.toFloat() + 1, `val`))
        }

        // A second, independent series on the same x values, so the two-set overload gets lists of
        // equal length.
        val values2 = ArrayList<Entry>()

        for (i in 0 until 10) {
            val `val` = (Math.random() * 10).toFloat() + 6
            values2.add(Entry(i.toFloat() + 1, `val`))
        }

        setData(values, values2)
    }

    /**
     * Hides every axis line, label and grid and turns off the legend, zoom and drag, leaving only
     * the curves, the fill and the tap marker.
     */
    init {

        // activate/deactivate x axis
        view.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
            position = XAxis.XAxisPosition.TOP

        }

        // activate/deactivate y axis
        view.axisLeft.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        view.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            isEnabled = false
        }

        val myMarkerView = MyMarkerView(view.context, R.layout.view_line_char_custom_marker)
        myMarkerView.setChartView(view) // For bounds control

        view.description.isEnabled = false
        view.legend.isEnabled = false
        // if disabled, scaling can be done on x- and y-axis separately
        view.setDrawGridBackground(false)
        view.setDrawBorders(false)
        view.setPinchZoom(false)
        view.setScaleEnabled(false)
        view.setDragEnabled(false)
        view.marker = myMarkerView

    }
}
