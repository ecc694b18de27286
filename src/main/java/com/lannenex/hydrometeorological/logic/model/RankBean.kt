/*
 * Same fields as RankMsgBean, but rankList is Any; only icon has a default.
 */
package com.lannenex.hydrometeorological.logic.model

data class RankBean(
    val carbon: Number,
    val nickName: String,
    val position: Int,
    val icon: String? = null,
    val historyRankFirst: List<String>?,
    val rankList: Any,
    val score: Number,
    val userId: Int,
)
