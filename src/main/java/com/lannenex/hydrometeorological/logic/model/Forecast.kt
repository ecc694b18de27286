package com.lannenex.hydrometeorological.logic.model

//预报
data class Forecast(
    var date: String = "",
    var week: String = "",
    var maxMinTemperature: String = "",
    val hour: String, //小时
    var pressure: Double,//气压
    var rh: Double,//相对湿度
    var temperature: Double,//温度
    val wdir: Double,//风向
    var wspd: Double, //风速
    val windDesc: String, //风况描述
    var windLevel: String, //风级
    val windIcon: String,    //风向icon
    val cycle: Double,   //造浪周期
    var waveHeight: Double,   //浪高
    val waveHeightDesc: String,   //浪高描述
    var significantWaveEightForWind: Double,//风浪有义波高
    var peakWavePeriodForWind: Double,//风浪谱峰周期
    var significantWaveHeightForSwell: Double,//涌浪有义波高
    var peakWavePeriodForSwell: Double,//涌浪谱峰周期
    val meanWaveDirectionForSwell: Double,//涌浪平均波向
    var currentSpeed: Double,//海流
    val currentDirection: Double,//海流方向
    var currentDirectionString: String,//海流方向文字
    var currentDirectionDesc: String,//海流方向描述
    var waterLevel: Double,//水位
    var waterLevelDesc: String,//水位趋势描述
    val isCorrect: Boolean,//是否为预报值,不是则是实况
    val pointDate: String //这个点预报或者实况的时间
)
