/*
 * Holds one page of items with its paging position and totals.
 */
package com.lannenex.hydrometeorological.logic.model

data class PageBean<T>(
    val list: List<T>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
