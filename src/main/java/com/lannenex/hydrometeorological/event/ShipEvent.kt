/*
 * Holds wave height, period, wind speed and an id that defaults to -1.
 */
package com.lannenex.hydrometeorological.event

class ShipEvent(val waveHeight: Double, val wavePeriod: Int, val windSpeed: Double, val id: Int = -1)
