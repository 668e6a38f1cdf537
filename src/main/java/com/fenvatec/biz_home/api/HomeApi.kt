/*
 * Declares the Retrofit endpoints the home module calls, all as suspend functions returning
 * ResponseResult with a typed payload. Read calls are GETs that identify the caller through
 * userID, guid and appEName query parameters. Write calls are form-encoded POSTs that send their
 * arguments as body fields, and two POSTs take no arguments at all.
 */
package com.fenvatec.biz_home.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.VipExpire
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_event.model.FreeCode
import com.fenvatec.biz_home.model.Banner
import com.fenvatec.biz_home.model.CptData
import com.fenvatec.biz_home.model.UserAgreementDate

import kotlinx.serialization.json.JsonObject

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    @GET("user/home/getBannerList")
    suspend fun getBanner(
        @Query("userID")
        userID: String,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<Banner>>

    /**
     * Unlike getBanner and getCptDataNew, this method takes userID as an Int, as getKnowledgeCpt
     * does, so callers must pass the matching type.
     */
    @GET("user/home/getCouponList")
    suspend fun getFreeCodes(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<FreeCode>>

    @FormUrlEncoded
    @POST("user/home/activeCoupon")
    suspend fun activeFreeCode(
        @Field("couponId")
        id: Int
    ): ResponseResult<VipExpire>

    @FormUrlEncoded
    @POST("user/home/receiveCoupon")
    suspend fun receiveFreeCode(
        @Field("couponId")
        id: Int
    ): ResponseResult<JsonObject>

    @GET("testBank/cptList")
    suspend fun getCptDataNew(
        @Query("userID")
        userID: String,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<CptData>

    @GET("testBank/getKnowledgeCptCompress")
    suspend fun getKnowledgeCpt(
        @Query("userID")
        userID: Int,
        @Query("guid")
        guid: String,
        @Query("appEName")
        appEName: String
    ): ResponseResult<List<KnowledgeSection>>

    @POST("user/home/protocolUpdateDate")
    suspend fun getUserAgreementDate(): ResponseResult<UserAgreementDate>

    /**
     * Sends the purchase details as five form fields, and every one must be supplied because none
     * has a default.
     */
    @FormUrlEncoded
    @POST("user/pay/payRetroactively")
    suspend fun payRetroactively(
        @Field("productId") productId: String,
        @Field("accountFlag") accountFlag: Int,
        @Field("purchaseToken") purchaseToken: String,
        @Field("outTradeNo") outTradeNo: String,
        @Field("orderId") orderId: String
    ): ResponseResult<JsonObject>

    @POST("user/updateOnlineTime")
    suspend fun updateOnlineTime(): ResponseResult<JsonObject>

    @FormUrlEncoded
    @POST("testBank/redoCptTest")
    suspend fun redoCptTest(
        @Field("cptID")
        cptId: Int
    ): ResponseResult<JsonObject>

}
