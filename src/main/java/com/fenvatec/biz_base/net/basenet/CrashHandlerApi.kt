/*
 * Declares a Retrofit endpoint that posts a client error report as form fields.
 */
package com.fenvatec.biz_base.net.basenet

import com.fenvatec.biz_base.model.common.ResponseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CrashHandlerApi {

    @FormUrlEncoded
    @POST("api/v2/zyhs/frontend")
    suspend fun frontend(
        @Field("client_type") clientType: String?,
        @Field("detail") detail: String?,
        @Field("version") version: String?,
        @Field("bug_type") bugType: String?
    ): ResponseResult<Any>

}
