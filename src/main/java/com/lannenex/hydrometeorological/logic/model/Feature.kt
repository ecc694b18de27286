/*
 * Pairs ship attributes with a Geometry in one value-compared data record.
 */
package com.lannenex.hydrometeorological.logic.model

data class Feature(
    val attributes: ShipAttributesBean,
    val geometry: Geometry
)
