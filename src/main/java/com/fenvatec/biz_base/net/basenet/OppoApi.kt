/*
 * Declares a form-encoded POST to popularize/oppo that sends the IMEI and four integer fields and
 * decodes the reply as a ResponseResult of String.
 */
package com.fenvatec.biz_base.net.basenet

import com.fenvatec.biz_base.model.common.ResponseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OppoApi {
    @FormUrlEncoded
    @POST("popularize/oppo")
    suspend fun oppo(
        @Field("imei") imei: String?,
        @Field("dataType") dataType: Int,
        @Field("channel") channel: Int,
        @Field("type") type: Int,
        @Field("ascribeType") ascribeType: Int
    ): ResponseResult<String>
}
