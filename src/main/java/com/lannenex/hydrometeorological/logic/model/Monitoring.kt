/*
 * Pairs a monitoring time, kept as text, with a terrain's Long id.
 */
package com.lannenex.hydrometeorological.logic.model

data class Monitoring(
    val monitoringDate: String, //监测时间
    val terrainId: Long
);
