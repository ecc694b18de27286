/*
 * Groups a carbon reduction figure, a score, a date range and tasks.
 */
package com.lannenex.hydrometeorological.logic.model

data class PersonalInfoBean(
    val carbonEmissionReduction: Number,
    val score: Number,
    val startDate: String,
    val endDate: String,
    val task: List<CarbonTaskBean>
) {
}
