/*
 * Groups one typhoon's names, times, centre, warning level, landfall records and track points,
 * with every coordinate kept as a string.
 */
package com.lannenex.hydrometeorological.logic.model

data class TyphoonDataBean(
    val centerlat: String,
    val centerlng: String,
    val endtime: String,
    val enname: String,
    val isactive: String,
    val land: List<TyphoonLand>,
    val name: String,
    val points: List<TyphoonPoints>,
    val starttime: String,
    val tfid: String,
    val warnlevel: String
)
