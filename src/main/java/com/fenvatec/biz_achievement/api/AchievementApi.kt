/*
 * Declares a Retrofit call that loads a user's achievements, grouped by category, as a suspending
 * request.
 */
package com.fenvatec.biz_achievement.api

import com.fenvatec.biz_achievement.model.AchievementData
import com.fenvatec.biz_base.model.common.ResponseResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 用户成就相关接口
 */
interface AchievementApi {
    /**
     * All three arguments are sent as URL query parameters.
     */
    @GET("user/myPage/getUserAchievementList")
    suspend fun getAchievements(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<AchievementData>>
}
