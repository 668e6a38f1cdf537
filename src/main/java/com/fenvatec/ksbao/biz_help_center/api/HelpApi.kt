/*
 * Declares the help center's Retrofit endpoints as suspend calls, so they must be called from a
 * coroutine. The three GET endpoints identify the caller through the userID, guid and appEName
 * query parameters. The feedback upload instead sends all of its data as multipart parts. Every
 * response is wrapped in ResponseResult.
 */
package com.fenvatec.ksbao.biz_help_center.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.ksbao.biz_help_center.model.FeedbackHistoryData
import com.fenvatec.ksbao.biz_help_center.model.QaData
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HelpApi {
    @GET("user/myPage/FAQsSearch")
    suspend fun searchFQA(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String,
        @Query("keyword")
        keyword: String
    ): ResponseResult<List<QaData>>

    @GET("user/pay/paymentFAQs")
    suspend fun getPaymentFQAs(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<QaData>>

    @GET("user/myPage/feedbackHistory")
    suspend fun getFeedbackHistory(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<FeedbackHistoryData>>

    /**
     * Retrofit writes problemPart first and then each element of imagesPart as a separate part, so
     * an empty list sends only problemPart.
     */
    @Multipart
    @POST("user/myPage/feedback")
    suspend fun sendFeedback(
        @Part problemPart: MultipartBody.Part,
        @Part imagesPart: List<MultipartBody.Part>
    ): ResponseResult<JsonObject>

}
