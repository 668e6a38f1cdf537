/*
 * Declares suspend Retrofit calls that POST form-encoded fields to the test bank and return
 * ResponseResult wrappers; two of the calls share one endpoint.
 */
package com.fenvatec.interdefend.net

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.interdefend.bean.ChapterDetails
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnswerApi {
    @FormUrlEncoded
    @POST("testBank/getChapterDetails")
    suspend fun getChapterDetails(
        @Field("cptID") cptId: Int,
        @Field("type") type: Int = 8,
        @Field("needIds") needIds: Int = 1
    ): ResponseResult<ChapterDetails>

    /**
     * Uses the same endpoint as getChapterDetails, but sends needIds 0 by default, plus AllTestID
     * and ChildTableID to pick out one question.
     */
    @FormUrlEncoded
    @POST("testBank/getChapterDetails")
    suspend fun getTestItem(
        @Field("cptID") cptId: Int,
        @Field("AllTestID") testId: Int,
        @Field("ChildTableID") childId: Int,
        @Field("needIds") needIds: Int = 0
    ): ResponseResult<ChapterDetails>

    /**
     * Each map entry is sent as one form field under its key.
     */
    @FormUrlEncoded
    @POST("testBank/saveTestHistory")
    suspend fun saveTestHistory(
        @FieldMap fields: MutableMap<String, Any?>
    ): ResponseResult<String>
}
