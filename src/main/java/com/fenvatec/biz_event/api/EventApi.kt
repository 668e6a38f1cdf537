/*
 * Declares three Retrofit suspend calls for free codes. One fetches the list using the user id,
 * guid and app name as query parameters. The other two receive or activate a single code by
 * posting its id. Each reply is wrapped in ResponseResult.
 */
package com.fenvatec.biz_event.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.VipExpire
import com.fenvatec.biz_event.model.FreeCode
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EventApi {

    @GET("user/home/getCouponList")
    suspend fun getFreeCodes(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String,
    ): ResponseResult<List<FreeCode>>

    @POST("user/home/receiveCoupon")
    @FormUrlEncoded
    suspend fun receiveFreeCode(
        @Field("couponId") id: Int,
    ): ResponseResult<JsonObject>

    @POST("user/home/activeCoupon")
    @FormUrlEncoded
    suspend fun activeFreeCode(
        @Field("couponId") id: Int,
    ): ResponseResult<VipExpire>

}
