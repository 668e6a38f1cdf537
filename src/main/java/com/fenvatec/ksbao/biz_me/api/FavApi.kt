package com.fenvatec.ksbao.biz_me.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.fav.FavData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 收藏
 */
interface FavApi {
    // 试题收藏
    @GET("testBank/testFavList")
    suspend fun getFav(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<FavData>

    // 我的笔记
    @GET("testBank/testNoteList")
    suspend fun getNote(
        @Query("userID") userID: Int, @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<FavData>

    // 错题
    @GET(value = "testBank/errorTestList")
    suspend fun getError(
        @Query("userID") userID: String,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<FavData>

    // 取消试题收藏 1：错题，2：我的笔记，3：试题收藏
    @FormUrlEncoded
    @POST(value = "testBank/deleteTest")
    suspend fun removeTestFav(@Field("type") type: Int = 3, @Field("cptID") cptId: Int, @Field("testID") testId: Int, @Field("childID") childId: Int): ResponseResult<JsonObject>

    // 取消笔记收藏
    @FormUrlEncoded
    @POST(value = "testBank/deleteTest")
    suspend fun removeNote(@Field("type") type: Int = 2, @Field("cptID") cptId: Int, @Field("testID") testId: Int, @Field("childID") childId: Int): ResponseResult<JsonObject>

    // 取消错题收藏
    @FormUrlEncoded
    @POST(value = "testBank/deleteTest")
    suspend fun removeError(@Field("type") type: Int = 1, @Field("cptID") cptId: Int, @Field("testID") testId: Int, @Field("childID") childId: Int): ResponseResult<JsonObject>

    // 取消知识点收藏
    @FormUrlEncoded
    @POST(value = "testBank/deleteKnowledge")
    suspend fun removeKnowledgeFav(@Field("ids") ids: String): ResponseResult<JsonObject>

    // 删除所有收藏和笔记，错题
    @FormUrlEncoded
    @POST("testBank/deleteAllTest")
    suspend fun removeAllTest(@Field("type") type: Int): ResponseResult<JsonObject>
}
