/*
 * Declares the Retrofit endpoints for buying VIP. A GET lists the packages, with the user id, guid
 * and app name sent as query parameters. A form-encoded POST pays for a package from the account
 * balance.
 */
package com.fenvatec.biz_vip.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_vip.model.PayVipData
import com.fenvatec.biz_vip.model.VipSkuData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VipApi {

    /**
     * 获取VIP套餐列表
     */
    @GET("user/pay/getVipPrice")
    suspend fun getVipPrice(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<List<VipSkuData>>

    /**
     * 使用余额购买会员
     * @param vipId 会员套餐id
     * @param type 购买类型
     */
    @FormUrlEncoded
    @POST("pay/virtualCoinPay")
    suspend fun virtualCoinPay(
        @Field("vipId") vipId: Int,
        @Field("type") type: Int
    ): ResponseResult<PayVipData>

}
