package com.lannenex.hydrometeorological.logic.model

/**
 * File: TaskListReqBean.kt
 * Description: 分页任务列表请求数据数据结构
 */
data class TaskListReqBean(
    val id: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val orderBy: String,
    val sort: String,
    val status: String,
    val taskType: Long
)
