package com.lannenex.hydrometeorological.logic.model

/**
 * @Description : 全部站点坐标
 */
data class SeriesAddressAllBean(
    val hydrology: List<SeriesAddressBean>? = null,
    val meteorology: List<SeriesAddressBean>? = null,
    val wave: List<SeriesAddressBean>? = null
)
