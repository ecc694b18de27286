/*
 * Immutable device record whose monitoringList holds Monitoring entries; only scourProtectionMode
 * may be null.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindDeviceBean(
        val constructionDate:String,
        val deviceNo:String,
        val id:Long,
        val monitoringList:List<Monitoring>,
        val pileDrivingDate:String,
        val projectName:String,
        val scourProtectionMode:String?,
)
