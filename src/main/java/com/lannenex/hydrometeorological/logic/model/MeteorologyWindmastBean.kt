/*
 * Holds one offshore wind mast reading as strings and feeds the monitoring interface by parsing
 * fields on demand. The speed and value getters return floats, with 0 on null or non-numeric
 * input, and the time getter fills the base-class datadatetime from time on first use.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * 海上测风桅杆
 */
data class MeteorologyWindmastBean(
    var isHeadSticky: Boolean = true,
    val value: String? = null,
    var series: String,
    val latitude: String, //纬度
    val longitude: String,//经度
    val temperature: String, //气温
    val humidity: String, //相对湿度
    val pressure: String, //气压
    val windspeedLevel1: String?, //风速第一层
    val windspeedLevel2: String,
    val windspeedLevel3: String,
    val windspeedLevel4: String,
    val windspeedLevel5: String,
    val windspeedLevel6: String,
    val windspeedLevel7: String,
    val windspeedLevel8: String,
    val windspeedLevel9: String,
    val windspeedLevel10: String,
    val windspeedLevel11: String,
    val windspeedLevel12: String,
    val winddirectionLevel1: String, //风向 第一层
    val winddirectionLevel2: String,
    val winddirectionLevel3: String,
    val winddirectionLevel4: String,
    val winddirectionLevel5: String,
    val winddirectionLevel6: String,
    val winddirectionLevel7: String,
    val winddirectionLevel8: String,
    val winddirectionLevel9: String,
    val winddirectionLevel10: String,
    val winddirectionLevel11: String,
    val winddirectionLevel12: String,
    val time: String? //时间
) : OceanMonitoringBaseBean(), IOceanMonitoringBean {
    override val listDefaultValue: Float
        get() {
        var result = 0f
        try {
            // For example "12.5" gives 12.5f, null gives 0f, and "abc" throws
            // NumberFormatException, which is caught below, leaving 0f.
            result = windspeedLevel1?.toFloat() ?: 0f
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override val listValue: Float
        get() {
        var result = 0f
        try {
            // Reads value, not a speed layer, with the same fallback to 0f.
            result = value?.toFloat() ?: 0f
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override val itemTime: String
        get() {
        val d = "0000 00:00"
        try {
            var itemtime = datadatetime
            if (itemtime == null) {
                // Reached only while datadatetime is null; a null time yields the placeholder d.
                itemtime = time?: d
            }
            // Caches into the shared base field, so later calls skip time entirely.
            datadatetime = itemtime
            return itemtime
        } catch (e: Exception) {
            e.printStackTrace()
            return d
        }
    }
}
