/*
 * Holds latitude, longitude and an optional name; equality compares all three.
 */
package com.lannenex.hydrometeorological.event

data class LocationMessageEvent(val latitude: Double, val longitude: Double, val name: String = "")
