package com.lannenex.hydrometeorological.sdk.code

import android.content.Context
import android.telephony.TelephonyManager
import com.lannenex.hydrometeorological.DApplication

object OperatorUtils {
    private val MOBILE = setOf("46000", "46002", "46004", "46007", "46008", "46013")
    private val UNICOM = setOf("46001", "46006", "46009", "46010")
    private val TELECOM = setOf("46003", "46005", "46011", "46012")

    /**
     * Carrier of the SIM, from its MCC+MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom,
     * 0 none or another carrier.
     */
    @JvmStatic
    fun getCellularOperatorType(): Int {
        val tm = DApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return 0
        val operator = tm.simOperator ?: return 0
        return when (operator) {
            in MOBILE -> 1
            in UNICOM -> 2
            in TELECOM -> 3
            else -> 0
        }
    }
}
