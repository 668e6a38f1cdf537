/*
 * Declares one Retrofit endpoint that sends an activation code as a form field and returns the
 * resulting VIP expiry in the ResponseResult envelope.
 */
package com.fenvatec.biz_vip.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.VipExpire
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RedeemApi {

    /**
     * 激活码兑换
     */
    @FormUrlEncoded
    @POST("user/pay/activeCode")
    suspend fun activeCode(
        @Field("code") code: String
    ): ResponseResult<VipExpire>
}
