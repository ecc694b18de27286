/*
 * Groups two counts, start and end date strings, and a list of CarbonTaskBean items.
 */
package com.lannenex.hydrometeorological.logic.model

data class AuditInfoBean(val auditedNumber:Int, val todoNumber:Int, val startDate:String, val endDate:String, val task:List<CarbonTaskBean>)
