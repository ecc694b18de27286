package com.lannenex.hydrometeorological.logic.model

/**
 * @pressure 气压
 * @power 强度等级x级
 * @radius7 半径七级/m
 * @strong 强度单位名称
 * @speed 移动速度/km
 * @time 时间
 * @jl 距离/km
 * @movedirection 移动方向
 * @movespeed 移动速度
 * @ckposition 中文名称
 * @lat 经纬度y
 * @lng 经纬度x
 * @radius10
 * @radius12
 * @forecast 之前的点也放在这里
 */
data class TyphoonPoints(var name: String = "", var tfid: String = "", val ckposition: String,
                         val forecast: List<TyphoonForecast>, val jl: String?, val lat: Double, val lng: Double,
                         val movedirection: String, val movespeed: String, val power: String, val pressure: String,
                         val radius10: String, val radius12: String, val radius7: String, val speed: String,
                         val strong: String, val time: String)
