/*
 * Declares endpoints for login, token refresh, logout, profile, nickname, password, and notices.
 * Most methods return a Call. userInfo and noticeByTypeBean are suspend functions that return
 * HMBaseBean directly, throw on non-2xx responses, and must run inside a coroutine. updatePwd is
 * the only form-encoded method, sending oldPassword and newPassword as an
 * application/x-www-form-urlencoded body. The other bodies go through the configured converter or
 * as a raw RequestBody. userInfoById puts its pageNo argument into the {id} path segment.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.model.NoticeByTypeBean
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.UserInfoData

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：用户信息的相关接口
 */
interface UserService {
    /**
     * 进行登录
     */
    @POST("kono/web/login")
    fun requestLogin(@Body body: LoginRequestBean): Call<HMBaseBean<LoginData>>

    /**
     *进行登录刷新 更新 token
     */
    @POST("kono/web/token/refresh")
    fun requestLoginRefresh(): Call<HMBaseBean<Any>>

    /**
     *登出
     */
    @POST("kono/web/logout")
    fun requestLogout(): Call<HMBaseBean<Any>>

    /**
     * 登陆用户信息
     */
    @GET("kono/web/info")
    suspend fun userInfo():HMBaseBean<UserInfoData>

    /**
     * 更新昵称
     */
    @PUT("kono/user/update")
    fun updateNick(@Body body: RequestBody): Call<HMBaseBean<Int>>

    /**
     * 忘记进行找回密码
     */
    @POST("kono/web/forgetPsw")
    fun resetForgetPsw(@Body body: RequestBody): Call<HMBaseBean<String>>

    /**
     * 重置密码
     */
    @PUT("kono/user/resetPwd")
    fun resetPwd(@Body body: RequestBody): Call<HMBaseBean<Any>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @PUT("kono/user/updatePwd")
    fun updatePwd(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): Call<HMBaseBean<Any>>

    /**
     * id 用户信息
     */
    @GET("kono/user/info/{id}")
    fun userInfoById(@Path("id") pageNo: Int): Call<HMBaseBean<UserInfoData>>

    /**
     *修改用户信息
     */
    @PUT("kono/user/improveUserInfo")
    fun updateImproveUserInfo(@Body body: RequestImportUserInfo): Call<HMBaseBean<Any>>

    /**
     * Calling without arguments requests type=1. As a suspend function it yields the parsed body,
     * or throws when the HTTP status is not successful.
     */
    @GET("kono/sysNoticeConfig/getNoticeByType")
    suspend fun noticeByTypeBean(@Query("type") type: Int = 1): HMBaseBean<NoticeByTypeBean>
}
