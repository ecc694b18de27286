/*
 * Pairs a title with a list of image strings, compared by value.
 */
package com.lannenex.hydrometeorological.logic.model

data class EquipmentHealthBoxBean(
    val img: List<String>,
    val title: String,
)
