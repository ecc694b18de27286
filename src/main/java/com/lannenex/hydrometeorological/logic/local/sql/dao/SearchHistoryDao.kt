/*
 * Room access to the news table of search history entries, read back with the highest id first.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean

@Dao
interface SearchHistoryDao {

    /**
     * REPLACE overwrites an entry with the same primary key; returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchData(bean: SearchHistoryBean):Long


    /**
     * Finds the entry with that address name; null when there is none.
     */
    @Query("select * from news where addressName = :name limit 1")
    suspend fun selectByName(name: String): SearchHistoryBean?


    @Delete
    suspend fun deleteSearchData(bean: SearchHistoryBean)


    @Query("delete from news")
    suspend fun deleteSearchAllData()

    /**
     * Returns at most ten rows, highest id first.
     */
    @Query("select * from news order by id desc limit 10")
    suspend fun loadSearchDataTop10(): List<SearchHistoryBean>

    /**
     * Not suspend, so it must be called off the main thread.
     */
    @Query("select * from news order by id desc")
    fun loadAllSearchData(): List<SearchHistoryBean>
}
