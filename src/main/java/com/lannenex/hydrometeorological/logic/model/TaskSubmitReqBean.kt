/*
 * Holds exercise figures, image URLs and a task type; client defaults to "app" when omitted.
 */
package com.lannenex.hydrometeorological.logic.model

data class TaskSubmitReqBean(val clothesNumber:Int,val clothingWeight:Number,val exerciseTime:Int,val imagesUrl:List<String>,val movementSpeed:Number,val sportsMileage:Number,val stepCount:Number,val client:String="app",val taskType:Int)
