/*
 * Records one redemption: time, prize name, points and an optional image list.
 */
package com.lannenex.hydrometeorological.logic.model

data class ConvertRecordBean(
    val createTime: String,
    val prizeImage: List<String>?,
    val prizeName: String,
    val prizePoints: Int
)
