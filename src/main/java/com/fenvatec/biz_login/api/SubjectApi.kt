/*
 * Declares Retrofit suspend endpoints for subjects: a GET that reads the subject list with userID
 * and guid as query parameters, and a form-encoded POST that saves a chosen subject.
 */
package com.fenvatec.biz_login.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_login.model.SubjectClass
import com.fenvatec.biz_login.model.SubjectInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * saveAppId sends the numeric id together with both names and returns a single SubjectInfo.
 */
interface SubjectApi {
    //subject list new
    @GET("user/home/getAppList")
    suspend fun getSubjectsNew(
        @Query("userID") userID: String,
        @Query("guid") guid: String,
    ): ResponseResult<List<SubjectClass>>

    //save subject id
    @POST("user/home/saveAppID")
    @FormUrlEncoded
    suspend fun saveAppId(
        @Field("appID") appId: Int,
        @Field("appEName") appEName: String,
        @Field("appCName") appCName: String,
    ): ResponseResult<SubjectInfo>
}
