/*
 * Declares multipart POST endpoints as Retrofit suspend functions for reporting content,
 * publishing a post, and appealing a report. Each returns ResponseResult wrapping a JsonObject.
 * Every text field is passed as its own prebuilt part, and images are passed as a list of parts
 * that Retrofit sends as separate parts.
 */
package com.fenvatec.asl.api

import com.fenvatec.biz_base.model.common.ResponseResult

import kotlinx.serialization.json.JsonObject

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HelpApi {
    //举报
    @Multipart
    @POST("hklsq/report/addbatch")
    suspend fun addReportBatch(
        @Part table:MultipartBody.Part,
        @Part tableId:MultipartBody.Part,
        @Part reason:MultipartBody.Part,
        @Part describe:MultipartBody.Part,
        @Part imagesPart: MutableList<MultipartBody.Part>
    ): ResponseResult<JsonObject>

    //发布动态
    @Multipart
    @POST("hklsq/trend/addbatch")
    suspend fun addBatch(
        @Part problemPart:MultipartBody.Part,
        @Part imagesPart: MutableList<MultipartBody.Part>
    ): ResponseResult<JsonObject>

    //上诉封号
    @Multipart
    @POST("hklsq/report/reviewbatch")
    suspend fun addAppealbatch(
        @Part report_id:MultipartBody.Part,
        @Part remark:MultipartBody.Part,
        @Part imagesPart: MutableList<MultipartBody.Part>
    ): ResponseResult<JsonObject>
}
