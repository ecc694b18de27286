/*
 * Holds one page of prize records from a paged query, with its paging counters, total count and
 * sort orders.
 */
package com.lannenex.hydrometeorological.logic.model

data class PrizeListBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<ConvertGoodsBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
