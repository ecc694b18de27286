/*
 * Immutable box holding x and y maximum and minimum bounds as doubles.
 */
package com.lannenex.hydrometeorological.logic.model

data class GeometryBean(val xmax: Double, val xmin: Double, val ymax: Double, val ymin: Double)
