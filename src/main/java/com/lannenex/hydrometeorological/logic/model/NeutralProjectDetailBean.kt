package com.lannenex.hydrometeorological.logic.model

/**
 * Capacity and energy are typed Number, so they may hold Int or Double; carbonReductions and
 * carbonTradingPrice can be null and need checks.
 */
data class NeutralProjectDetailBean(
    val annualOnGridEnergy: Number, //年上网电量（万kWh）
    val areaId: Int,    //项目所属地区id
    val businessDuration: Int,  //预估年经营时间
    val carbonReductions: Double?,   //年预估减排量
    val carbonTradingPrice : Double?, //减排单价
    val certifiedState: Int,    //认证状态，1：初审通过，2终审不通过，3终审通过
    val certifiedYears: Int,    //认证年限
    val areaName: String,
    val id: Int,    //项目id
    val installedPowerCapacity: Number, //风机并网总装机容量（MW)
    val isProduction: String,   //是否已投产
    val nowProductionDate: String,  //目前投产时间
    val projectName: String,    //项目名称
    val projectType: Int,   //项目类型(风电、光伏)
    val province: String,   //所属省区
    val startProductionDate: String,    //项目开始投产时间
    val yearOperatingTime: Int, //上一年度运行时间
) {
}
