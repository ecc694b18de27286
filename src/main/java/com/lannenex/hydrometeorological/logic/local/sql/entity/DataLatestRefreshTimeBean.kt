/*
 * Room table with one row per refresh record: a data type with its last and next refresh times and
 * an extra argument.
 */
package com.lannenex.hydrometeorological.logic.local.sql.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is in the constructor, so callers must pass one; passing 0 lets Room assign it.
 */
@Entity(tableName = "DataLatestRefreshTime")
data class DataLatestRefreshTimeBean(
    @PrimaryKey(autoGenerate = true) var id: Long,
    // 数据类型
    var type: Int,
    // 上次刷新的时间
    var latestRefreshTime: Long,
    // 下次刷新的时间
    var nextRefreshTime: Long,
    // 附加参数
    var arg: String
)
