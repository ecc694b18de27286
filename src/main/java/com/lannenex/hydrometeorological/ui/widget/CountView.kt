/*
 * A compound input row that inflates a layout of title, editable count, unit label, plus and minus
 * icons and a separator view into itself, then applies XML attributes through the property setters
 * below. Those setters both style the child views and decide which of them are visible, so the
 * unit and count properties interact: a non-empty unit hides the plus and minus icons. Taps on the
 * icons go to one registered listener as numeric state codes.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.fragment.carbon.OnSingleOrLockClickCallback
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.setOnSingleOrLockClickCallback

class CountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var ivAdd: AppCompatImageView
    private lateinit var ivMinus: AppCompatImageView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvCountUnit: AppCompatTextView
    private lateinit var etCount: AppCompatEditText

    private lateinit var vViewCount: View

    /**
     * Set only through setCountViewOnClickListener; while it is null, icon taps do nothing because
     * of the safe calls.
     */
    private var listener: CountViewOnClickListener? = null

    /**
     * Must run before any property setter, because every setter touches these lateinit child views
     * and would throw UninitializedPropertyAccessException if they were not yet assigned.
     */
    private fun initView(view: View?) {
        if (view != null) {
            tvTitle = view.findViewById(R.id.tv_view_count_count_title)
            etCount = view.findViewById(R.id.tv_view_count_count)
            tvCountUnit = view.findViewById(R.id.tv_view_count_count_unit)

            ivAdd = view.findViewById(R.id.iv_view_count_count_add)
            ivMinus = view.findViewById(R.id.iv_view_count_count_minus)

            vViewCount = view.findViewById(R.id.v_view_count)

            // 9: add, 10: minus
            ivAdd.setOnSingleOrLockClickCallback(object : OnSingleOrLockClickCallback{
                override fun callback() {
                    // The position argument is always 0 here, so a listener can tell the two icons
                    // apart only by the state value.
                    listener?.onclick(9, 0)
                }
            })

            ivMinus.setOnSingleOrLockClickCallback(object : OnSingleOrLockClickCallback{
                override fun callback() {
                    listener?.onclick(10, 0)
                }
            })

            // Assigning the array replaces any filters set in the layout, and the decimal-places
            // filter runs before the 8-character length filter.
            etCount.filters = arrayOf(InputFilterUtil.getPointLengthFilter(2), InputFilterUtil.getLengthFilter(8))
        }
    }

    var tvTitleText = ""
        set(value) {
            // An empty value only hides the title and returns early, so the stored field keeps its
            // previous text.
            if (TextUtils.isEmpty(value)) {
                tvTitle.visibility = View.GONE
                invalidate()
                return
            }
            field = value
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = field
            invalidate()
        }

    var tvTitleTextSize: Float = 12.0f
        set(value) {
            field = value
            tvTitle.textSize = field
            invalidate()
        }

    var tvTitleTextColor: Int = Color.BLACK
        set(value) {
            field = value
            tvTitle.setTextColor(field)
            invalidate()
        }

    var tvCountUnitText: String = ""
        set(value) {
            if (TextUtils.isEmpty(value)) {
                tvCountUnit.visibility = View.GONE
                invalidate()
                return
            }
            // The unit label and the icons are mutually exclusive: a non-empty unit hides the
            // icons, and etCountText shows them again only while this property is empty.
            ivAdd.visibility = View.GONE
            ivMinus.visibility = View.GONE
            field = value
            tvCountUnit.visibility = View.VISIBLE
            tvCountUnit.text = field
            invalidate()
        }

    var tvCountUnitTextColor: Int = Color.BLACK
        set(value) {
            field = value
            tvCountUnit.setTextColor(field)
            invalidate()
        }

    var etCountText: String = ""
        set(value) {
            if (TextUtils.isEmpty(value)) {
                etCount.visibility = View.GONE
                ivAdd.visibility = View.GONE
                ivMinus.visibility = View.GONE

                // With no count text, the whole count area is collapsed, including the separator
                // view.
                vViewCount.visibility = View.GONE
                invalidate()
                return
            }
            field = value
            etCount.visibility = View.VISIBLE
            vViewCount.visibility = View.VISIBLE
            // Example: init applies the unit first, so with unit "kg" and count "5" the edit text
            // shows 5 and the icons stay hidden.
            if (TextUtils.isEmpty(tvCountUnitText)) {
                ivAdd.visibility = View.VISIBLE
                ivMinus.visibility = View.VISIBLE
            }
            etCount.setText(field)
            invalidate()
        }

    var etCountTextHint: String = ""
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                // This only ever turns the edit text on, never off. Because init runs it after
                // etCountText, a hint with no count text shows an empty edit text while the icons
                // and separator stay hidden.
                etCount.visibility = View.VISIBLE
            }
            field = value
            etCount.hint = field
            invalidate()
        }

    var etCountTextEnable: Boolean = false
        set(value) {
            field = value
            etCount.isEnabled = field
            invalidate()
        }

    var etCountTextSize: Float = 10.0f
        set(value) {
            field = value
            etCount.textSize = field
            invalidate()
        }

    var etCountTextColor: Int = Color.BLACK
        set(value) {
            field = value
            etCount.setTextColor(field)
            invalidate()
        }

    /**
     * This runs after the property initializers above, so their defaults are stored without
     * calling the setters. The text sizes are not read from attributes and keep the layout's sizes
     * until they are set in code.
     */
    init {
        val view = inflate(context, R.layout.layout_view_count, this)
        initView(view)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountView)
        // The unit must be applied before the count text, because the count setter reads
        // tvCountUnitText to decide whether to show the icons.
        this.tvTitleText = array.getString(R.styleable.CountView_tvTitleText) ?: ""
        this.tvTitleTextColor = array.getColor(R.styleable.CountView_tvTitleTextColor, Color.BLACK)
        this.tvCountUnitText = array.getString(R.styleable.CountView_tvCountUnitText) ?: ""
        this.tvCountUnitTextColor = array.getColor(R.styleable.CountView_tvCountUnitTextColor, Color.BLACK)
        this.etCountText = array.getString(R.styleable.CountView_etCountText) ?: ""
        this.etCountTextHint = array.getString(R.styleable.CountView_etCountTextHint) ?: ""
        this.etCountTextColor = array.getColor(R.styleable.CountView_etCountTextColor, Color.BLACK)
        this.etCountTextEnable = array.getBoolean(R.styleable.CountView_etCountTextEnable, false)
        // Recycling returns the TypedArray to a shared pool, so it must not be read after this
        // call.
        array.recycle()

    }

    /**
     * Gives callers the inner edit text so they can read or watch what the user types, since
     * etCountText holds only the value last set in code.
     */
    val countEditText: AppCompatEditText
        get() = etCount

    fun setCountViewOnClickListener(listener: CountViewOnClickListener) {
        this.listener = listener
    }

    interface CountViewOnClickListener {
        /**
         * The empty default body lets implementers leave this method out.
         */
        fun onclick(state: Int, position: Int) {}
    }
}
