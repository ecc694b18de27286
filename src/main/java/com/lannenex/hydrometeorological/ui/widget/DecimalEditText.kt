/*
 * An edit text that limits how many digits may follow the decimal point. The limit comes from the
 * decimal_number attribute, 2 by default, and an input filter enforces it.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.lannenex.hydrometeorological.R

class DecimalEditText : androidx.appcompat.widget.AppCompatEditText{

    private val defaultDecimalNumber by lazy {
        2
    }
    //允许输入的小数位数
    var decimalNumber = 2

    constructor(context: Context) : this(context, null)

    /**
     * The one- and two-argument constructors both end here, so they read the attribute and install
     * the filter. Calling the three-argument constructor directly does neither.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ): this(context, attrs, R.attr.editTextStyle) {
        context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText).apply {
            decimalNumber = getInt(R.styleable.DecimalEditText_decimal_number, defaultDecimalNumber)
            recycle()
        }
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     *  desc   : 设置允许输入几位小数
     * */
    private fun init() {
        // The filter reads decimalNumber on every edit, so a later change takes effect at once.
        // Returning null keeps the input as typed.
        filters = arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                val s = dest.toString()
                //防止直接输入.
                if (source == ".") {
                    if(s.isEmpty()) {
                        return "0."
                    }
                }
                //限制小数位数
                if (dest.contains(".")) {
                    val index = dest.indexOf(".")
                    val dValue = dend - index
                    // Example with decimalNumber 2: dest is "1.23" with the point at index 1, and
                    // typing at the end gives dend 4 and dValue 3, which is at least 3, so the
                    // empty string drops the input.
                    if (dValue >= decimalNumber + 1) {
                        return ""
                    }
                }
                return null
            }

        })
    }
}
