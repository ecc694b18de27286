/*
 * deviceNo is the only nullable field; every other field must be supplied.
 */
package com.lannenex.hydrometeorological.logic.model

data class TerrainDetectionBean( //地形探测
    val depth:Number,
    val deviceNo:String?,
    val img:String,
    val monitoringDate:String,
    val rangeRadius:Number
)
