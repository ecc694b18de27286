/*
 * Room access to the data_108 table of refresh-time rows, each tagged with a data type. The
 * next-refresh lookup compares nextTiming with the current time in whole seconds, taken when the
 * call is made, so nextTiming must be stored in seconds. That lookup yields at most one row, and
 * an empty list means no row of that type is still due.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean

/**
 *     @des 数据最新刷新时间
 */
@Dao
interface DataLatestRefreshTimeDao {

    /**
     * REPLACE overwrites a row with the same primary key; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataLatestRefreshTime(bean: DataLatestRefreshTimeBean):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataLatestRefreshTimes(vararg bean: DataLatestRefreshTimeBean)

    /**
     * 查询指定类型的全部刷新数据信息
     * @param type -- 数据类型
     */
    @Query("select * from data_108 where dataType = :type")
    suspend fun queryAllTypeDataLatestRefreshTime(type:Int):List<DataLatestRefreshTimeBean>


    /**
     * 查询指定类型的最近刷新数据信息
     * @param type -- 数据类型
     */
    @Query("select * from data_108 where dataType = :type and nextTiming >= :nowTime limit 1")
    suspend fun queryDataLatestRefreshTime(type:Int, nowTime:Long = System.currentTimeMillis()/1000):List<DataLatestRefreshTimeBean>


    /**
     * 删除数据刷新部分字典数据
     */
    @Query("delete from data_108")
    suspend fun deleteDataLatestRefreshTimeBean():Int
}
