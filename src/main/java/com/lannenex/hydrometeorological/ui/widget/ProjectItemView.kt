/*
 * A form row that inflates one layout holding a title, two edit fields, a middle arrow, a unit
 * label and a right arrow, then shows or hides those parts by a numeric mode. The constructor
 * binds the children first and only then applies the XML attributes through the property setters,
 * because every setter writes straight into a bound child. Each setter stores its value, updates
 * one child and requests a redraw. Editing is switched on or off separately through editMode, and
 * callers read the typed text back through the getters.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R

/**
 *   描述:工程item样式View
 */
class ProjectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0) : LinearLayout(context, attrs,defStyleAttr) {

    /**标题*/
    private lateinit var tvTitle: AppCompatTextView
    /**控制显示背景*/
    private lateinit var vBackGround: View
    /**大值*/
    private lateinit var etMsg1: AppCompatEditText
    /**箭头*/
    private lateinit var ivArrowMid: AppCompatImageView
    /**小值*/
    private lateinit var etMsg: AppCompatEditText
    /**单位*/
    private lateinit var tvUnit: AppCompatTextView
    /**右侧箭头*/
    private lateinit var ivArrowRight: AppCompatImageView

    /**
     * Values 0 to 3 pick which children are visible, and any other value leaves visibility
     * unchanged. Only mode 1 disables etMsg, so switching from 1 to another mode keeps it disabled
     * until editMode is set to 0.
     */
    var mode = 1
        set(value) {
            field = value
            when (value) {
                /**纯输入框*/
                0 -> {
                    vBackGround.visibility = View.GONE
                    etMsg1.visibility = View.GONE
                    ivArrowMid.visibility = View.GONE
                    etMsg.visibility = View.VISIBLE
                    tvUnit.visibility = View.GONE
                    ivArrowRight.visibility = View.GONE
                }
                /**列表 默认*/
                1 -> {
                    vBackGround.visibility = View.GONE
                    etMsg1.visibility = View.GONE
                    ivArrowMid.visibility = View.GONE
                    etMsg.visibility = View.VISIBLE
                    etMsg.isEnabled = false
                    tvUnit.visibility = View.GONE
                    ivArrowRight.visibility = View.VISIBLE
                }
                /**展示模式*/
                2 -> {
                    vBackGround.visibility = View.GONE
                    etMsg1.visibility = View.GONE
                    ivArrowMid.visibility = View.GONE
                    etMsg.visibility = View.VISIBLE
                    tvUnit.visibility = View.VISIBLE
                    ivArrowRight.visibility = View.GONE
                }
                /**可输入大小值、带箭头*/
                3 -> {
                    vBackGround.visibility = View.VISIBLE
                    etMsg1.visibility = View.VISIBLE
                    ivArrowMid.visibility = View.VISIBLE
                    etMsg.visibility = View.VISIBLE
                    tvUnit.visibility = View.GONE
                    ivArrowRight.visibility = View.VISIBLE
                }
                else -> {
                }
            }
            invalidate()
        }

    var titleText = ""
        set(value) {
            field = value
            tvTitle.text = titleText
            invalidate()
        }

    var msgHint = ""
        set(value) {
            field = value
            // An empty hint makes etMsg INVISIBLE, keeping its space, and skips setting the hint.
            // Because init assigns msgHint after mode, a row with no msg_hint attribute ends with
            // etMsg invisible even in modes that made it VISIBLE.
            if (TextUtils.isEmpty(value)) {
                etMsg.visibility = View.INVISIBLE
                invalidate()
                return
            }
            etMsg.hint = msgHint
            invalidate()
        }

    var msgText = ""
        set(value) {
            field = value
            etMsg.setText(msgText)
            invalidate()
        }

    var msg1Hint: String = ""
        set(value) {
            field = value
            etMsg1.hint = msg1Hint
            invalidate()
        }

    var msg1Text: String = ""
        set(value) {
            field = value
            etMsg1.setText(msg1Text)
            invalidate()
        }

    var unit: String = ""
        set(value) {
            field = value
            tvUnit.text = unit
            invalidate()
        }

