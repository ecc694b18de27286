/*
 * Holds one page of grained project records together with the paging counters from a list
 * response.
 */
package com.lannenex.hydrometeorological.logic.model

data class GrainedProjectListItemRespBean constructor(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<GrainedProjectListBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
