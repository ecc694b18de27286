package com.lannenex.hydrometeorological.ui.fragment.typhoon

// 扇形图的文字列表
private val pieChartStrings by lazy { arrayListOf("TD", "TS", "STS", "TY", "STY", "Super TY") }
