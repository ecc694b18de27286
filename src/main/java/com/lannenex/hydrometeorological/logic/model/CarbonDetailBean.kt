/*
 * Read-only record of counts, measures, status strings and image paths; the images ArrayList can
 * still be changed in place.
 */
package com.lannenex.hydrometeorological.logic.model

data class CarbonDetailBean(
    val auditOpinion:String,
    val clothesNumber:Int,
    val clothingWeight:Number,
    val createTime:String,
    val exerciseTime:Int,
    val id:Int,
    val images:ArrayList<String>,
    val movementSpeed:Number,
    val sportsMileage:Number,
    val status:String,
    val taskType:String,
    val stepCount:Number
)