    /**默认长度*/
    var msgTextMaxLength = 0
        set(value) {
            field = value
            // Zero or a negative value keeps the existing filters. A positive value replaces the
            // whole filter array with one LengthFilter, so a value of 10 cuts typed or pasted text
            // to 10 characters.
            if (msgTextMaxLength > 0) {
                etMsg.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(msgTextMaxLength))
            }
            invalidate()
        }

    /**默认输入类型*/
    var msgTextInputType = 0
        set(value) {
            field = value
            // The number is used directly as an Android InputType bit set.
            etMsg.inputType = msgTextInputType

            invalidate()
        }

    /**大值默认长度*/
    var msg1TextMaxLength = 0
        set(value) {
            field = value
            // Works like msgTextMaxLength, except that a redraw is requested only when the limit
            // is positive.
            if (msg1TextMaxLength > 0) {
                etMsg1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(msg1TextMaxLength))

                invalidate()
            }
        }

    /**大值输入类型*/
    var msg1TextInputType = 0
        set(value) {
            field = value
            etMsg1.inputType = msg1TextInputType
            invalidate()
        }

    init {

        // Passing this as the root attaches the inflated children to this LinearLayout, which is
        // why initView can find them with this view's findViewById.
        val view = View.inflate(context, R.layout.layout_carbon_project_item, this)
        /**
         * 布局初始化
         * */
        initView(view)
        // When attrs is null, every read below returns its given default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProjectItemView)
        // 第一个样式属性为显示模式
        mode = typedArray.getInt(0, 1)
        titleText = typedArray.getString(R.styleable.ProjectItemView_titleText) ?: ""
        msgHint = typedArray.getString(R.styleable.ProjectItemView_msg_hint) ?: ""
        msgTextMaxLength = typedArray.getInt(R.styleable.ProjectItemView_msg_maxLength, 0)
        // Defaulting to etMsg's current inputType keeps the layout's own type when the attribute
        // is absent.
        msgTextInputType = typedArray.getInt(R.styleable.ProjectItemView_msg_inputType, etMsg.inputType)

        msg1Hint = typedArray.getString(R.styleable.ProjectItemView_msg1_hint) ?: ""
        msg1TextMaxLength = typedArray.getInt(R.styleable.ProjectItemView_msg1_maxLength, 0)
        // The default here is 0, InputType.TYPE_NULL, so a row without msg1_inputType overwrites
        // the input type that the layout gave etMsg1.
        msg1TextInputType = typedArray.getInt(R.styleable.ProjectItemView_msg1_inputType, 0)

        unit = typedArray.getString(R.styleable.ProjectItemView_unit) ?: ""


        // This must come after the last attribute read, because the TypedArray is handed back for
        // reuse.
        typedArray.recycle()

    }

    /**
     * 可是否编辑
     * */
    var editMode = 0
        set(value) {
            // A value of 0 enables both fields and 1 disables both. Any other value is stored
            // without changing either field.
            field = value
            when (value) {
                0 -> {
                    etMsg1.isEnabled = true
                    etMsg.isEnabled = true
                }
                1 -> {
                    etMsg1.isEnabled = false
                    etMsg.isEnabled = false
                }
            }
            invalidate()

        }

    //初始化view
    private fun initView(view: View?) {
        // The lookups run on this view, not on the view parameter, which only acts as a non-null
        // check.
        if (null != view) {
            tvTitle = findViewById(R.id.tv_project_item_title) as AppCompatTextView
            vBackGround = findViewById(R.id.v_project_item_time_bg)
            etMsg1 = findViewById(R.id.et_project_item_msg1) as AppCompatEditText
            ivArrowMid = findViewById(R.id.iv_project_item_arrow_mid) as AppCompatImageView
            etMsg = findViewById(R.id.et_project_item_msg) as AppCompatEditText
            tvUnit = findViewById(R.id.tv_project_item_unit) as AppCompatTextView
            ivArrowRight = findViewById(R.id.iv_project_item_arrow_right) as AppCompatImageView
        }
    }

    /**
     * Reads the live text at call time, so it reflects user edits as well as msgText.
     */
    fun getMsg(): String {
        return etMsg.text.toString()
    }

    fun getMsgEditText(): AppCompatEditText {
        return etMsg
    }

    fun getMsg1(): String {
        return etMsg1.text.toString()
    }

    /**
     * Returns the field's own Editable, so changes made to it show up directly in etMsg1.
     */
    fun getMsg1EditText(): Editable? {
        return etMsg1.text
    }
}
