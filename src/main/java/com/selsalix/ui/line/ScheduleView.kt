/*
 * Draws two overlapping bars whose widths are mHour and mHour2 as shares of a 24-hour day, with
 * the mHour bar painted over the mHour2 bar and hour labels chosen by comparing the two values.
 * Widths are computed in onMeasure from the measured width. setHour and setHour2 neither request
 * layout nor invalidate, so new values show only after the next measure pass. Both bars fill the
 * full measured height.
 */
package com.selsalix.ui.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import kotlin.math.min

class ScheduleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var mMeasureWidth: Int = 0
    private var mMeasureHeigth: Int = 0

    private var mRectWidth: Int = 0
    private var mRectHeight: Int = 0

    private var mRectWidth2: Int = 0
    private var mRectHeight2: Int = 0

    private var mPaint = Paint()
    private var mTextPaint = Paint()

    private var mPaint2 = Paint()
    private var mTextPaint2 = Paint()

    private var mHour = 1
    private var mHour2 = 12

    /**
     * Width subtracted when squaring the bars' left corners, and used to place the labels.
     */
    val RADIUS = 22f

    init {
        //初始化画笔
        mPaint.apply {
            color = Color.parseColor("#FF2A8FFF")
            style = Paint.Style.FILL
        }
        mTextPaint.apply {
            color = Color.WHITE
            textSize = 30f
        }
        mPaint2.apply {
            color = Color.parseColor("#FFCFFDD5")
            style = Paint.Style.FILL
        }
        mTextPaint2.apply {
            color = Color.parseColor("#FF2CAA1F")
            textSize = 30f
        }

    }

    fun setHour(_hour: Int) {
        mHour = _hour
    }

    fun setHour2(_hour: Int) {
        mHour2 = _hour
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mMeasureWidth = measureWidth(widthMeasureSpec)
        mMeasureHeigth = measureHeight(heightMeasureSpec)
        // Example: width 480 and mHour 6 give 480 * 6 / 24 = 120; values outside 1..24 give 0, and
        // % 25 leaves in-range values unchanged.
        mRectWidth = if (mHour in 1..24) {
            (mMeasureWidth * ((mHour % 25) / 24f)).toInt()
        } else {
            0
        }
        mRectHeight2 = mMeasureHeigth
        mRectWidth2 = if (mHour2 in 1..24) {
            (mMeasureWidth * ((mHour2 % 25) / 24f)).toInt()
        } else {
            0
        }
        mRectHeight = mMeasureHeigth
        setMeasuredDimension(mMeasureWidth, mMeasureHeigth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mHour2 > 0) {
            // The rounded rect plus a plain rect over all but the last RADIUS pixels leaves only
            // the right end rounded.
            canvas.drawRoundRect(RectF(0f, 0f, mRectWidth2.toFloat(), mRectHeight2.toFloat()), 19f, 19f, mPaint2)
            canvas.drawRect(0f, 0f, mRectWidth2 - RADIUS, mRectHeight2.toFloat(), mPaint2)
        }
        Log.e("aaa", "mRectWidth2:$mRectWidth2 mRectHeight2:$mRectHeight2")
        if (mHour > 0) {
            canvas.drawRoundRect(RectF(0f, 0f, mRectWidth.toFloat(), mRectHeight.toFloat()), 19f, 19f, mPaint)
            canvas.drawRect(0f, 0f, mRectWidth - RADIUS, mRectHeight.toFloat(), mPaint)
        }
        // When both values are 0 or less, only mHour2 is labelled, in the second text color.
        if (mHour <= 0 && mHour2 <= 0) {
            val s = mHour2.toString() + "h"
            canvas.drawText(s, 0, s.length, RADIUS * 1, mRectHeight2.toFloat() / 2 + 10, mTextPaint2)
        } else if (mHour <= 1 && mHour2 <= 1) {
            val s = mHour.toString() + "h"
            canvas.drawText(s, 0, s.length, RADIUS / 3, mRectHeight.toFloat() / 2 + 10, mTextPaint)
        } else {
            val s = mHour.toString() + "h"
            canvas.drawText(s, 0, s.length, RADIUS / 3, mRectHeight.toFloat() / 2 + 10, mTextPaint)
            // The second label is drawn only if mHour2 exceeds mHour or both exceed 2. It sits
            // inside the end of its bar and shifts farther left for two digits; width 480 and
            // mHour2 12 give x = 240 - 66 = 174.
            if (mHour2 > mHour || (mHour2 > 2 && mHour > 2)) {
                val s1 = mHour2.toString() + "h"
                val x = mRectWidth2 - if (mHour2 >= 10) {
                    RADIUS * 3
                } else {
                    RADIUS * 2
                }
                canvas.drawText(s1, 0, s1.length, x, mRectHeight2.toFloat() / 2 + 10, mTextPaint2)
            }
        }

        Log.e("aaa", "mRectWidth:$mRectWidth mRectHeight:$mRectHeight")

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps it at 200 and UNSPECIFIED uses 200; measureHeight
     * applies the same rules.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)

        when (specMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST //wrap_content
            -> specSize = min(200, specSize)
            MeasureSpec.UNSPECIFIED //unspecified
            -> specSize = 200
        }
        return specSize
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)

        when (specMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST //wrap_content
            -> specSize = min(200, specSize)
            MeasureSpec.UNSPECIFIED //unspecified
            -> specSize = 200
        }
        return specSize
    }
}
