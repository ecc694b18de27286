/*
 * Holds monitoring results; conclusion, deviceNo and monitoringEndDate may be null, the other
 * fields cannot.
 */
package com.lannenex.hydrometeorological.logic.model

data class ScourTendencyBean(
    val conclusion: String?,
    val deviceNo: String?,
    val img: String,
    val monitoringDate: Long,
    val monitoringEndDate: Long?,
    val projectName: String
)
