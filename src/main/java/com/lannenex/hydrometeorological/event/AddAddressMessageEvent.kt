/*
 * An immutable value holding latitude, longitude and an optional name.
 */
package com.lannenex.hydrometeorological.event

data class AddAddressMessageEvent(
    val latitude: Double,
    val longitude: Double,
    val name: String = "",
)
