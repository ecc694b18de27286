/*
 * Title bar that inflates the shared top layout and applies the UiAppTopView attributes through
 * its own property setters, so values set from XML and later from code reach the child views the
 * same way. The left and right texts get debounced listeners reporting onclick(1), and the back
 * icon reports onBack, both to the one TopBarCallback.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lannenex.hydrometeorological.R

class AppTopBar : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflation must come first: every setter assigned below looks up its child view with
        // findViewById and would fail before the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.layout_app_top, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.UiAppTopView)
        // A missing text attribute becomes an empty string, which the setter treats as hiding that
        // label.
        leftText = array.getString(R.styleable.UiAppTopView_uattv_top_left_text) ?: ""
        leftTextColor = array.getColor(
            R.styleable.UiAppTopView_uattv_top_left_text_color,
            Color.GRAY
        )
        rightText = array.getString(
            R.styleable.UiAppTopView_uattv_top_right_text
        ) ?: ""
        rightTextColor =
            array.getColor(R.styleable.UiAppTopView_uattv_top_right_text_color, Color.GRAY)

        // Back mode defaults to 0, the black icon, and the divider defaults to shown.
        backClickMode = array.getInt(R.styleable.UiAppTopView_uattv_top_back_mode, 0)

        divider = array.getBoolean(R.styleable.UiAppTopView_uattv_top_divider, true)
        array.recycle()

        findViewById<ImageView>(R.id.iv_app_top_back_click).setOnClickListener {
            callback?.onBack()
        }
    }

    private var callback: TopBarCallback? = null

    interface TopBarCallback {
        fun onclick(state: Int) {}
        fun onBack() {}
    }

    /**
     * 设置 title 左边 显示文本
     */
    var leftText: String = ""
        set(value) {
            // Empty text hides the label but keeps the previous value in the field, so leftText
            // still returns the last non-empty text and the old click listener stays on the hidden
            // view.
            if (TextUtils.isEmpty(value)) { //为空，不显示文本
                findViewById<TextView>(R.id.tv_setting_top).visibility = View.GONE
            } else {
                field = value
                findViewById<TextView>(R.id.tv_setting_top).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_setting_top).text = field
                // Every non-empty assignment replaces the listener with a new one that has its own
                // timer.
                findViewById<TextView>(R.id.tv_setting_top).let { ac ->
                    ac.setOnClickListener(object :
                        View.OnClickListener {
                        // 记录上次点击时间
                        private var mLastClickTime: Long = 0
                        override fun onClick(v: View?) {
                            val currentClickTime = System.currentTimeMillis()
                            val elapsedTime: Long = currentClickTime - mLastClickTime
                            // The timestamp is updated before the check, so rejected taps also
                            // restart the window: taps at 5000, 5600 and 6300 ms give gaps of 600
                            // and 700, and only the first reaches the callback.
                            mLastClickTime = currentClickTime
                            // 如果两次操作间隔在1000毫秒内,
                            // 操作无效
                            if (elapsedTime < 1000) {
                                return
                            }
                            // The left label reports state 1, the same value the right label
                            // sends.
                            callback?.onclick(1)
                        }
                    })
                }
            }
            invalidate()
        }

    /**
     * 设置  title 左边  文本 颜色
     */
    var leftTextColor: Int = Color.GRAY
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_setting_top).setTextColor(field)
            invalidate()
        }

    /**
     * 设置 title 右边 文本
     */
    var rightText: String = ""
        set(value) {
            // Same rules as leftText: empty hides the right label and keeps the old field,
            // non-empty installs a fresh debounced listener.
            if (TextUtils.isEmpty(value)) { //为空，不显示文本
                findViewById<TextView>(R.id.tv_setting_top_right).visibility = View.GONE
            } else {
                field = value
                findViewById<TextView>(R.id.tv_setting_top_right).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_setting_top_right).text = field
                findViewById<TextView>(R.id.tv_setting_top_right).let { ac ->
                    ac.setOnClickListener(object :
                        View.OnClickListener {
                        // 记录上次点击时间
                        private var mLastClickTime: Long = 0
                        override fun onClick(v: View?) {
                            val currentClickTime = System.currentTimeMillis()
                            val elapsedTime: Long = currentClickTime - mLastClickTime
                            mLastClickTime = currentClickTime
                            // 如果两次操作间隔在1000毫秒内,
                            // 操作无效
                            if (elapsedTime < 1000) {
                                return
                            }
                            // Also state 1, so a callback cannot tell the right label from the
                            // left by this argument.
                            callback?.onclick(1)
                        }
                    })
                }
            }
            invalidate()
        }

    /**
     * 设置  title 右边文本 颜色
     */
    var rightTextColor: Int = R.color.black_33
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_setting_top_right).setTextColor(field)
            invalidate()
        }

    /**
     * 设置头部的模式
     * 0：返回键为黑色
     * 1：返回键为白色
     */
    var backClickMode: Int = 0
        set(value) {
            field = value
            // Any value other than 0 or 1 is stored but leaves the icon as it was.
            when (value) {
                0 -> {
                    findViewById<ImageView>(R.id.iv_app_top_back_click).setImageResource(R.drawable.ic_back_black_24)
                }
                1 -> {
                    findViewById<ImageView>(R.id.iv_app_top_back_click).setImageResource(R.drawable.ic_back_white_24)
                }
            }
            invalidate()
        }

    var divider: Boolean = true
        set(value) {
            field = value
            findViewById<View>(R.id.v_app_top_divider).visibility =
                if (field) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            invalidate()
        }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setOnTopBarClickListener(c: TopBarCallback) {
        callback = c
    }


}
