/*
 * Holds one page of a list response: the page number, its items, and the paging counts and flags.
 */
package com.lannenex.hydrometeorological.test

data class WanDataBean<T>(
    val curPage: Int,
    val datas: List<T>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)
