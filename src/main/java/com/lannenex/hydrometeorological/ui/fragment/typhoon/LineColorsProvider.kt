package com.lannenex.hydrometeorological.ui.fragment.typhoon

// 曲线图的颜色
private val lineColors by lazy { arrayOf("#178EFE", "#F7869A", "#96E6ED") }
