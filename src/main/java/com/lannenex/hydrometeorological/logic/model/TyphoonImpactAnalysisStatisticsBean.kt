package com.lannenex.hydrometeorological.logic.model

/**
 * 年平均计算数据
 */
data class TyphoonImpactAnalysisStatisticsBean(
    val year: Int,
    val count: Int,
    var average: String = ""
)
