/*
 * Retrofit endpoints for the check-in feature: a GET reads a user's check-in summary and a POST
 * performs the check-in; both suspend, so callers must invoke them from a coroutine.
 */
package com.fenvatec.ksbao.biz_checkin.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.ksbao.biz_checkin.model.CheckinData
import com.fenvatec.ksbao.biz_checkin.model.CheckinResultData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * checkin() sends no query or body, unlike getCheckinInfo, which passes the user ID, guid and app
 * name as query parameters.
 */
interface CheckinApi {

    /**
     * 获取签到信息
     * @param userID 用户ID
     * @param guid GUID
     * @param appEName App名称
     */
    @GET("user/myPage/getInfo")
    suspend fun getCheckinInfo(
            @Query("userID") userID: Int,
            @Query("guid") guid: String,
            @Query("appEName") appEName: String
    ): ResponseResult<CheckinData>

    /**
     * 执行签到
     */
    @POST("user/myPage/checkin")
    suspend fun checkin(): ResponseResult<CheckinResultData>
}
