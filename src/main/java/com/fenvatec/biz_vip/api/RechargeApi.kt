/*
 * Declares the Retrofit endpoints for topping up the account balance. The suspend calls read price
 * packages and account details, create a recharge order, and resubmit a Google purchase to the
 * server. Each call returns the server's ResponseResult envelope. The calls marked FormUrlEncoded
 * send their arguments as URL-encoded form fields.
 */
package com.fenvatec.biz_vip.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_vip.model.CoinSkuData
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.OrderData
import com.fenvatec.biz_vip.model.VipInfoData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All methods are suspend functions, so they must be called from a coroutine. Retrofit builds the
 * implementation, and the interface holds no state of its own.
 */
interface RechargeApi {
    /**
     * 获取余额套餐列表
     */
    @POST("user/pay/getRechargePrice")
    suspend fun getRechargePrice(): ResponseResult<List<CoinSkuData>>

    /**
     * 获取用户vip信息
     */
    @GET("user/pay/getVipInfo")
    suspend fun getVipInfo(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<VipInfoData?>

    /**
     * 获取学员信息
     */
    @POST("user/myPage/learnerInfo")
    suspend fun getLearnerInfo(): ResponseResult<LearnerInfo>

    /**
     * 新充值接口 rechargeNew
     */
    @FormUrlEncoded
    @POST("user/pay/rechargeNew")
    suspend fun createOrder(
        @Field("rechargePriceId") skuId: Int,
        @Field("payMode") payMode: String,
        @Field("version") version: Int
    ): ResponseResult<OrderData>

    /**
     * 谷歌补支付操作
     * [purchaseToken]支付凭证Token（必传）
     * [outTradeNo]我们自己的订单号（必传）
     * [orderId]谷歌返回订单id（必传）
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

    /**
     * Maps each payment channel to the string the server expects. Pass mode, not the enum name, as
     * createOrder's payMode.
     */
    enum class PayMode(val mode: String) {
        ALIPAY("zfb"), //支付宝
        WECHAT("wx"), //微信
        HWPAY("huawei") //华为支付
    }
}
