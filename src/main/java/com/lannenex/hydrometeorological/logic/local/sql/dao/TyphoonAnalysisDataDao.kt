/*
 * Room access to the tycoon table of typhoon analysis rows, looked up by tycoonId, by an exact
 * level string or by a list of ids.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean

@Dao
interface TyphoonAnalysisDataDao {

    /**
     * REPLACE overwrites a row with the same primary key and returns its row id; the vararg insert
     * below returns one id per bean, in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTyphoonAnalysisData(bean: TyphoonAnalysisDataBean):Long

    //批量插入时返回id
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTyphoonAnalysisDatas(vararg bean: TyphoonAnalysisDataBean):List<Long>

    /**
     * Matches the stored row by primary key; a bean with no stored row changes nothing.
     */
    @Update
    suspend fun updateTyphoonAnalysisData(bean: TyphoonAnalysisDataBean)


    @Query("select * from tycoon where tycoonId = :id limit 1")
    suspend fun selectById(id: String): TyphoonAnalysisDataBean?

    @Query("select * from tycoon where tycoonLevel = :maxLevel limit 1")
    suspend fun selectByMaxLevel(maxLevel: String): TyphoonAnalysisDataBean?

    @Query("select * from tycoon where tycoonId in (:ids)")
    suspend fun selectByIds(ids: Array<String>): List<TyphoonAnalysisDataBean>


    /**
     * Returns how many rows were deleted, 0 when the bean was not stored.
     */
    @Delete
    suspend fun deleteTyphoonAnalysisData(bean: TyphoonAnalysisDataBean): Int


    @Query("delete from tycoon")
    suspend fun deleteTyphoonAnalysisAllData(): Int

    @Query("select * from tycoon order by tycoonId desc limit 10")
    suspend fun loadTyphoonAnalysisDataTop10(): List<TyphoonAnalysisDataBean>

    /**
     * Not suspend, so callers must stay off the main thread.
     */
    @Query("select * from tycoon order by tycoonId desc")
    fun loadAllTyphoonAnalysisData(): List<TyphoonAnalysisDataBean>
}
