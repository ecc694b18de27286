/*
 * Wraps a LineChart to give it one styled line series with a gradient fill under the line and a
 * marker popup. The init block sets up the axes, zoom and marker once. After that, setData either
 * swaps the points of the existing first data set in place, keeping its styling, or on first use
 * builds and styles a new set. setXValueStringData only replaces the X axis label formatter, so it
 * can be called before or after data is set.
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.lannenex.hydrometeorological.R

class LineChartUtil(private val view: LineChart) {

    //region X 轴数据文本格式
    fun setXValueStringData(bean: IAxisValueFormatter) {
        view.xAxis.valueFormatter = bean
    }
    //endregion

    //region 设置数据
    fun setData(values: ArrayList<Entry>, label: String ="") {

        // On the reuse path only set 0 is refreshed, so the styling in the else branch is applied
        // on the first call alone, and a new label reaches just that set.
        if (view.data != null && (view.data as LineData).dataSetCount > 0) {

            val set = (view.data as LineData).getDataSetByIndex(0) as LineDataSet
            set.values = values
            set.label = label
            // The set, the LineData and the chart each recompute their cached ranges in turn;
            // skipping one step leaves axis bounds based on the old points.
            set.notifyDataSetChanged()
            (view.data as LineData).notifyDataChanged()
            view.notifyDataSetChanged()

        } else {
            // create a dataset and give it a type
            val set = LineDataSet(values, label)
            set.setDrawIcons(false)

            // blue lines and points
            set.color = Color.BLUE
            set.setCircleColor(Color.BLUE)

            // line thickness and point size
            set.lineWidth = 1.5f
            set.circleRadius = 3f
            set.setDrawCircleHole(false)

            set.formLineWidth = 1f
            set.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set.formSize = 15f

            set.valueTextSize = 9f

            set.enableDashedHighlightLine(10f, 5f, 0f)

            // set the filled area
            set.apply {
                setDrawFilled(true)
                // The lambda is asked for the fill baseline at draw time, so the area is filled
                // down to the left axis minimum as it stands then, not as it stood when the set
                // was made.
                fillFormatter = IFillFormatter { _, _ -> view.axisLeft.axisMinimum}
            }

            set.setDrawValues(false)

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.bg_line_char_fade_blue)
                set.fillDrawable = drawable
            } else {
                set.fillColor = Color.BLACK
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            view.data = data
        }

        // Both branches end here, so the chart is redrawn whether its data was replaced or
        // created.
        view.invalidate()

    }
    //endregion

    fun useTestData() {

        val values = ArrayList<Entry>()

        // Builds 20 demo points at x = 3 through 22 with y in [6, 16); for example, a random draw
        // of 0.42 gives y = 10.2.
        for (i in 0 until 20) {
            val `val` = (Math.random() * 10).toFloat() + 6
            values.add(Entry(i.toFloat() + 3, `val`))
        }

        setData(values)
    }

    /**
     * Runs once on construction, before any data exists, so these axis and gesture settings hold
     * for every later setData.
     */
    init {

        // activate/deactivate x axis
        view.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            position = XAxis.XAxisPosition.BOTTOM
        }

        // activate/deactivate y axis
        view.axisLeft.apply {
            setDrawGridLines(true)
            setDrawAxisLine(true)
        }
        // Only the left axis is shown; the right one is turned off, so the chart has a single Y
        // scale.
        view.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            isEnabled = false
        }

        val myMarkerView = MyMarkerView(view.context, R.layout.view_line_char_custom_marker)
        myMarkerView.setChartView(view) // For bounds control

        view.description.isEnabled = false
        view.legend.isEnabled = true
        // if disabled, scaling can be done on x- and y-axis separately
        view.setDrawGridBackground(false)
        view.setDrawBorders(false)
        view.setPinchZoom(true)
        view.setScaleEnabled(true)
        view.setDragEnabled(true)
        view.marker = myMarkerView

    }
}
