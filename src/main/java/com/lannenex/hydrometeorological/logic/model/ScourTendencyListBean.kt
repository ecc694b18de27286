/*
 * Holds one list entry as immutable strings; only imageUrl may be null.
 */
package com.lannenex.hydrometeorological.logic.model

data class ScourTendencyListBean(
    val title: String,
    val number: String,
    val time: String,
    val endTime: String,
    val result: String,
    val imageUrl: String?
)
