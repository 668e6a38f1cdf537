/*
 * Declares Retrofit endpoints for a training camp; each call suspends and posts activeId as a
 * form-encoded field.
 */
package com.fenvatec.biz_checkin_camp.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_checkin_camp.model.RankingData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DetailsApi {
    @POST("trainingCamp/getRankList")
    @FormUrlEncoded
    suspend fun getRankList(@Field("activeId") activeId: Int): ResponseResult<RankingData>

    /**
     * The result arrives as a raw JsonObject, so callers must read its fields by key.
     */
    @POST("trainingCamp/getInfo")
    @FormUrlEncoded
    suspend fun getActiveInfo(@Field("activeId") activeId: Int): ResponseResult<JsonObject>
}
