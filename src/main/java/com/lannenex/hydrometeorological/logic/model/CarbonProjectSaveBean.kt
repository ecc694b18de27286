/*
 * Two Number amounts plus an Int id; generated equality treats Int 5 and Double 5.0 as different.
 */
package com.lannenex.hydrometeorological.logic.model

data class CarbonProjectSaveBean(val carbonReductions:Number,val carbonTradingPrice:Number,val id:Int)
