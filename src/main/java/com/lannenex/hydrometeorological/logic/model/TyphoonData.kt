/*
 * Holds one typhoon track reading with current, start and end positions, pressure, speeds,
 * strength and identity.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * Only orientation may be null; beanType and maxLevel default to 0, can change after construction,
 * and still count in equals and hashCode.
 */
data class TyphoonData(
    val endChangeTime: String,
    val startChangeTime: String,
    val intensityLevel: String,
    val orientation: String?,
    val changetime: String,
    val latitude: Double,
    val longitude: Double,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double,
    val endLongitude: Double,
    val pressure: Double,
    val speed: Int,
    val maxSpeed: Int,
    val minPressure: Double,
    val strength: Int,
    val typhoonId: String,
    val typhoonName: String,
    var beanType: Int = 0,
    var maxLevel: Int = 0
){}
