package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.test.WanBaseBean
import com.lannenex.hydrometeorological.test.WanDataBean
import com.lannenex.hydrometeorological.test.WanListBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * wanandroid open API (ServiceCreator.createAndroid), used by the article demo.
 */
interface WanAndroidService {
    /** One page of the article list; pages count from 0. */
    @GET("article/list/{page}/json")
    suspend fun getArticleList(@Path("page") page: Int, @Query("page_size") pageSize: Int): WanBaseBean<WanDataBean<WanListBean>>
}
