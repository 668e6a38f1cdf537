/*
 * Retrofit service with two suspend GET calls that share the same three query parameters; each
 * returns the server's ResponseResult envelope around its typed page.
 */
package com.fenvatec.biz_search.api

import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_search.model.SearchKnowledge
import com.fenvatec.biz_search.model.SearchQuestion
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索服务：按关键词分页查找试题和知识点（页码从1开始，每页30条）。
 */
interface SearchApi {

    @GET("search/searchQuestions")
    suspend fun searchQuestions(
        @Query("appEName") appEName: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): ResponseResult<SearchQuestion>

    /**
     * Takes the same parameters as searchQuestions; only the path and the result type differ.
     */
    @GET("search/searchKnowledges")
    suspend fun searchKnowledges(
        @Query("appEName") appEName: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): ResponseResult<SearchKnowledge>
}
