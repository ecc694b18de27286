package com.lannenex.hydrometeorological.logic.model

/**
 * 任务详情
 */
data class TaskDetailBean(
    val auditOpinion: String,
    val clothesNumber: Int,
    val clothingWeight: Number,
    val createTime: String,
    val exerciseTime: Int,
    val id: Int,
    val images: List<String>,
    val movementSpeed: Number,
    val nickName: String,
    val sportsMileage: Number,
    val status: String,
    val taskType: String,
    val userName: String,
    val stepCount: Number?,
    val route: List<List<Route>>?,
    val client:String//上报客户端
)
