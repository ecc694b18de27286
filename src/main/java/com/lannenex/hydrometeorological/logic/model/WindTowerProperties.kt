/*
 * Describes how a wind tower point feature is drawn on the map: its icon, colour, opacity, scale
 * and name, read from JSON by Gson.
 */
package com.lannenex.hydrometeorological.logic.model

import com.google.gson.annotations.SerializedName

data class WindTowerProperties(

    /**
     * 要显示的图标名称
     */
    val icon: String,

    /**
     * 点要素图标的颜色
     */
    @SerializedName("icon-color")
    val icon_color: String,

    /**
     * 点要素图标的不透明度
     */
    @SerializedName("icon-opacity")
    val icon_opacity: Double,

    /**
     * 图标的缩放比例
     */
    @SerializedName("icon-scale")
    val icon_scale: Double,

    val name: String

)
