package com.lannenex.hydrometeorological.logic.model

/**
 * Header of one wind component list in the grib2json layout: category 2 is momentum, number 2 the
 * u (eastward) and 3 the v (northward) component.
 */
data class ForecastWindHeadBean(
    val parameterCategory: Int,
    val parameterNumber: Int,
    val parameterNumberName: String,
    val parameterUnit: String
) {
    companion object {
        @JvmStatic
        fun getUHeader() = ForecastWindHeadBean(2, 2, "U-component_of_wind", "m.s-1")

        @JvmStatic
        fun getVHeader() = ForecastWindHeadBean(2, 3, "V-component_of_wind", "m.s-1")
    }
}
