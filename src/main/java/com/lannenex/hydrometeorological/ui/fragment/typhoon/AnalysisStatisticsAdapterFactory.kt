package com.lannenex.hydrometeorological.ui.fragment.typhoon

// 分析统计的页面的适配器
private val analysisStatisticsAdapter by lazy { AnalysisStatisticsAdapter() }
