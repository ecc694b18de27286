/*
 * Only isSelected is mutable and it defaults to false; monitoringElement is a nullable ArrayList,
 * so readers must null-check it.
 */
package com.lannenex.hydrometeorological.logic.model

data class GrainedProjectListBean(val id: String, val name: String,val type:String,val latitude:Double,val longitude:Double,var isSelected: Boolean = false,val description:String,val linkman:String,val contactPhone:String,val monitoringElement : ArrayList<String>?)
