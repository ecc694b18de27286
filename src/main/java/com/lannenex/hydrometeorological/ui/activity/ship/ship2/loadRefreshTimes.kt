/*
 * Reads refresh-time rows from the local database, logs their count and contents, and returns the
 * list unchanged. It has no receiver, so any coroutine caller can use it.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.local.sql.dao.DataLatestRefreshTimeDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 加载本地刷新时间表
 * @return List<DataLatestRefreshTimeBean>
 */
suspend fun loadRefreshTimes(): List<DataLatestRefreshTimeBean> {
    val dataLatestRefreshTimeDao: DataLatestRefreshTimeDao =
        AppDatabase.getDatabase().dataLatestRefreshTimeDao()

    // The fixed argument 16 goes straight to the query; an empty list is logged and returned as
    // is.
    val refreshTimeList: List<DataLatestRefreshTimeBean> =
        dataLatestRefreshTimeDao.queryDataLatestRefreshTime(16)

    // The whole list is rendered with toString, so the log line grows with the number of rows.
    KLog.e("refreshTimeList:${refreshTimeList.size};;;refreshTimeList:${refreshTimeList.toString()}")
    return refreshTimeList
}
