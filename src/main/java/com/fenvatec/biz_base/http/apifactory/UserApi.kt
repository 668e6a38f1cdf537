/*
 * Creates service proxies for the main API host from one HiRestful client, so every service shares
 * the same call factory and interceptors.
 */
package com.fenvatec.biz_base.http.apifactory

import com.fenvatec.biz_base.http.BizHttpInterceptor
import com.fenvatec.biz_base.http.HttpCodeInterceptor
import com.fenvatec.biz_base.http.RetrofitCallFactory
import com.fenvatec.lib_common.restful.HiRestful

/**
 * HiRestful services of the main API host; the user's guid, userID and appEName are added to
 * every request and a 401 reply logs out.
 */
object UserApi {
    private const val BASE_URL = "https://api.example/api/"

    /**
     * Built on the first create call, then reused by every later one.
     */
    private val hiRestful: HiRestful by lazy {
        HiRestful(BASE_URL, RetrofitCallFactory(BASE_URL)).apply {
            addInterceptor(BizHttpInterceptor())
            addInterceptor(HttpCodeInterceptor())
        }
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = hiRestful.create(service)
}
