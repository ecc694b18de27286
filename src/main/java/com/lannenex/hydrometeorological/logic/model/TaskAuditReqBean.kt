package com.lannenex.hydrometeorological.logic.model

/**
 * File: TaskAuditReqBean.kt
 * Description:任务审核request请求体
 */
data class TaskAuditReqBean(
    val id: Int,
    val auditOpinion: String,
    val auditStatus: String
)
