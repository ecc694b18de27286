/*
 * Wave monitoring record with readings kept as strings; its overrides give the inherited base bean
 * and interface Float values and a display time, falling back to 0.0f or a placeholder.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * 波浪监测数据
 */
data class MonitoringWaveBean(
    val avewavehigh: String,//	单个 平均波浪高
    val maxwavehigh: String,//	最大 海浪高
    val maxwavepiod: String,//	单个 最大海浪周期
    val wavedir: String,//	单个 海浪方向
    val validwavehigh: String?,//	单个 有效波高
    val validwavepiod: String,
    val time: String?,
    val value: String? = null,
    val series: String,
    val avewavepiod: String,
    val tenthwavehigh: String,
    val tenthwavepiod: String,
    val wavenum: String,
): OceanMonitoringBaseBean(), IOceanMonitoringBean {
    override val listDefaultValue: Float
        get() {
        var value = 0.0f
        try {
            // Null yields 0.0f; a non-numeric string makes toFloat throw, which is caught and also
            // leaves 0.0f.
            value = validwavehigh?.toFloat() ?: 0.0f
        }catch (e: Exception){
            e.printStackTrace()
        }
        return value
    }

    override val listValue: Float
        get() {
        var value = 0.0f
        try {
            value = this.value?.toFloat() ?: 0.0f
        }catch (e: Exception){
            e.printStackTrace()
        }
        return value
    }
    override val itemTime: String
        get() {
        var  timeFlag = "0000 00:00"
        try {
            // Stores back into the inherited datadatetime, so the first read fixes it to time or
            // the placeholder.
            datadatetime =  datadatetime?:time?: timeFlag
            timeFlag = datadatetime ?:timeFlag
        }catch (e: Exception){
            e.printStackTrace()
        }
        return  timeFlag
    }
};
