/*
 * Mutable paging fields that default to page 1, size 20, and totals of 1.
 */
package com.lannenex.hydrometeorological.logic.model

data class BasePageBean(var pageNum: Int = 1,var pageSize: Int = 20,var total: Int = 1,var totalPage:Int = 1)
