/*
 * Declares the Retrofit endpoints for the question bank, favourites, notes, error sets, VIP
 * status, purchase restore and answer counts; Retrofit generates the implementation, and each
 * suspend call returns its decoded body wrapped in ResponseResult. The read calls identify the
 * user through userID, guid and appEName query parameters, while the write calls send form-encoded
 * fields or a map the caller builds. Three methods share testBank/getChapterDetails and two share
 * testBank/deleteTest, and they differ only in the parameters they send.
 */
package com.fenvatec.biz_answer.api

import com.fenvatec.biz_answer.model.ChapterDetails
import com.fenvatec.biz_answer.model.MockData
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.fav.FavData
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.VipInfoData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method must be called from a coroutine, and Retrofit reports a non-2xx status or a network
 * failure by throwing rather than by returning a ResponseResult.
 */
interface AnswerApi {

    /**
     * 模拟自测-获取一套试题
     */
    @GET("testBank/getRandomTest")
    suspend fun getMockData(
        @Query("userID") uid: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
    ): ResponseResult<MockData>


    /**
     * Only cptID narrows this chapter request, and needIds is sent as 1 unless the caller
     * overrides it.
     */
    @GET("testBank/getChapterDetails")
    suspend fun getChapterDetails(
        @Query("userID") uid: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
        @Query("cptID") cpid: Int,
        @Query("needIds") needIDs: Int = 1
    ): ResponseResult<ChapterDetails>

    /**
     * Hits the same endpoint as getChapterDetails but adds AllTestID and ChildTableID to target a
     * single item, defaults needIds to 0, and still decodes the response as ChapterDetails.
     */
    @GET("testBank/getChapterDetails")
    suspend fun getTestItem(
        @Query("userID") uid: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
        @Query("cptID") cpid: Int,
        @Query("AllTestID") testId: Int,
        @Query("ChildTableID") childId: Int,
        @Query("needIds") needIDs: Int = 0
    ): ResponseResult<ChapterDetails>

    /**
     * A positional call with five arguments binds to the first overload and fills needIds, because
     * Kotlin prefers the candidate that uses no default values, so pass knowledge_id by name to
     * reach this one.
     */
    @GET("testBank/getChapterDetails")
    suspend fun getChapterDetails(
        @Query("userID") uid: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
        @Query("cptID") cpid: Int,
        @Query("knowledgeId") knowledge_id: Int,
        @Query("needIds") need_ids: Int = 1
    ): ResponseResult<ChapterDetails>

    /**
     * Favourites, notes (getNote) and the error set (getError) all decode into the same FavData
     * type.
     */
    @GET("testBank/testFavList")
    suspend fun getFav(
        @Query("userID") userID: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
    ): ResponseResult<FavData>

    /**
     * 获取笔记
     */
    @GET("testBank/testNoteList")
    suspend fun getNote(
        @Query("userID") userID: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
    ): ResponseResult<FavData>

    /**
     * 保存答题的记录
     */
    @FormUrlEncoded
    @POST("testBank/saveTestHistory")
    suspend fun saveTestHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ResponseResult<JsonObject>

    /**
     * 保存笔记
     */
    @FormUrlEncoded
    @POST("testBank/saveTestNote")
    suspend fun saveTestNote(
        @Field("types") types: Int,
        @Field("cptID") cptID: Int,
        @Field("testID") testID: Int,
        @Field("childID") childID: Int,
        @Field("note") note: String
    ): ResponseResult<JsonObject>

    /**
     * 删除笔记
     */
    @FormUrlEncoded
    @POST("testBank/deleteTest")
    suspend fun removeNote(
        @Field("type") type: Int = 2,
        @Field("cptID") cptID: Int,
        @Field("testID") testID: Int,
        @Field("childID") childID: Int
    ): ResponseResult<JsonObject>

    /**
     * 保存收藏
     */
    @FormUrlEncoded
    @POST("testBank/saveTestFav")
    suspend fun saveTestFav(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ResponseResult<JsonObject>

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("testBank/deleteTest")
    suspend fun removeTestFav(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ResponseResult<JsonObject>

    /**
     * 获取错题集
     */
    @GET("testBank/errorTestList")
    suspend fun getError(
        @Query("userID") userID: String,
        @Query("guid") guid: String,
        @Query("appEName") appName: String,
    ): ResponseResult<FavData>

    /**
     * Unlike the testBank reads, this call sends userID as an Int.
     */
    @GET("user/pay/getVipInfo")
    suspend fun getVipInfo(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String,
    ): ResponseResult<VipInfoData>

    /**
     * This POST carries no fields or query parameters, so any identification of the learner has to
     * come from outside this declaration.
     */
    @POST("user/myPage/learnerInfo")
    suspend fun getLearnerInfo(): ResponseResult<LearnerInfo>

    /**
     * The value passed as googlePurchaseRecord is sent under the form field name orderId.
     */
    @FormUrlEncoded
    @POST("user/pay/payRetroactively")
    suspend fun payRetroactively(
        @Field("productId") productId: String,
        @Field("accountFlag") accountFlag: Int,
        @Field("purchaseToken") purchaseToken: String,
        @Field("outTradeNo") outTradeNo: String,
        @Field("orderId") googlePurchaseRecord: String
    ): ResponseResult<JsonObject>

    /**
     * isDel defaults to 0, so callers pass it only when they want a non-zero value.
     */
    @FormUrlEncoded
    @POST("studyReport/saveAnswerNum")
    suspend fun saveAnswerNum(
        @Field("knowledgeId") knowledgeId: Int,
        @Field("cptId") cptId: Int,
        @Field("isDel") isDel: Int = 0,
    ): ResponseResult<JsonObject>

}
