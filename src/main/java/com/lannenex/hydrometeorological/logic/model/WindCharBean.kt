package com.lannenex.hydrometeorological.logic.model

/**
 * 风场特性图响应对象
 */
data class WindCharBean(

        val latitude:Double,
        val longitude:Double,
        val wspdAvgYearChart:Double,    //多年平均风速
        val wpdAvgYearChart:Double,    //  多年平均风功率密度
        val wspdMonthChart:MutableList<Double>, //月平均风速
        val wspdHourChart:MutableList<Double>?, //逐小时风速
        val wpdMonthChart:MutableList<Double>?, //平均风功率密度
        val wdirRoseUrlForAliyun:String,   //风玫瑰图
        val windWeUrlForAliyun:String,   //典型年风速风向曲线
)
