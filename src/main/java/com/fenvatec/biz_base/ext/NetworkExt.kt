/*
 * Supplies the one OkHttp client and the one Json configuration that the network layers share,
 * plus a coroutine wrapper for requests. The client carries an interceptor that rewrites requests
 * for .example hosts to a test server when one is configured, and records the intended host in a
 * header. apiCall moves a request onto the IO dispatcher and converts anything thrown into an
 * error result.
 */
package com.fenvatec.biz_base.ext

import androidx.preference.PreferenceManager
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.AppContext
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Java system property naming the base URL of a local test server, e.g. http://127.0.0.1:8080
 */
const val SERVER_PROPERTY = "app.server"

/**
 * Key in the default SharedPreferences with the same meaning, used when the property is not set.
 */
const val SERVER_PREFERENCE = "server_url"

/**
 * Header that carries the host a request was meant for after it has been sent to the test server
 * (paths repeat across hosts, so the server tells them apart by it).
 */
const val ORIGINAL_HOST_HEADER = "X-Orig-Host"

/**
 * Sends every request for a host ending in ".example" to the configured test server (see
 * [SERVER_PROPERTY] / [SERVER_PREFERENCE]); with neither set, requests go out unchanged.
 */
class ServerRedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        // Other hosts pass through untouched, whatever server is configured.
        if (!url.host.endsWith(".example")) return chain.proceed(request)
        // The server is looked up on every request, so changing the property or preference takes
        // effect without rebuilding the client.
        val base = configuredServer() ?: return chain.proceed(request)
        // Trailing slashes are dropped so joining with the request path, which always begins with
        // a slash, gives no double slash: a base path /mock/ with request /v1/list becomes
        // /mock/v1/list, and a base path of / adds nothing.
        val prefix = base.encodedPath.trimEnd('/')
        // newBuilder keeps the query and fragment; only scheme, host, port and path change.
        val target = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath(prefix + url.encodedPath)
            .build()
        return chain.proceed(
            request.newBuilder()
                .url(target)
                .header(ORIGINAL_HOST_HEADER, url.host)
                .build()
        )
    }

    private fun configuredServer(): HttpUrl? {
        // The system property wins over the preference; a blank value in either counts as unset,
        // and any exception while reading preferences counts as unset too.
        val value = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: try {
                PreferenceManager.getDefaultSharedPreferences(AppContext)
                    .getString(SERVER_PREFERENCE, null)?.takeIf { it.isNotBlank() }
            } catch (e: Exception) {
                null
            }
            ?: return null
        val url = value.trim().toHttpUrlOrNull()
        // An unparsable value is logged on each request and the request goes out unchanged.
        if (url == null) LogUtil.e("ServerRedirect", "bad server url: $value")
        return url
    }
}

/**
 * The OkHttp client that every Retrofit builder (and the RxJava, HiRestful and Glide stacks) shares.
 */
@get:JvmName("defaultClientProp")
val defaultClient: OkHttpClient by lazy {
    // Built on first use; Kotlin's lazy is synchronized by default, so every caller shares the
    // same instance.
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(ServerRedirectInterceptor())
        .build()
}

/**
 * Java callers reach the property through this function; the getter's JvmName keeps the two from
 * clashing.
 */
fun getDefaultClient(): OkHttpClient = defaultClient

/**
 * The kotlinx Json used by every Retrofit converter and by screens passing models as strings.
 */
@get:JvmName("defaultJsonProp")
val defaultJson: Json by lazy {
    // ignoreUnknownKeys skips fields the models lack. coerceInputValues turns nulls and unknown
    // enum values into property defaults. With explicitNulls false, null properties are left out
    // when encoding, and missing nullable fields read as null.
    Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }
}

fun getDefaultJson(): Json = defaultJson

/**
 * Runs a request on the IO dispatcher; any failure is logged and turned into an error response,
 * so failures never propagate out of apiCall: callers inspect the returned result.
 */
suspend inline fun <T> apiCall(crossinline block: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
    withContext(Dispatchers.IO) {
        // The catch takes every Throwable, so callers always get a result back instead of an
        // exception.
        try {
            block()
        } catch (e: Throwable) {
            LogUtil.e("ApiCaller", "request error", e)
            ApiException.build(e).toResponse()
        }
    }
