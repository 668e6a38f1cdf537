/*
 * Retrofit suspend calls for the coin balance and its history, each a POST with no body.
 */
package com.fenvatec.ksbao.biz_account.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.ksbao.biz_account.model.CoinCount
import com.fenvatec.ksbao.biz_account.model.CoinRecData
import retrofit2.http.POST

interface CoinApi {

    @POST("user/pay/getCoinNum")
    suspend fun getCoinNum() : ResponseResult<CoinCount>

    /**
     * The reply wraps a CoinRecData covering both recharge and payment records.
     */
    @POST("user/pay/rechargeAndPayInfo")
    suspend fun coinHistory() : ResponseResult<CoinRecData>
}
