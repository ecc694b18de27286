/*
 * Maps values linearly onto the track between the two thumb centres and draws the track, the
 * selected segment and both thumbs. ACTION_DOWN picks the nearer thumb. moveTo keeps the two
 * thumbs from crossing and reports only real changes. Release sends onChanged with the times from
 * timeOf. Setting min or max redraws but does not clamp the selection; reset() does that.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Two-thumb slider over the whole values min..max. Value v stands for the time
 * offset + v hours (offset in epoch milliseconds), as the hourly series it filters start at offset.
 * The thumbs report while dragged; onChanged reports the final range on release.
 */
class MyXRangeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    interface OnRangeSliderListener {
        fun onChanged(slider: MyXRangeSlider?, minValue: Int, maxValue: Int, minTime: Long, maxTime: Long)
        fun onMinChanged(slider: MyXRangeSlider?, minValue: Int, time: Long)
        fun onMaxChanged(slider: MyXRangeSlider?, maxValue: Int, time: Long)
    }

    var min = 0
        set(value) {
            field = value
            invalidate()
        }
    var max = 100
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The selection starts at 0..100 to match the default min and max; after the range changes,
     * reset brings the thumbs inside it.
     */
    var selectedMin = 0
        private set
    var selectedMax = 100
        private set

    private var mOffset = 0L
    val offset: Long get() = mOffset

    private var listener: OnRangeSliderListener? = null
    /**
     * Which thumb the current gesture moves: true for the lower one, false for the upper one, null
     * when no drag is active.
     */
    private var draggingMin: Boolean? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#178EFE")
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbRadius = 8 * density

    fun setOffset(offset: Long) {
        mOffset = offset
    }

    fun setOnRangeSliderListener(listener: OnRangeSliderListener?) {
        this.listener = listener
    }

    /** Selects the whole range again. */
    fun reset() {
        selectedMin = min
        selectedMax = max
        invalidate()
    }

    /**
     * The product is Long; value 5 with an offset of 1,700,000,000,000 ms gives 1,700,018,000,000
     * ms, five hours later.
     */
    private fun timeOf(value: Int) = mOffset + value * HOUR_MILLIS

    /**
     * Insetting the track ends by thumbRadius keeps whole thumbs inside the padded area.
     */
    private val left get() = paddingLeft + thumbRadius
    private val right get() = width - paddingRight - thumbRadius

    /**
     * With max <= min every value sits at the left end; with min 0, max 10, left 20 and right 220,
     * value 5 lands at 20 + 0.5 * 200 = 120.
     */
    private fun xOf(value: Int): Float =
        if (max <= min) left else left + (value - min).toFloat() / (max - min) * (right - left)

    private fun valueAt(x: Float): Int {
        // Inverse of xOf, rounded and clamped to min..max; on that same track, x 130 gives 110 /
        // 200 * 10 = 5.5, which rounds to 6. A track too narrow to have length returns min.
        if (max <= min || right <= left) return min
        return (min + (x - left) / (right - left) * (max - min)).roundToInt().coerceIn(min, max)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(left, y, right, y, trackPaint)
        val x1 = xOf(selectedMin)
        val x2 = xOf(selectedMax)
        canvas.drawLine(x1, y, x2, y, rangePaint)
        for (x in floatArrayOf(x1, x2)) {
            canvas.drawCircle(x, y, thumbRadius, thumbPaint)
            // A blue disc 2 dp smaller is drawn over the white one, leaving a white ring.
            canvas.drawCircle(x, y, thumbRadius - 2 * density, rangePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val d1 = abs(event.x - xOf(selectedMin))
                val d2 = abs(event.x - xOf(selectedMax))
                // Equal distances (thumbs on top of each other): the side of the touch decides.
                draggingMin = if (d1 == d2) event.x < xOf(selectedMin) else d1 < d2
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged;
                // it is released again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a gesture that started here with ACTION_DOWN reports onChanged, and only
                // once.
                if (draggingMin != null) {
                    draggingMin = null
                    parent?.requestDisallowInterceptTouchEvent(false)
                    listener?.onChanged(this, selectedMin, selectedMax, timeOf(selectedMin), timeOf(selectedMax))
                }
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val v = valueAt(x)
        when (draggingMin) {
            true -> {
                // The lower thumb stops at the upper one, so both thumbs may hold the same value.
                val nv = v.coerceAtMost(selectedMax)
                if (nv != selectedMin) {
                    selectedMin = nv
                    listener?.onMinChanged(this, nv, timeOf(nv))
                }
            }
            false -> {
                val nv = v.coerceAtLeast(selectedMin)
                if (nv != selectedMax) {
                    selectedMax = nv
                    listener?.onMaxChanged(this, nv, timeOf(nv))
                }
            }
            null -> return
        }
        invalidate()
    }

    private companion object {
        const val HOUR_MILLIS = 3_600_000L
    }
}
