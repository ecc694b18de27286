/*
 * Nests RankBean entries in rankList beside the same scalar fields each entry carries.
 */
package com.lannenex.hydrometeorological.logic.model

data class RankMsgBean(
    val carbon: Number,
    val nickName: String,
    val position: Int,
    val icon: String? = null,
    val historyRankFirst: List<String>?,
    val rankList: List<RankBean>,
    val score: Number,
    val userId: Int,
)
