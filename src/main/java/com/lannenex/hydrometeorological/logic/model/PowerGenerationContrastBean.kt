package com.lannenex.hydrometeorological.logic.model

/**
 * designHour :设计小时数
 * designPower ： 设计发电量
 * runningHour：运行小时数
 * runningPower：运行发电量
 * runningCapacity：运行容量
 * designCapacity：设计容量
 * powerOffset：发电量偏差
 */
data class PowerGenerationContrastBean(
    val designCapacity: Number,
    val designHour: Number,
    val designPower: Number,
    val powerOffset: Number,
    val runningHour: Number,
    val runningCapacity: Number,
    val runningPower: Number
)
