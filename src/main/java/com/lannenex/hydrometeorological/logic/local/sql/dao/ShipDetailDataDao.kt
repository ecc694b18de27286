/*
 * Room access to the shipDetail table: insert-or-replace, a count, a grid-thinned read and a
 * bounding-box read.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.model.ShipDetailDataGroupBean

@Dao
interface ShipDetailDataDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShipDetailData(bean: ShipDetailDataBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShipDetailAllData(bean: MutableList<ShipDetailDataBean>)

    @Query("select * from shipDetail")
    suspend fun queryShipDetailAllData(): List<ShipDetailDataBean>


    @Query("select count(*) from shipDetail")
    suspend fun queryShipDetailAllDataCount(): Long


    /**
     * Buckets rows into grid cells of coordinateRasterLength size and returns one row per cell,
     * and which row stands for a cell is not fixed. With length 0.5, latitudes 30.2 and 30.3 both
     * round to cell 61 and collapse into one row.
     */
    @Query("select * from shipDetail group by ROUND((Latitude/:coordinateRasterLength)+0.5,0), ROUND((Longitude/:coordinateRasterLength)+0.5,0)")
    suspend fun queryShipDetailByRadius(coordinateRasterLength:Double): List<ShipDetailDataGroupBean>

    /**
     * startLatitude is the upper latitude bound and endLatitude the lower one, while
     * startLongitude is the lower longitude bound and endLongitude the upper one; all bounds are
     * inclusive.
     */
    @Query("select * from shipDetail where latitude <= :startLatitude and latitude >= :endLatitude and longitude <= :endLongitude and longitude >= :startLongitude")
    suspend fun queryShipDetailByRadius(startLatitude:Double, startLongitude:Double, endLatitude:Double, endLongitude:Double): MutableList<ShipDetailDataBean>

    @Query("delete from shipDetail")
    suspend fun deleteShipDetailAllData():Int
}
