/*
 * Same shape as FindTyphoonDataByCircleBean: typhoon data entries with one year.
 */
package com.lannenex.hydrometeorological.logic.model

data class FindTyphoonDataByCircleRespBean(
    val typhoonData: List<TyphoonData>,
    val year: Int
)
