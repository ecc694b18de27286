/*
 * Draws a line chart scaled so the series' minimum touches the bottom axis and its maximum the
 * top. setPoints and the lineType setter both invalidate, and onDraw rebuilds the axes and path
 * from the current size each time.
 */
package com.selsalix.ui.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.selsalix.ui.base.BaseView

const val CURVELINE = 1;

const val BROKENLINE = 2;

/**
 * Line chart of a series of values, drawn as a smooth curve (CURVELINE) or straight segments
 * (BROKENLINE) over an L-shaped axis; the series spans the full height between its min and max.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    @LineType
    var lineType = CURVELINE
        set(value) {
            field = value
            invalidate()
        }

    private var points: List<Float> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#00E9CD")
    }

    fun setPoints(list: List<Float>) {
        points = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = PADDING
        val top = PADDING
        val right = width - PADDING
        val bottom = height - PADDING
        canvas.drawLine(left, bottom, right, bottom, basePaint)
        canvas.drawLine(left, top, left, bottom, basePaint)
        // Fewer than two points give no segment and a zero divisor for step, so only the axes are
        // drawn.
        if (points.size < 2) return
        val min = points.min()
        // A flat series has zero span; using 1 instead puts every point on the bottom axis.
        val span = (points.max() - min).takeIf { it > 0f } ?: 1f
        val step = (right - left) / (points.size - 1)
        val path = Path()
        var lastX = left
        // Example: min 10, max 20, value 15, top 40, bottom 440 gives y = 440 - 0.5 * 400 = 240.
        var lastY = bottom - (points[0] - min) / span * (bottom - top)
        path.moveTo(lastX, lastY)
        for (i in 1 until points.size) {
            val x = left + i * step
            val y = bottom - (points[i] - min) / span * (bottom - top)
            if (lineType == CURVELINE) {
                // Both control points sit at the midpoint x, so each data point gets a horizontal
                // tangent.
                val midX = (lastX + x) / 2
                path.cubicTo(midX, lastY, midX, y, x, y)
            } else {
                path.lineTo(x, y)
            }
            lastX = x
            lastY = y
        }
        canvas.drawPath(path, linePaint)
    }

    private companion object {
        const val PADDING = 40f
    }
}
