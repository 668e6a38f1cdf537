/*
 * Holds a lambda that builds a new Retrofit instance each time it is invoked, using the shared
 * default OkHttp client and JSON settings, and returns a VipApi implementation.
 */
package com.fenvatec.biz_answer.viewmodel

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_vip.api.VipApi

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

val vipApiRetrofitFactory = {
    Retrofit.Builder()
        .baseUrl("https://vip-api.example/api/")
        .client(defaultClient)
        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(VipApi::class.java)
}
