/*
 * Bundles a Record value with an integer score in one immutable object.
 */
package com.lannenex.hydrometeorological.logic.model

data class ConvertRecordPageBean(
    val record: Record,
    val score: Int
)
