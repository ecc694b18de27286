/*
 * Couples several MPAndroidChart charts. bind installs listeners on one source chart. After each
 * pan, zoom or gesture end, the source's x scale and x offset are copied into the others. A value
 * selection is turned into a highlight at the same x in every other chart. Highlighting also
 * depends on the shared marker map, so it has to be set before selections are mirrored.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import androidx.collection.ArrayMap
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lannenex.hydrometeorological.sdk.line.StartTimeMarkerView

/**
 * 多图表联动：拖动/缩放一个图表时其余图表跟随（x 方向），点选一个值时其余图表在同一 x 处高亮并显示各自的 MarkerView
 */
object ChartsControllerOnTouchUtils {

    /**
     * Shared by every bound chart; only charts that are keys here get mirrored highlights.
     * clearMarkerMap drops this object's reference to the views.
     */
    private var markerMap: ArrayMap<View, StartTimeMarkerView>? = null

    fun setMarkerMap(map: ArrayMap<View, StartTimeMarkerView>) {
        markerMap = map
    }

    fun clearMarkerMap() {
        markerMap = null
    }

    /**
     * source 的手势与选中同步到 targets（targets 中的 source 自身被跳过）
     */
    fun bind(source: BarLineChartBase<*>, targets: Array<out BarLineChartBase<*>>) {
        // Replaces any gesture listener the chart already had. For two-way linking, bind each
        // chart with the full array.
        source.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                syncMatrix(source, targets)
            }

            override fun onChartLongPressed(me: MotionEvent?) {}
            override fun onChartDoubleTapped(me: MotionEvent?) {}
            override fun onChartSingleTapped(me: MotionEvent?) {}
            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                syncMatrix(source, targets)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                syncMatrix(source, targets)
            }
        }
        source.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                h ?: return
                targets.forEach { if (it !== source) highlightX(it, h.x) }
            }

            override fun onNothingSelected() {
                targets.forEach { if (it !== source) it.highlightValues(null) }
            }
        })
    }

    private fun syncMatrix(source: BarLineChartBase<*>, targets: Array<out BarLineChartBase<*>>) {
        // The source values are read once per sync, and dstValues is reused for every target.
        val srcValues = FloatArray(9)
        source.viewPortHandler.matrixTouch.getValues(srcValues)
        val dstValues = FloatArray(9)
        targets.forEach { target ->
            if (target === source) return@forEach
            // A copy of the target's matrix keeps that chart's own y scale and y offset. Only the
            // two x entries below are overwritten. For example, a source zoomed 2x and panned -300
            // px sets MSCALE_X 2 and MTRANS_X -300 on each target.
            val dst = Matrix(target.viewPortHandler.matrixTouch)
            dst.getValues(dstValues)
            dstValues[Matrix.MSCALE_X] = srcValues[Matrix.MSCALE_X]
            dstValues[Matrix.MTRANS_X] = srcValues[Matrix.MTRANS_X]
            dst.setValues(dstValues)
            // The true argument redraws the target at once.
            target.viewPortHandler.refresh(dst, target, true)
        }
    }

    /**
     * 在 chart 中找到 x 处的第一个值并高亮；该图表没有登记 MarkerView 或没有该 x 的值时清除高亮
     */
    private fun highlightX(chart: BarLineChartBase<*>, x: Float) {
        val data = chart.data
        // Charts with no data or no registered MarkerView lose any highlight instead.
        if (data == null || markerMap?.containsKey(chart) != true) {
            chart.highlightValues(null)
            return
        }
        // A CombinedData is searched layer by layer, and dataIndex records which layer holds the
        // entry.
        val layers = if (data is CombinedData) data.allData else listOf(data)
        layers.forEachIndexed { d, layer ->
            for (i in 0 until layer.dataSetCount) {
                // With NaN as the closest y, the lookup returns the entry nearest x, so the check
                // on the next line rejects near misses. For example, x 5 is skipped when the
                // nearest entry is at 4.5.
                val e = layer.getDataSetByIndex(i).getEntryForXValue(x, Float.NaN) ?: continue
                if (e.x != x) continue
                // Only the first exact match is highlighted. Passing false keeps this chart's own
                // value-selected listener from firing, so no mirror is sent back.
                chart.highlightValue(Highlight(e.x, e.y, i).apply { dataIndex = d }, false)
                return
            }
        }
        // No data set has an entry at exactly x, so any old highlight is cleared.
        chart.highlightValues(null)
    }
}
