/*
 * Like Feature, but its attributes use the local SQL ShipDetailDataBean entity.
 */
package com.lannenex.hydrometeorological.logic.model

import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean

data class Feature2(
    val attributes: ShipDetailDataBean,
    val geometry: Geometry
)
