/*
 * Builds one shared HTTP client for the card service base URL with two interceptors, and hands out
 * service implementations from it.
 */
package com.fenvatec.biz_answer.answercardcomputer.api

import com.fenvatec.biz_base.http.BizHttpInterceptor
import com.fenvatec.biz_base.http.HttpCodeInterceptor
import com.fenvatec.biz_base.http.RetrofitCallFactory
import com.fenvatec.lib_common.restful.HiRestful

object TestApi {

    private val baseUrl = "https://cards.example/card/"

    /**
     * Created once, when the object is first used, so every service returned by create shares this
     * instance and its interceptors.
     */
    private val hiRestful = HiRestful(
        baseUrl,
        RetrofitCallFactory(baseUrl)
    ).apply {
        addInterceptor(BizHttpInterceptor())
        addInterceptor(HttpCodeInterceptor())
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T {
        // Delegates to the HiRestful instance.
        return hiRestful.create(service)
    }

}
