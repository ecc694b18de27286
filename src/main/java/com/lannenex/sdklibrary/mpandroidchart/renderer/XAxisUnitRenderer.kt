package com.lannenex.sdklibrary.mpandroidchart.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.lannenex.sdklibrary.util.chart.MPAndroidChartUtils

/**
 * X axis whose labels may carry a second line (value, then unit or date, split by "\n"); both
 * lines are drawn by MPAndroidChartUtils.drawMyXAxisValue.
 */
class XAxisUnitRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        MPAndroidChartUtils.drawMyXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees)
    }
}
