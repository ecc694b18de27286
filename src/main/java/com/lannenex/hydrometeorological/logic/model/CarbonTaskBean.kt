/*
 * Holds one carbon task's counts, reward, owner, icon and acceptance status as plain immutable
 * values.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * Being a data class, equality, hashing and copy cover every listed field.
 */
data class CarbonTaskBean(
    val id: Int,
    val taskName: String,
    val taskSubmitNum: Int,
    val taskToplimit: Int,
    val status: String?,    // 是否接取任务，COMPLETED已完成，UNDONE未完成，NONE或空可接取
    val businessName: String?,  // 任务归属
    val scoreStandard: Number?,  // 可加银币数
    val description: String?,  // 描述
    val icon: String?,  // 图标
    val unfinished: Boolean,    // 未完成的概况任务
    val taskId: Int,    // 未完成的概况任务id
    val client: String?
)
