/*
 * Row record whose isSelected flag alone is mutable and defaults to false.
 */
package com.lannenex.hydrometeorological.logic.model

data class GrainedListBean(val id: Long, val projectName: String, val projectStartDate: Long, var isSelected: Boolean = false)
