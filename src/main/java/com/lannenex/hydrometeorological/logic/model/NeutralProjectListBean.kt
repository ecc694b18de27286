/*
 * Holds one page of project summaries plus page number, page count, page size and record total.
 */
package com.lannenex.hydrometeorological.logic.model

data class NeutralProjectListBean(
    val current: Int,   //当前页
    val hitCount: Boolean,  //是否开启缓存
    val pages: Int, //总页数
    val records: List<NeutralProjectDescriptionBean>,
    val searchCount: Boolean,//是否开启执行计数
    val size: Int,  //每页数量
    val total: Int, //总记录数
) {
}
