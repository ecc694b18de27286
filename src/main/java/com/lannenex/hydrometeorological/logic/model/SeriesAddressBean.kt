/*
 * Every field is nullable and defaults to null, so any may be missing.
 */
package com.lannenex.hydrometeorological.logic.model

data class SeriesAddressBean(
    val datadatetime: String? = null,
    val series: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
