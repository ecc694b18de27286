/*
 * Holds one notice's id, type, title, content, and begin and end time strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class NoticeByTypeBean(
    val beginTime: String,
    val content: String,
    val endTime: String,
    val id: Int,
    val title: String,
    val type: Int,
) {
}
