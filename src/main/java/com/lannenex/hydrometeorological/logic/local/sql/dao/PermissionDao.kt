/*
 * Room access to the permission table: insert-or-replace, lookup by name, and two single-column
 * updates, one keyed by uid and one by name.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannenex.hydrometeorological.logic.local.sql.entity.PermissionBean

/**
 * None of these methods suspend, so Room requires calling them off the main thread unless
 * main-thread queries are allowed.
 */
@Dao
interface PermissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPermissionData(bean: PermissionBean): Long

    @Query("update permission set controlCode = :controlCode where uid = :uid")
    fun updateupdatePermissionData(uid: Long, controlCode: Int)

    @Query("update permission set reflashTime = :reflashTime where name = :name")
    fun updateupdatePermissionData(name: String, reflashTime: Long)

    @Query("select * from  permission where name = :name ")
    fun selectByName(name: String): PermissionBean?

}
