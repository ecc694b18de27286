/*
 * Request for a page of prizes, filtered by name and points range, then sorted.
 */
package com.lannenex.hydrometeorological.logic.model

data class PrizeListReqBean(
    val pageNumber: Int,
    val pageSize: Int,
    val orderBy: String,
    val pointsBetween: Int,
    val pointsEnd: Int,
    val prizeName: String,
    val sort: String
)
