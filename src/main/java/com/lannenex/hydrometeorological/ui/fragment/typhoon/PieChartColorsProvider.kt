package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.graphics.Color

// 扇形图的颜色列表
private val pieChartColors by lazy { arrayListOf(Color.parseColor("#569b50"), Color.parseColor("#0000fe"), Color.parseColor("#fffb05"), Color.parseColor("#ffac05"), Color.parseColor("#f171f9"), Color.parseColor("#fe0202")) }
