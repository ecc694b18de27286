/*
 * Pairs a task's id, name and type with a checker flag.
 */
package com.lannenex.hydrometeorological.logic.model

data class ConvertBean(
    val isChecker: Boolean,
    val taskName: String,
    val taskType: Int,
    val taskId: Int
)
