/*
 * Declares the Retrofit GET call that fetches a user's random-test rule configuration by userID,
 * guid and app name, wrapped in a ResponseResult.
 */
package com.fenvatec.biz_random.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_random.bean.RuleCfg

import retrofit2.http.GET
import retrofit2.http.Query

interface RuleApi {
    @GET("testBank/getRandomCfg")
    suspend fun getRuleCfg(
        @Query("userID") userID: Int,
        @Query("guid") guid: String?,
        @Query("appEName") appEName: String?
    ): ResponseResult<RuleCfg>
}
