/*
 * Declares the knowledge-bank HTTP endpoints as a Retrofit interface whose suspend functions must
 * be called from a coroutine, and each returns the server's ResponseResult wrapper. Read calls are
 * GET requests that identify the caller through the userID, guid and appEName query parameters.
 * Write calls (favourites and saving an item) are form-encoded POSTs that send only item fields.
 */
package com.fenvatec.biz_knowledge.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.fav.FavData
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_knowledge.viewmodel.ChapterDetails
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KnowledgeApi {
    @GET("testBank/getKnowledge")
    suspend fun getKnowledgeContent(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String,
        @Query("ID") ID: Int
    ): ResponseResult<Knowledge>

    @GET("testBank/getKnowledgeCptByCptId")
    suspend fun getKnowledgeSection(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String,
        @Query("CptID") CptID: Int
    ): ResponseResult<KnowledgeSection>

    @GET("testBank/testFavList")
    suspend fun getFavData(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String
    ): ResponseResult<FavData>

    /**
     * isFav is sent as an integer form field, not a boolean.
     */
    @FormUrlEncoded
    @POST("testBank/saveKnowledgeFav")
    suspend fun addFav(
        @Field("knowledgeID") knowledgeID: Int,
        @Field("isFav") isFav: Int
    ): ResponseResult<JsonObject>

    /**
     * The Kotlin parameter is named knowledgeID, but it is sent as the form field ids and is typed
     * as a String, so any formatting of the ids is up to the caller.
     */
    @FormUrlEncoded
    @POST("testBank/deleteKnowledge")
    suspend fun removeFav(@Field("ids") knowledgeID: String): ResponseResult<JsonObject>

    /**
     * needIds defaults to 1, so callers that omit it still send needIds=1.
     */
    @GET("testBank/getChapterDetails")
    suspend fun getChapterDetails(
        @Query("userID") userID: Int,
        @Query("guid") guid: String,
        @Query("appEName") appEName: String,
        @Query("cptID") cptID: Int,
        @Query("knowledgeId") knowledgeID: Int,
        @Query("needIds") needIds: Int = 1
    ): ResponseResult<ChapterDetails>

    @FormUrlEncoded
    @POST("testBank/saveKnowledge")
    suspend fun saveKnowledge(
        @Field("KnowledgeID") KnowledgeID: Int
    ): ResponseResult<JsonObject>
}
