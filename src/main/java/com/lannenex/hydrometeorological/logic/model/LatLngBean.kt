/*
 * A mutable coordinate whose wind type, level and ocean enum default to 1, 100 and 1.
 */
package com.lannenex.hydrometeorological.logic.model

data class LatLngBean(var latitude: Double, var longitude: Double,
                      var windType: Int = 1, var level: Int = 100, var oceanEnum: Int = 1)
