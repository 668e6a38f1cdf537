/*
 * Declares Retrofit suspend endpoints for the me page: learner info, VIP info looked up by user
 * id, guid and app name, and clearing test history.
 */
package com.fenvatec.ksbao.biz_me.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.VipInfoData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only getVipInfo sends query parameters; the two POST calls send no fields. Every call returns a
 * ResponseResult wrapper.
 */
interface MeApi {
    // 我的信息
    @POST("user/myPage/learnerInfo")
    suspend fun getLearnerInfo(): ResponseResult<LearnerInfo>

    // 会员信息
    @GET("user/pay/getVipInfo")
    suspend fun getVipInfo(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<VipInfoData>

    // 清除记录
    @POST("testBank/clearTestHistory")
    suspend fun clearTestHistory(): ResponseResult<JsonObject>
}
