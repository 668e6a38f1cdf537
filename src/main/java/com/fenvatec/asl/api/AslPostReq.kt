/*
 * Builds one shared HiRestful client, on first use of the object, against a fixed base URL with a
 * business interceptor and an HTTP-code interceptor. create then turns service interfaces into
 * callable implementations through that client.
 */
package com.fenvatec.asl.api

import com.fenvatec.biz_base.http.BizHttpInterceptor
import com.fenvatec.biz_base.http.HttpCodeInterceptor
import com.fenvatec.biz_base.http.RetrofitCallFactory
import com.fenvatec.lib_common.restful.HiRestful

import kotlin.jvm.JvmStatic

object AslPostReq {
    private val baseUrl = "https://api.example/api/"
    private var hiRestful: HiRestful? = null

    /**
     * The object's init runs once, before any create call, so both interceptors are in place for
     * every service it creates.
     */
    init {
        hiRestful = baseUrl.let {
            HiRestful(
                it, RetrofitCallFactory(baseUrl)
            )
        }
        hiRestful?.addInterceptor(BizHttpInterceptor())
        hiRestful?.addInterceptor(HttpCodeInterceptor())
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T {
        return hiRestful!!.create(service)
    }
}
