/*
 * Bottom-tab icons. index and indexOn are parallel lists: the same position holds a tab's normal
 * and selected icons. They must keep the same order and length.
 */
package com.lannenex.hydrometeorological.ui.config

import com.lannenex.hydrometeorological.R

object UiConfig {
    val index = listOf(
        R.mipmap.ic_weather_of_sea,
        R.mipmap.ic_operation_window,
        R.mipmap.ic_ocean_energy,
        R.mipmap.ic_mine
    )

    val indexOn = listOf(
        R.mipmap.ic_weather_of_sea_select,
        R.mipmap.ic_operation_window_select,
        R.mipmap.ic_ocean_energy_select,
        R.mipmap.ic_mine_select
    )

    //海况监测
    const val OCEAN_MONITORING_INDEX = 330

}
