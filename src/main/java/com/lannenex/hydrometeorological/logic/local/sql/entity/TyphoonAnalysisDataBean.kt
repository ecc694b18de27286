/*
 * Holds one typhoon analysis record: its highest level and top speed.
 */
package com.lannenex.hydrometeorological.logic.local.sql.entity

/**
 * Unless given, id is the construction time in epoch milliseconds, as text.
 */
data class TyphoonAnalysisDataBean(
    var id: String = System.currentTimeMillis().toString(),
    var maxLevel: Int,
    var maxSpeed: Int,
)
