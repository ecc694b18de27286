/*
 * Holds five equipment health figures typed as Number, so each may be any Kotlin numeric type.
 */
package com.lannenex.hydrometeorological.logic.model

data class EquipmentHealthBean(
    val downtimeHours: Number,
    val equipmentAvailability: Number,
    val equipmentCapacityFactor: Number,
    val equivalentFullServiceHours: Number,
    val failureDowntimeHours: Number
)
