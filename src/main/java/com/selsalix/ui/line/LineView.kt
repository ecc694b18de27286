/*
 * Draws a line chart with a labelled grid, a dot at each value and a gradient-filled area beneath
 * the line. Data arrives through setPointList and setPointXList, which both invalidate.
 * onSizeChanged fixes the chart corners and builds the gradient paint, and each onDraw pass then
 * rebuilds the axis labels, gridlines, segments and filled path. Cached point objects are reused
 * across draws, and the point scale in onDraw reads a gridline position left behind by the
 * gridline loop, so that loop must run first.
 */
package com.selsalix.ui.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import com.selsalix.ui.R
import com.selsalix.ui.base.BaseView
import kotlin.math.ceil

class LineView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {

    //默认折线图数据
    private var pointList: List<Double> = listOf(12.0, 9.871, 9.034, 6.769, 5.148, 5.893, 6.296, 7.648, 7.421, 10.758, 12.266, 13.888, 13.888, 13.888)
    //默认X轴数据
    private var pointXList: List<String> = emptyList()
    //单位
    private var unitY: String = ""


    var linePaintColor = Color.parseColor("#00E9CD")

    //最大值-y轴单位值
    private var maxValueY = 12f
    private var minValueY = 0f

    //x轴数量
    private var numX = 12

    //y轴刻度
    private val numY = 5

    //y轴数字
    private val numListY = ArrayList<String>()

    //x轴数字
    private val numListX = ArrayList<String>()

    //图表 左上左下右下顶点
    private val baseLT = ViewPoint()
    private val baseLB = ViewPoint()
    private val baseRB = ViewPoint()
    private val textPoint = ViewPoint()
    private val p1CachePoint = ViewPoint()
    private val p2CachePoint = ViewPoint()
    private val circlePoint = LinePoint()
    private val circleOldPoint = LinePoint()

    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //图表绘制偏移量
    private val mPaddingTop = 60
    private val mPaddingStart = 80
    private val mPaddingBottom = 60
    private var mPaddingEnd: Int = 0

    //渐变色
    private var mShader: LinearGradient? = null

