package com.lannenex.sdklibrary.gaode

/**
 * One successful fix as handed to an [ILocationListener]: GCJ-02 coordinates, accuracy in metres
 * and the address the location service resolved (empty when it gave none).
 */
data class LocationBean(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val address: String
)
