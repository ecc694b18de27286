package com.lannenex.hydrometeorological.logic.model

/**
 * File: TaskListBean.kt
 * Description:分页任务列表数据结构
 */
data class TaskListBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<CarbonDetailBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
