/*
 * Immutable record of a named address with Double latitude and longitude; isCollect and valid are
 * Int, not Boolean.
 */
package com.lannenex.hydrometeorological.logic.model

data class SearchDataBean(
    val addressName: String,
    val createTime: String,
    val id: Int,
    val isCollect: Int,
    val latitude: Double,
    val longitude: Double,
    val modifyTime: String,
    val userId: Int,
    val valid: Int
)
