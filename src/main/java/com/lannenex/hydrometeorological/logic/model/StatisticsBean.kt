/*
 * Holds one name string, defaulting to a fixed literal when omitted.
 */
package com.lannenex.hydrometeorological.logic.model

data class StatisticsBean(
    val name: String = "01/22 00:00～~01/23 23:00",
)
