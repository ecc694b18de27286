package com.lannenex.hydrometeorological.utils

import com.lannenex.hydrometeorological.logic.model.ForecastWindHeadBean

/**
 * One output entry pairing a component header with its values; testJson serializes U, then V.
 */
data class WindShowBeanItem(
    val header: ForecastWindHeadBean,
    val data: List<Double>,
)
