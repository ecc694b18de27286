/*
 * A base Android View for subclasses to extend; it draws lines, text and rectangles with one
 * shared bold, centered, black Paint. onMeasure replaces the default size with measureSpec, which
 * falls back to 400 px unless the parent fixes or caps the size. The drawing helpers take the
 * Canvas to draw on as a parameter. They accept integer ViewPoint or double LinePoint coordinates
 * and convert them to floats for the Canvas calls.
 */
package com.selsalix.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import java.text.DecimalFormat

open class BaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {


    /**
     * basePaint is a var used by dBaseLine, dBaseText and drawRect, so changing or reassigning it
     * changes all three.
     */
    var basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val basePaintColor = Color.parseColor("#000000")

    /**
     * Formats numbers to one decimal place, for example 3.14 becomes "3.1".
     */
    val decimalFormat = DecimalFormat("0.0")


    init {
        basePaint.let {
            it.color = basePaintColor
            it.strokeWidth = 1.5f
            it.textSize = 30.0f
            // Center alignment makes dBaseText's x the text's horizontal middle, while y stays the
            // baseline.
            it.textAlign = Paint.Align.CENTER
            it.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This overwrites the size that super measured, and each axis is resolved on its own.
        val width = measureSpec(widthMeasureSpec)
        val height = measureSpec(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }


    private fun measureSpec(spec: Int): Int {
        var result = 400 // 控件宽度或高度。可根据实际情况设置
        // 获取测量模式
        val specMode = MeasureSpec.getMode(spec)
        // 获取测量大小
        val specSize = MeasureSpec.getSize(spec)
        // EXACTLY 250 gives 250, AT_MOST 300 gives min(400, 300) = 300, AT_MOST 600 gives 400, and
        // UNSPECIFIED keeps 400.
        if (specMode == MeasureSpec.EXACTLY) {
            // 如果布局文件中指定了具体尺寸，则使用该尺寸
            result = specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            // 如果布局文件中指定了最大尺寸，则使用最小值
            result = Math.min(result, specSize)
        }
        return result
    }

    fun dBaseLine(canvas: Canvas, p1: ViewPoint, p2: ViewPoint) {
        dLine(canvas, p1.x, p1.y, p2.x, p2.y, basePaint)
    }

    fun dBaseLine(canvas: Canvas, p1: LinePoint, p2: LinePoint) {
        dLine(canvas, p1.x, p1.y, p2.x, p2.y, basePaint)
    }

    fun dLine(canvas: Canvas, p1: LinePoint, p2: LinePoint, paint: Paint) {
        dLine(canvas, p1.x, p1.y, p2.x, p2.y, paint)
    }

    /**
     * Canvas.drawLine takes floats, so both overloads convert their coordinates to Float.
     */
    private fun dLine(canvas: Canvas, x1: Int, y1: Int, x2: Int, y2: Int, paint: Paint) {
        canvas.drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), paint)
    }

    private fun dLine(canvas: Canvas, x1: Double, y1: Double, x2: Double, y2: Double, paint: Paint) {
        canvas.drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), paint)
    }

    private fun drawRect(canvas: Canvas?) {
        // 获取控件的宽度和高度
        val width = width.toFloat()
        val height = height.toFloat()

        // 计算矩形的左、上、右、下边界
        val left = (width - width * 0.8f) / 2
        // The rectangle is centered and covers 80% of each side, so a 500-wide view gives left
        // (500 - 400) / 2 = 50 and right 450.
        val top = (height - height * 0.8f) / 2
        val right = left + width * 0.8f
        val bottom = top + height * 0.8f

        // 绘制矩形
        canvas?.drawRect(left, top, right, bottom, basePaint)
    }


    fun dBaseText(canvas: Canvas, msg: String, p: ViewPoint) {
        canvas.drawText(msg, p.x.toFloat(), p.y.toFloat(), basePaint)
    }

    data class ViewPoint(var x: Int = 0, var y: Int = 0) {
        /**
         * reset moves an existing point to new coordinates instead of creating a new one.
         */
        fun reset(_x: Int, _y: Int) {
            x = _x
            y = _y
        }
    }

    data class LinePoint(var x: Double = 0.0, var y: Double = 0.0)

    fun log(msg: String) {
        /**
         * Every message is logged at error level under the tag "MyView".
         */
        Log.e("MyView", msg)
    }



}
