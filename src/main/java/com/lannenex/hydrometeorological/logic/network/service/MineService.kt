package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.DictBean
import com.lannenex.hydrometeorological.logic.model.FeedBackRequestBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.SwitchUnitRequestBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * 描述：我的界面接口
 */
interface MineService {
    /**
     * 反馈
     */
    @POST("/kono/konoMhFeedback/insert")
    fun feedbackInsert(@Body bean: FeedBackRequestBean): Call<HMBaseBean<String>>

    /**
     * 根据 dict 类型查询
     */
    @GET("kono/sys/dict/detail/dictType/{dictType}")
    fun requestDictType(@Path("dictType") dictType: String): Call<HMBaseBean<List<DictBean>>>

    /**
     * 发请求进行单位切换
     */
    @PUT("kono/user/switchUnit")
    fun requestSwitchUnit(@Body switchBean: SwitchUnitRequestBean): Call<HMBaseBean<Any>>
}
