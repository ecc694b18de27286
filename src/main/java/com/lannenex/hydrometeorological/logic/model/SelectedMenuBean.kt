package com.lannenex.hydrometeorological.logic.model

/**
 * 已选中的分类
 */
data class SelectedMenuBean(
    val position:Int = 0,
    val name:String,
    val zh_name:String,
    var isSelected:Boolean = true
)
