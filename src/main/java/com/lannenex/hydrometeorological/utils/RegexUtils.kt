package com.lannenex.hydrometeorological.utils

/**
 * Pattern checks on user input and server strings. A null string matches nothing.
 */
object RegexUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val POSITIVE_INTEGER = Regex("^[0-9]*[1-9][0-9]*$")
    private val NUMERIC = Regex("^[0-9]+$")
    private val DATE = Regex("(\\d{4})\\D{0,1}(\\d{1,2})\\D{0,1}(\\d{1,2})")

    fun isEmail(str: String?): Boolean = str != null && EMAIL.matches(str)

    /** 中国大陆手机号 */
    fun isPhone(str: String?): Boolean = str != null && PHONE.matches(str)

    /** Digits only, not all zeros: "0123" and "1614556800000" pass, "0" and "2021-02-20" do not. */
    fun isPositiveInteger(str: String?): Boolean = str != null && POSITIVE_INTEGER.matches(str)

    /** Digits only: "12" passes, "12.0" and "-1" do not. */
    fun isNumeric(str: String?): Boolean = str != null && NUMERIC.matches(str)

    /**
     * The first date in the string as yyyy-MM-dd: "2021-2-5 10:00" gives "2021-02-05". A string
     * without a date comes back unchanged, null as "".
     */
    fun getDateYYYYMMdd(str: String?): String {
        if (str == null) return ""
        val m = DATE.find(str) ?: return str
        val (y, mo, d) = m.destructured
        return "$y-${mo.padStart(2, '0')}-${d.padStart(2, '0')}"
    }

    /** The last path segment of a URL, without query or fragment. */
    fun getFileName(url: String): String =
        url.substringBefore('?').substringBefore('#').substringAfterLast('/')
}
