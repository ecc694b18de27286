/*
 * A LinearLayout compound view that inflates a layout holding a CombinedChart, a PieChart, six
 * title text views, a bottom LinearLayout and a ConstraintLayout container, then applies XML
 * attributes through its property setters. Each setter stores its backing field and pushes the
 * value straight to a child view, so initView must bind the lateinit children before any setter
 * runs; init does this first. A title is shown either by its show flag or by setting non-empty
 * text for it. The touch overrides can ask the parent not to intercept gestures.
 */
package com.lannenex.hydrometeorological.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.lannenex.hydrometeorological.R
import com.xuexiang.xui.utils.DensityUtils

/**
 * 统一的图表类
 *
 */
class GrainedCombinedChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Container whose padding is written by both chartPaddingRight and setChartPadding; each call
     * replaces all four sides, so the last one wins.
     */
    private lateinit var clViewCombined: ConstraintLayout

    private lateinit var tvLeftX: AppCompatTextView
    private lateinit var tvLeftY: AppCompatTextView
    private lateinit var tvRightX: AppCompatTextView
    private lateinit var tvRightY: AppCompatTextView
    private lateinit var tvRightY2: AppCompatTextView
    private lateinit var tvCenterTop: AppCompatTextView
    /**
     * Exposed read-only so callers can feed data to the chart, while only initView binds it.
     */
    lateinit var combinedChart: CombinedChart
        private set
    lateinit var pieChart: PieChart
        private set
    lateinit var bottomView: LinearLayout
        private set

    /**
     * 绘制区和Padding区切分区域
     */
    var insideMargin: Float = 0f

    /**
     * 右侧绘制区和Padding区切分区域(右侧可能出现第二个y轴)
     */
    var insideMarginRight: Float = 0f

    /**
     * 右侧Padding区域
     */
    var chartPaddingRight: Float = 0f
        set(value) {
            field = value
            // The value is in pixels and is truncated, so 12.7f becomes 12; left, top and bottom
            // are reset to 0, which undoes any earlier setChartPadding.
            clViewCombined.setPadding(0, 0, field.toInt(), 0)
            invalidate()
        }

    /**
     * 图表样式切换
     * 0 折线图
     * 1 饼图
     */
    var chartStyle: Int = 0
        set(value) {
            field = value
            // Only makes the chosen chart visible and never hides the other, so setting 0 and then
            // 1 leaves both charts visible; any other value only updates the field.
            when (value) {
                0 -> {
                    combinedChart.visibility = View.VISIBLE
                }
                1 -> {
                    pieChart.visibility = View.VISIBLE
                }
            }
            invalidate()
        }

    var textLeftX: String = ""
        set(value) {
            // Empty text never hides the view; only non-empty text turns it on, even if its show
            // flag is false.
            if (!TextUtils.isEmpty(value)) {
                tvLeftX.visibility = View.VISIBLE
            }
            field = value
            tvLeftX.text = field
            invalidate()
        }
    var textLeftY: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                tvLeftY.visibility = View.VISIBLE
            }
            field = value
            tvLeftY.text = field
            invalidate()
        }
    var textRightX: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                tvRightX.visibility = View.VISIBLE
            }
            field = value
            tvRightX.text = field
            invalidate()
        }

    var textRightY: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                tvRightY.visibility = View.VISIBLE
            }
            field = value
            tvRightY.text = field
            invalidate()
        }
    var textRightY2: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                tvRightY2.visibility = View.VISIBLE
            }
            field = value
            tvRightY2.text = field
            invalidate()
        }
    var textCenterTop: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                tvCenterTop.visibility = View.VISIBLE
            }
            field = value
            tvCenterTop.text = field
            invalidate()
        }

    var showLeftX = false
        set(value) {
            field = value
            // Uses GONE rather than INVISIBLE, so a hidden title gives its space back to the
            // layout.
            tvLeftX.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }
    var showLeftY = false
        set(value) {
            field = value
            tvLeftY.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }
    var showRightX = false
        set(value) {
            field = value
            tvRightX.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }
    var showRightY = false
        set(value) {
            field = value
            tvRightY.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }

    var showRightY2 = false
        set(value) {
            field = value
            tvRightY2.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }
    var showCenterTop = false
        set(value) {
            field = value
            tvCenterTop.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }
    var showBottomView = false
        set(value) {
            field = value
            bottomView.visibility = if (field) View.VISIBLE else View.GONE
            invalidate()
        }

    /**
     * Applied to five titles; tvCenterTop keeps its own color.
     */
    var uniformTextColor = Color.BLACK
        set(value) {
            field = value
            tvLeftX.setTextColor(field)
            tvLeftY.setTextColor(field)
            tvRightX.setTextColor(field)
            tvRightY.setTextColor(field)
            tvRightY2.setTextColor(field)
            invalidate()
        }

    var uniformTextSize = 12F
        set(value) {
            field = value
            // The size is in sp, so it scales with the user's font setting; tvCenterTop is again
            // left out.
            tvLeftX.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
            tvLeftY.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
            tvRightX.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
            tvRightY.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
            tvRightY2.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
            invalidate()
        }


    init {
        // View.inflate with this as the parent attaches the layout to this view and returns it.
        // The binding must come before the setters below, or they fail on uninitialized lateinit
        // views.
        initView(View.inflate(context, R.layout.layout_view_combined_chart, this))
        val mTypeArray =
            context.obtainStyledAttributes(attrs, R.styleable.GrainedCombinedChart)
        // Show flags are read before the texts, so a non-empty title attribute makes its view
        // visible even when the matching show flag is false.
        showLeftX = mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleLeftX, false)
        showLeftY = mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleLeftY, false)
        showRightX = mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleRightX, false)
        showRightY = mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleRightY, false)
        showRightY2 =
            mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleRightY2, false)
        showCenterTop =
            mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showTitleCenterTop, false)
        textLeftX = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleLeftX) ?: ""
        textLeftY = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleLeftY) ?: ""
        textRightX = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleRightX) ?: ""
        textRightY = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleRightY) ?: ""
        textRightY2 = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleRightY2) ?: ""
        textCenterTop = mTypeArray.getString(R.styleable.GrainedCombinedChart_titleCenterTop) ?: ""
        showBottomView = mTypeArray.getBoolean(R.styleable.GrainedCombinedChart_showBottomView,
                false)

        uniformTextColor =
            mTypeArray.getColor(R.styleable.GrainedCombinedChart_uniformTextColor, Color.BLACK)
        // getDimension returns pixels, and the setter expects sp, so the value is divided by
        // scaledDensity. For example, a 10sp attribute at scaledDensity 3 gives 30px / 3 = 10.
        // With no attribute, the default of 10sp replaces the property's initial 12.
        uniformTextSize =
            mTypeArray.getDimension(R.styleable.GrainedCombinedChart_uniformTextSize,
                10f * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
        // Kept in pixels, as getDimension returns them.
        insideMargin = mTypeArray.getDimension(R.styleable.GrainedCombinedChart_insideMargin, 0f)
        insideMarginRight =
            mTypeArray.getDimension(R.styleable.GrainedCombinedChart_insideMarginRight, 0f)
        // 右侧Padding属性的索引
        chartPaddingRight =
            mTypeArray.getDimension(0, 0f)
        // Applied last so that visibility is set only after every child is configured.
        chartStyle = mTypeArray.getInt(R.styleable.GrainedCombinedChart_chartStyle, 0)
        // Every attribute is read above, because the TypedArray must not be used after it is
        // recycled.
        mTypeArray.recycle()
    }

    /**
     * 设置图表外部相对ConstraintLayout的padding
     * @return Unit
     */
    fun setChartPadding(
        left: Float = 0f,
        top : Float = 0f,
        right: Float = 0f,
        bottom: Float = 0f
    ) {
        // Unlike chartPaddingRight, these arguments are in dp and are converted to pixels. Omitted
        // sides default to 0, so setChartPadding(right = 8f) clears any left, top or bottom
        // padding.
        clViewCombined.setPadding(DensityUtils.dp2px(left),
                DensityUtils.dp2px(top),
                DensityUtils.dp2px(right),
                DensityUtils.dp2px(bottom))
    }


    /**
     * Looks children up through this view, because the inflated layout is attached here. If root
     * is null, nothing is bound and every later setter would fail.
     */
    private fun initView(root: View?) {
        root?.let {
            bottomView = findViewById(R.id.ll_view_combined_chart_bottom)

            tvLeftX = findViewById(R.id.tv_view_combined_chart_title_left_x)
            tvLeftY = findViewById(R.id.tv_view_combined_chart_title_left_y)
            tvRightX = findViewById(R.id.tv_view_combined_chart_title_right_x)
            tvRightY = findViewById(R.id.tv_view_combined_chart_title_right_y)
            tvRightY2 = findViewById(R.id.tv_view_combined_chart_title_right_y2)
            tvCenterTop =
                findViewById(R.id.tv_view_combined_chart_title_center_top)
            combinedChart = findViewById(R.id.cchart_view_combined_chart)

            pieChart = findViewById(R.id.cchart_view_pie_chart)

            clViewCombined = findViewById(R.id.cl_view_combined)
        }

    }

    /**
     * When true, both touch overrides ask the parent ViewGroup not to steal gestures, for example
     * so that a scrolling parent does not take a chart drag.
     */
    var isControlTouchEvent = false // 是否控制父控件不要拦截触摸事件


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isControlTouchEvent) {
            // Reached only when no child consumed the event, so this alone would miss touches
            // handled by the charts.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(evt: MotionEvent): Boolean {
        // Runs for every event delivered to this view, including ones the charts consume. Because
        // a parent ViewGroup clears the disallow request at the start of each gesture, the request
        // is renewed on every event rather than once.
        if (isControlTouchEvent) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(evt)
    }


}
