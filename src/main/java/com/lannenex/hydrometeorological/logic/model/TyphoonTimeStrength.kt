package com.lannenex.hydrometeorological.logic.model

/**
 * 当前台风的历史数据
 * @typhoonId 台风id
 * @typhoonName 台风名称
 * @changetime 采集的数据
 * @latitude 纬度
 * @longitude 经度
 * @strength 台风强度 单位：米秒  >=33m/s 算台风，小于台风的就算热带风暴之类的
 * @pressure 台风气压 单位百帕
 * @speed 移动速度 单位千米
 */
data class TyphoonTimeStrength(val typhoonId: String,val typhoonName: String,val changetime: String,val latitude: Double,
                               val longitude: Double,val strength: Int,val pressure: Int,val speed: Int)
