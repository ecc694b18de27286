/*
 * Queries a ship feature layer through the relative path 0/query and asks for JSON results. The
 * two Call methods must be executed or enqueued. The two suspend methods return the parsed body
 * directly, throw on non-2xx responses, and need a coroutine.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.ShipDetailBean
import com.lannenex.hydrometeorological.logic.model.ShipsSize

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 描述：克诺云
 */
interface KeNuoYunService {
    /**
     * Ids-only query starting at offset 0. resultRecordCount defaults to 3 and is appended after
     * the literal parameters.
     */
    @GET("0/query?where=1%3D1&returnidsOnly=true&resultOffset=0&f=json")
    fun getIdList(@Query("resultRecordCount") resultRecordCount: Int = 3): Call<Any>

    /**
     * The defaults send where=1=1 (encoded), returnCountOnly=true and f=json, so only the total
     * record count returns.
     */
    @GET("0/query")
    suspend fun getListSize(
        @Query("where") where: String = "1=1",
        @Query("returnCountOnly") returnCountOnly: Boolean = true,
        @Query("f") f: String = "json"
    ): ShipsSize

    /**
     * The fixed URL returns at most 1000 records with all fields, starting from offset 0.
     */
    @GET("0/query?where=1%3D1&resultOffset=0&resultRecordCount=1000&outFields=*&f=json")
    fun requestShipNameLatLngList(): Call<ShipDetailBean>

    /**
     * Page through records by raising resultOffset in steps of resultRecordCount, e.g. 0, 1000,
     * 2000. An empty geometry is still sent as geometry=.
     */
    @GET("0/query")
    suspend fun requestShipListByIndex(
        @Query("where") where: String = "1=1",
        @Query("resultOffset") resultOffset: Int = 0,
        @Query("resultRecordCount") resultRecordCount: Int = 1000,
        @Query("outFields") outFields: String = "*",
        @Query("f") f: String = "json",
        @Query("geometry") geometry: String = ""
    ): ShipDetailBean
}
