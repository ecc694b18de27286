/*
 * A data class whose only var is state, so equals and hashCode can change after it is created.
 * Nothing checks that state holds one of the companion codes.
 */
package com.lannenex.hydrometeorological.event

/**
 * 更新图层事件
 */
data class UpdateMapLayerEvent(
    var state: Int,
    val type: Int = 1,
    val level: Int = 100,
    val mapType: Int = 2,
) {

    /**
     * The codes are plain Ints, and OCEAN_YLAYER is 3 while WIND_YLAYER is 4.
     */
    companion object {

        /**
         * 地址
         */
        const val ADDRESS = 1

        /**
         * 项目
         */
        const val PROJECT = 2

        /**
         * 风力
         */
        const val WIND_YLAYER = 4

        /**
         * 海浪
         */
        const val OCEAN_YLAYER = 3

        /**
         * 移除
         */
        const val REMOVE = 5

        /**
         * 显示标注
         */
        const val SHOW_MARKER = 6

        /**
         * 设置地图类型
         */
        const val MAP_TYPE = 7


    }

}
