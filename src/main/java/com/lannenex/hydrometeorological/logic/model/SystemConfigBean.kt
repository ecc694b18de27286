/*
 * Pairs a fixed id with a status that can be reassigned later.
 */
package com.lannenex.hydrometeorological.logic.model

data class SystemConfigBean(
    val id: Int,
    var status: Int,
)
