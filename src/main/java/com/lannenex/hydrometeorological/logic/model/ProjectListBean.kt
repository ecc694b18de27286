/*
 * Describes one project, with its name, remark, coordinates and timestamps.
 */
package com.lannenex.hydrometeorological.logic.model

data class ProjectListBean(
    val address: Any,
    val addressId: Int,
    val createTime: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val modifyTime: String,
    var projectName: String,
    var remark: String,
    val userId: Int,
    val valid: Int,
    var callSelect: Boolean = false
)
