/*
 * Declares the login module's HTTP endpoints as Retrofit suspend functions. Each one sends its
 * arguments as a form-encoded POST body and returns the server's reply wrapped in ResponseResult.
 * Seven of the methods post to the same user/login path and differ only in the fields they send.
 * The type value and the field set are therefore what tell the server which login flow is meant.
 * The verification-code, experimental-code and password-reset calls use their own paths. Every
 * method suspends, so callers must run it inside a coroutine, and Retrofit builds the
 * implementation at runtime.
 */
package com.fenvatec.biz_login.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_login.model.UserReset
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * In aliOnePassLogin the token argument goes out under the form key code, and in experimentalCode
 * the userName argument goes out under phone. The Kotlin parameter name is therefore not always
 * the field the server receives. hwCodeLogin sends soleCode and leaves out channelName, unlike the
 * other user/login calls. forgetPwd and forgetPwdNew share user/forgotPwd, and only forgetPwd adds
 * verifyCode.
 */
interface LoginApi {

    //visitor login
    @POST("user/login")
    @FormUrlEncoded
    suspend fun visitorLogin(
        @Field("source") source : String,
        @Field("type") type : Int,
        @Field("soleCode") soleCode : String,
        @Field("channelName") channelName : String,
    ): ResponseResult<UserInfo>

    //send message code
    @POST("user/verifyCode")
    @FormUrlEncoded
    suspend fun sendCode(
        @Field("validate") validate: String,
        @Field("phone") phone: String,
    ): ResponseResult<JsonObject>

    //account Login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun accountLogin(
        @Field("source") source: String,
        @Field("type") type: Int,
        @Field("userName") userName: String,
        @Field("passWord") passWord: String,
        @Field("channelName") channelName: String,
    ): ResponseResult<UserInfo>

    //code Login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun codeLogin(
        @Field("source") source: String,
        @Field("type") type: Int,
        @Field("userName") userName: String,
        @Field("verifyCode") verifyCode: String,
        @Field("channelName") channelName: String,
    ): ResponseResult<UserInfo>


    //alione pass login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun aliOnePassLogin(
        @Field("code") token: String,
        @Field("source") source: String,
        @Field("type") type: Int,
        @Field("channelName") channelName: String,
    ): ResponseResult<UserInfo>

    //wx one pass login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun wxOnePassLogin(
        @Field("code") code : String,
        @Field("type") type : Int,
        @Field("source") source : String,
        @Field("channelName") channelName : String,
    ): ResponseResult<UserInfo>

    //hw one pass login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun hwLogin(
        @Field("source") source: String,
        @Field("type") type: Int,
        @Field("code") code: String,
        @Field("channelName") channelName: String,
    ): ResponseResult<UserInfo>

    //hua wei code Login
    @FormUrlEncoded
    @POST("user/login")
    suspend fun hwCodeLogin(
        @Field("soleCode") soleCode: String,
        @Field("type") type: Int,
        @Field("userName") userName: String,
        @Field("verifyCode") verifyCode: String,
        @Field("source") source: String,
    ): ResponseResult<UserInfo>

    //experimental code Login
    @POST("user/experimentalCode")
    @FormUrlEncoded
    suspend fun experimentalCode(
        @Field("phone") userName: String,
        @Field("verifyCode") verifyCode: String,
    ): ResponseResult<JsonObject>

    //重置密码提交密码
    @POST("user/forgotPwd")
    @FormUrlEncoded
    suspend fun forgetPwd(
        @Field("passWord") passWord: String,
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
    ): ResponseResult<UserReset>

    //登陆忘记密码
    @POST("user/forgotPwd")
    @FormUrlEncoded
    suspend fun forgetPwdNew(
        @Field("passWord") passWord: String,
        @Field("phone") phone: String,
    ): ResponseResult<UserReset>


}
