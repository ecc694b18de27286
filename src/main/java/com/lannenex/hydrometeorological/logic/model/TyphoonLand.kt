/*
 * Holds one landfall record, with coordinates and landing time kept as strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class TyphoonLand(
    val info: String,
    val landaddress: String,
    val landtime: String,
    val lat: String,
    val lng: String,
    val strong: String
)
