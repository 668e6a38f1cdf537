/*
 * Declares the suspend Retrofit endpoints for account actions: logout, verification codes, account
 * deletion, binding or changing a phone, and setting or changing a password. Each call returns a
 * ResponseResult that wraps a raw JSON object, so callers read its status fields instead of a
 * typed body.
 */
package com.fenvatec.ksbao.biz_settings.api

import com.fenvatec.biz_base.model.common.ResponseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountApi {

    @POST("user/myPage/exitLogin")
    suspend fun logout():
            ResponseResult<kotlinx.serialization.json.JsonObject>

    @FormUrlEncoded
    @POST("user/verifyCode")
    suspend fun sendCode(
        @Field("phone") phone: String,
        @Field("validate") validate: String
    ): ResponseResult<kotlinx.serialization.json.JsonObject>


    @FormUrlEncoded
    @POST("user/myPage/logoutUser")
    suspend fun deleteAccount(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): ResponseResult<kotlinx.serialization.json.JsonObject>

    /**
     * setPhone and changePhone post to the same path; only the default type field (1 here, 2
     * below) tells the server which one is meant.
     */
    @FormUrlEncoded
    @POST("user/myPage/changePhone")
    suspend fun setPhone(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("type") type: Int = 1
    ): ResponseResult<kotlinx.serialization.json.JsonObject>

    @FormUrlEncoded
    @POST("user/myPage/changePhone")
    suspend fun changePhone(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("type") type: Int = 2
    ): ResponseResult<kotlinx.serialization.json.JsonObject>

    /**
     * Like the phone pair, both password calls share one path and differ by type; type 1 sends no
     * old password.
     */
    @FormUrlEncoded
    @POST("user/myPage/setPwd")
    suspend fun setPassword(
        @Field("newPwd") newPassword: String,
        @Field("type") type: Int = 1
    ): ResponseResult<kotlinx.serialization.json.JsonObject>

    @FormUrlEncoded
    @POST("user/myPage/setPwd")
    suspend fun changePassword(
        @Field("newPwd") newPassword: String,
        @Field("oldPwd") oldPassword: String,
        @Field("type") type: Int = 2
    ): ResponseResult<kotlinx.serialization.json.JsonObject>
}
