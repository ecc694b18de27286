/*
 * Groups a list of typhoon data entries under one year.
 */
package com.lannenex.hydrometeorological.logic.model

data class FindTyphoonDataByCircleBean(
    val typhoonData: List<TyphoonData>,
    val year: Int
)
