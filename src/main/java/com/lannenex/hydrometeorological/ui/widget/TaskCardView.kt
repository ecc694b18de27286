/*
 * Card view that inflates its own title row, a right-side label and a list into this LinearLayout,
 * then gives the background rounded corners and a shadow. Each text, size and color property
 * pushes its change straight into the child views, so the init block must bind those views before
 * it applies the XML attributes. The list is exposed so callers can set its adapter and layout
 * manager.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.layout.XUILinearLayout

class TaskCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvLeft: AppCompatTextView
    private lateinit var tvRight: AppCompatTextView
    private lateinit var rvTask: RecyclerView
    private lateinit var llDesBg: XUILinearLayout


    /**
     * An empty value only hides the title and returns early, so the field keeps the previous text.
     * For example, after "Tasks" and then "", leftText still reads "Tasks".
     */
    var leftText: String = ""
        set(value) {
            if (TextUtils.isEmpty(value)) {
                tvLeft.visibility = View.GONE
                invalidate()
                return
            }
            field = value
            tvLeft.text = field
            tvLeft.visibility = View.VISIBLE
            invalidate()
        }


    /**
     * The default 12f reaches tvLeft only when this setter runs. The init block never sets it, so
     * until then the layout's own size applies.
     */
    var leftTextSize: Float = 12f
        set(value) {
            field = value
            tvLeft.textSize = field
            invalidate()
        }

    var leftTextColor: Int = Color.BLACK
        set(value) {
            field = value
            tvLeft.setTextColor(field)
            invalidate()
        }

    /**
     * Uses the same hide-on-empty rule as leftText, here for the right label.
     */
    var rightText: String = ""
        set(value) {
            if (TextUtils.isEmpty(value)) {
                tvRight.visibility = View.GONE
                invalidate()
                return
            }
            field = value
            tvRight.text = field
            tvRight.visibility = View.VISIBLE
            invalidate()
        }

    var rightTextSize: Float = 10f
        set(value) {
            field = value
            tvRight.textSize = field
            invalidate()
        }

    var rightTextColor: Int = Color.BLACK
        set(value) {
            field = value
            tvRight.setTextColor(field)
            invalidate()
        }

    val recyclerView: RecyclerView
        get() = rvTask

    fun <T> setRecycleViewAdapter(adapter: BaseDataBindingAdapter<T>): T? {
        rvTask.adapter = adapter
        return null
    }

    fun setRecycleViewLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        rvTask.layoutManager = layoutManager
    }

    /**
     * The views are bound first because every setter writes to the lateinit views. Only styleable
     * indices 0, 1, 3 and 4 are read. A missing string becomes "" and so hides that label.
     */
    init {
        initView(View.inflate(context, R.layout.layout_task_card,this))
        val typeArray= context.obtainStyledAttributes(attrs,R.styleable.TaskCardView)
        leftText=typeArray.getString(0)?:""
        leftTextColor=typeArray.getColor(1,Color.BLACK)
        rightText=typeArray.getString(3)?:""
        rightTextColor=typeArray.getColor(4,Color.BLACK)
        typeArray.recycle()
    }


    private fun initView(view: View?) {
        view?.run {
            tvLeft=this.findViewById(R.id.tv_task_card_title)
            tvRight=this.findViewById(R.id.tv_task_card_title_right)
            rvTask=this.findViewById(R.id.rv_task_card_list)
            llDesBg=this.findViewById(R.id.ll_item_neutral_desc_bg)
            // Radius and elevation are given in dp and converted to pixels for the screen density.
            val radius = DensityUtils.dp2px(context, 13f)
            val shadowElevation = DensityUtils.dp2px(context, 25f)
            val shadowAlpha = 0.25f // 0.0 ~ 1.0f
            llDesBg.setRadiusAndShadow(radius, shadowElevation, shadowAlpha)
            // The hex literal is too large for Int, so it is a Long. toInt keeps the same ARGB
            // bits.
            llDesBg.setShadowColor(0xFF318230.toInt())
        }
    }

}
