/*
 * One address record whose mutable addressName, isCollect, remark and callSelect all count in the
 * generated equals and hashCode.
 */
package com.lannenex.hydrometeorological.logic.model

data class AddressListBean(var addressName: String,
    val createTime: String,
    val id: Int,
    var isCollect: Int,
    val latitude: Double,
    val longitude: Double,
    val modifyTime: String,
    var remark: String?,
    val userId: Int,
    val valid: Int,
    var callSelect: Boolean = false)
