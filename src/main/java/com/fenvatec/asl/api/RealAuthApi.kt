package com.fenvatec.asl.api

import com.fenvatec.asl.bean.AiResult
import com.fenvatec.asl.bean.CertificationInfo
import com.fenvatec.asl.bean.Occupation
import com.fenvatec.biz_base.base.BaseBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Real-name certification (and the AI assistant's message), through [RealAuthReq], relative to
 * https://api.example/api/. Writes are form POSTs, since the client's RequestInterceptor keeps
 * only form and multipart bodies.
 */
interface RealAuthApi {

    /** Certify (or change the certification): userID, guid, appEName, name, sex, papers_type, papers_number. */
    @FormUrlEncoded
    @POST("hklsq/certification/add")
    fun add(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /** The stored certification: userID, guid, appEName. */
    @GET("hklsq/certification/info")
    fun getCertificationInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<CertificationInfo>>

    /** Occupations to choose from: userID, guid, appEName. */
    @GET("hklsq/certification/occupations")
    fun getOccupations(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<List<Occupation>>>

    /** userID, guid, appEName, occupation. */
    @FormUrlEncoded
    @POST("hklsq/certification/updateOccupation")
    fun updateOccupation(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /** userID, guid, appEName, area, address. */
    @FormUrlEncoded
    @POST("hklsq/certification/updateAddress")
    fun updateAddress(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /** One message to the AI assistant: userID, guid, msg, theme. On the AI host. */
    @FormUrlEncoded
    @POST("https://ai-api.example/api/aiUserMessage/sendNew")
    fun sendNew(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<AiResult>>
}
