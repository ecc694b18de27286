/*
 * Holds one vessel record as immutable values: identifiers, names, position, motion, dimensions
 * and timing fields, with data-class equality, hashing and copy over every property.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * No property is nullable or defaulted, so callers must supply all of them.
 */
data class ShipAttributesBean(
    val aisshiptype: Int,
    val callsign: String,
    val chinesename: String,
    val cog: Double,
    val destination: String,
    val draught: Double,
    val englishname: String,
    val eta: Int,
    val fileid: String,
    val fileshiptype: Int,
    val heading: Double,
    val id: String,
    val imo: String,
    val lat: Double,
    val length: Double,
    val lon: Double,
    val mmsi: String,
    val name: String,
    val objectid: Int,
    val shipno: String,
    val shiptype: Int,
    val sog: Double,
    val tagstwo: Int,
    val time: Long,
    val timeout: Double,
    val tobow: Double,
    val toport: String,
    val tostarboard: Double,
    val tostern: Double,
    val version: Int,
    val width: Double
)
