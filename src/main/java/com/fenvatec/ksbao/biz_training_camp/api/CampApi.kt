/*
 * Declares Retrofit POST calls for training-camp data; all are suspend functions, so they must be
 * called from a coroutine, and each wraps its body in ResponseResult.
 */
package com.fenvatec.ksbao.biz_training_camp.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.ksbao.biz_training_camp.model.CampData
import com.fenvatec.ksbao.biz_training_camp.model.CampInfo
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CampApi {
    @POST("trainingCamp/getInfo")
    suspend fun getInfo(): ResponseResult<CampData>

    @POST("trainingCamp/getTrainingCampActive")
    suspend fun getTrainingCampActive(): ResponseResult<List<CampInfo>>

    /**
     * Sends activeId as a form-encoded body field; the reply is kept as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("trainingCamp/joinTrainingCamp")
    suspend fun joinTrainingCamp(@Field("activeId") activeId: Int): ResponseResult<JsonObject>
}
