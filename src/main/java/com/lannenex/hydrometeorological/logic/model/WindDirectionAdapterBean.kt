package com.lannenex.hydrometeorological.logic.model

/**
 * 风向应急 列表 adapter 使用
 * */
data class WindDirectionAdapterBean(
    //仅为了存放数据的占位实体
    var isHeader: Boolean = false,
    //风速  默认为 整数 int ,如果出现小数单位则为double
    var gust: Int = 0,
    //风向
    var windDirection: Int = 0,
    //风浪
    var windSpeed: Double = 0.0,
    //周期
    var cycle: Double = 0.0,
    //浪向
    var waveDirection: Double = 0.0,
    //浪高
    var waveHeight: Double = 0.0,
    //潮位
    var tidalLevel: Double = 0.0,
    //涌向
    var swellDirection: Double = 0.0,
    //涌浪周期
    var windCycle: Double = 0.0,
    //涌浪浪高
    var windWaveHeight: Double = 0.0,
    //表层流向
    var currentDirection: Int = 0,
    //表层流速
    var currentSpeed: Double = 0.0,
    //上报时间
    var time: String
)
