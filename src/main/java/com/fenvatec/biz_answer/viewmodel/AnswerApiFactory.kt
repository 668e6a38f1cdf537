package com.fenvatec.biz_answer.viewmodel

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_answer.api.AnswerApi
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/** Builds the answer module's Retrofit API. */
internal val AnswerApiFactory: () -> AnswerApi = {
    Retrofit.Builder()
        .baseUrl("https://exam-api.example/api/")
        .client(defaultClient)
        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(AnswerApi::class.java)
}
