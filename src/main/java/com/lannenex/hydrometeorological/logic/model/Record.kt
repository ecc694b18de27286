/*
 * Immutable class bundling a records list of ConvertRecordBean items with counters current, pages,
 * size, total and flag fields.
 */
package com.lannenex.hydrometeorological.logic.model

data class Record(
        val countId: String,
        val current: Int,
        val hitCount: Boolean,
        val maxLimit: Int,
        val optimizeCountSql: Boolean,
        val orders: List<Order>,
        val pages: Int,
        val records: List<ConvertRecordBean>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
