/*
 * Carries two required integer unit codes, distance and temperature.
 */
package com.lannenex.hydrometeorological.logic.model

data class SwitchUnitRequestBean(
    val distance: Int,
    val temperature: Int,
)
