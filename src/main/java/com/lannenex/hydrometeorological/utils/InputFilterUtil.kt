package com.lannenex.hydrometeorological.utils

import android.text.InputFilter

/**
 * Input filters for EditText: each rejects an edit whose resulting text would not match.
 */
object InputFilterUtil {

    /** 账号（手机号）：只能输入数字 */
    val accountInputFilter: InputFilter = regexFilter(Regex("[0-9]*"))

    fun getLengthFilter(max: Int): InputFilter = InputFilter.LengthFilter(max)

    /** 工号：字母和数字 */
    fun getEmployeeInputFilter(): InputFilter = regexFilter(Regex("[A-Za-z0-9]*"))

    /**
     * Non-negative numbers with at most integerLength integer digits and decimalLength decimals;
     * with no arguments, whole numbers only.
     */
    fun getPositiveIntegerFilter(integerLength: Int = Int.MAX_VALUE, decimalLength: Int = 0): InputFilter {
        val intPart = if (integerLength == Int.MAX_VALUE) "[0-9]*" else "[0-9]{0,$integerLength}"
        return regexFilter(Regex(if (decimalLength > 0) "$intPart(\\.[0-9]{0,$decimalLength})?" else intPart))
    }

    /** Numbers with at most pointLength digits after the decimal point. */
    fun getPointLengthFilter(pointLength: Int): InputFilter =
        regexFilter(Regex("[0-9]*(\\.[0-9]{0,$pointLength})?"))

    private fun regexFilter(regex: Regex) = InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        if (regex.matches(result)) null else ""
    }
}
