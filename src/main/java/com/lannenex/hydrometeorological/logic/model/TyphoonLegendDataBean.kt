package com.lannenex.hydrometeorological.logic.model

import android.graphics.Bitmap

/**
 * 台风图例数据对象
 */
data class TyphoonLegendDataBean(
    /**
     * 名称
     */
    val name: String,
    /**
     * 图片
     */
    val drawableRes: Int = 0,
    /**
     * 是否表头
     */
    val isHeader: Boolean = false,
    val bitmap: Bitmap? = null,
    /**
     * 展示类型：
     * 1.台风图例
     * 2.降水历史路径
     * 3.温度历史路径
     * 4.负责度历史路径
     */
    val showType: Int = 1,

    /**
     * 选中类型：
     * 0 无 不显示降雨观测
     * 1 显示1小时降雨观测
     * 2 显示3小时降雨观测
     * 3 显示6小时降雨观测
     */
    val checkedType: Int = 0,
    var isChecked: Boolean = true
)