    /**
     * Reads the line color from the LineViewStyleable theme attributes and falls back to the
     * default; the typed array is recycled in finally even when reading fails.
     */
    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LineViewStyleable, 0, 0)
        try {
            linePaintColor = ta.getColor(R.styleable.LineViewStyleable_line_view_lineColor, Color.parseColor("#00E9CD"))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta.recycle()
        }
    }

    /**
     * max starts at 0, so the axis top never falls below 0; ceil rounds up, so 13.888 gives
     * maxValueY 14.
     */
    fun setPointList(list: List<Double>, unit: String) {
        this.pointList = list
        this.unitY = unit
        var max = 0.0
        var min = Double.MAX_VALUE
        for (d in list) {
            if (max < d) max = d
            if (min > d) min = d
        }
        maxValueY = ceil(max).toFloat()
        minValueY = ceil(min).toFloat()
        invalidate()
    }

    fun setPointXList(list: List<String>) {
        this.pointXList = list
        invalidate()
    }

    /**
     * The corners and gradient depend on the view size, so they are set here. linePaint takes
     * linePaintColor only here, so a later color change shows after the next size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        baseLT.reset(mPaddingStart, mPaddingTop)
        baseLB.reset(mPaddingStart, height - mPaddingBottom)
        baseRB.reset(width - mPaddingEnd, height - mPaddingBottom)

        // The gradient runs from transparent at the bottom to the line color at the top, and it
        // colors the segments, dots and filled area alike.
        mShader = LinearGradient(
                width.toFloat(), height.toFloat(), width.toFloat(), 0f,
                intArrayOf(Color.TRANSPARENT, linePaintColor), null, Shader.TileMode.REPEAT)

        linePaint.apply {
            color = linePaintColor
            strokeWidth = 3f
            shader = mShader
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //设置X值 刻度
        val size = pointList.size
        // An empty list leaves numX at its previous value.
        if (size > 0) {
            numX = size
        }
        /************************  y轴  ***********************/
        val unitValueY = maxValueY / numY
        numListY.clear()
        for (i in 0..numY) {
            val y = when (i) {
                0 -> "0"
                else -> {
                    if (maxValueY < 100) {
                        decimalFormat.format(unitValueY * i)
                    } else {
                        "${(unitValueY * i).toInt()}"
                    }
                }
            }
            numListY.add(y)
        }

        /************************  x轴  ***********************/
        numListX.clear()
        if (numX > 0) {
            for (i in 0 until numX) {
                val x = i + 1
                // Custom labels are used only when their count matches the number of points;
                // otherwise the points are numbered from 1.
                if (pointXList.size == numX) {
                    numListX.add(pointXList[i])
                } else {
                    numListX.add("$x")
                }
            }
        }

        //绘制图表
        canvas?.apply {
            //X轴水平线
            dBaseLine(this, baseLB, baseRB)
            //Y轴直线
            dBaseLine(this, baseLT, baseLB)
            //X轴刻度
            textPoint.apply {
                y = baseLB.y + 30
            }

            // Each point gets an equal slot and sits at its slot's left edge, so the right part of
            // the last slot stays empty.
            val xUnitLength = (baseRB.x - baseLB.x) / numX

            if (numListX.size > 0) {
                for (i in 0 until numListX.size) {
                    textPoint.apply { x = baseLB.x + i * xUnitLength }
                    dBaseText(this, numListX[i], textPoint)
                }
            }

            //单位YText
            textPoint.x = baseLT.x - 30
            textPoint.y = baseLT.y
            dBaseText(this, unitY, textPoint)

            textPoint.x = baseLB.x - 40
            p1CachePoint.x = baseLT.x
            p2CachePoint.x = baseRB.x

            // numY + 1 labels share numY + 1 intervals, so the top gridline lies one interval
            // below baseLT.
            val yTextLength = (baseLB.y - baseLT.y) / (numY + 1)
            for (i in 0..numY) {
                val y = baseLB.y - i * yTextLength
                textPoint.y = y
                dBaseText(this, numListY[i], textPoint)
                p1CachePoint.y = y
                p2CachePoint.y = y
                dBaseLine(this, p1CachePoint, p2CachePoint)
            }

            val mPath = Path()
            //起始点
            mPath.moveTo(baseLB.x.toFloat(), baseLB.y.toFloat())
            if (numX > 0) {
                for (i in 0 until numX) {
                    // With an empty point list numX keeps its old value, and this returns before
                    // any point or fill is drawn.
                    if (pointList.size < numX) return
                    // p2CachePoint.y still holds the top gridline from the loop above, so a value
                    // equal to maxValueY lands on the line labelled with it.
                    val y: Double = if (maxValueY > 0) pointList[i] / maxValueY * (baseLB.y - p2CachePoint.y) else 0.0
                    circlePoint.apply {
                        x = (baseLB.x + i * xUnitLength + 7).toDouble()
                        this.y = (baseLB.y - y).toDouble()
                    }
                    // circleOldPoint holds the previous point, copied at the end of each pass.
                    if (i != 0) {
                        dLine(this, circleOldPoint, circlePoint, linePaint)
                    } else {
                        //起点连接到第一个点的高度
                        mPath.lineTo(baseLT.x.toFloat(), circlePoint.y.toFloat())
                    }
                    drawCircle(circlePoint.x.toFloat(), circlePoint.y.toFloat(), 5f, linePaint)

                    mPath.lineTo(circlePoint.x.toFloat(), circlePoint.y.toFloat())
                    // At the last point the path drops to the x axis and closes back to its start;
                    // linePaint keeps the default fill style, so the area is filled.
                    if (i == numX - 1) {
                        mPath.lineTo(circlePoint.x.toFloat(), baseRB.y.toFloat())
                        mPath.close()
                        drawPath(mPath, linePaint)
                    }
                    circleOldPoint.apply {
                        this.x = circlePoint.x
                        this.y = circlePoint.y
                    }
                }
            }
        }
    }

}
