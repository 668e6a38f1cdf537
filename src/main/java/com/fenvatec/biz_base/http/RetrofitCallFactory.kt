/*
 * Adapts HiRestful calls to Retrofit. newCall wraps a HiRequest; execute or enqueue then builds a
 * Retrofit call chosen by HTTP method and body kind, runs it on the shared client, and parses the
 * raw text into a HiResponse through the HiConvert instance. Every endpoint returns a raw
 * ResponseBody, so Retrofit needs no converter. Asynchronous results and failures reach the
 * callback through one main-thread Handler shared by all factories.
 */
package com.fenvatec.biz_base.http

import android.os.Handler
import android.os.Looper
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.lib_common.restful.HiCall
import com.fenvatec.lib_common.restful.HiCallback
import com.fenvatec.lib_common.restful.HiConvert
import com.fenvatec.lib_common.restful.HiRequest
import com.fenvatec.lib_common.restful.HiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.io.IOException

/**
 * HiRestful's call factory: sends each [HiRequest] through Retrofit on the shared client and turns
 * the body into a [HiResponse] with [GsonConvert]. Callbacks of enqueue run on the main thread.
 */
class RetrofitCallFactory(baseUrl: String) : HiCall.Factory {

    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(defaultClient)
        .build()
        .create(ApiService::class.java)

    private val convert: HiConvert = GsonConvert()

    override fun newCall(request: HiRequest): HiCall<Any> = RetrofitCall(request)

    private inner class RetrofitCall<T>(private val request: HiRequest) : HiCall<T> {

        override fun execute(): HiResponse<T> {
            // Runs on the caller's thread; a network error, or a successful response with an empty
            // body, is thrown as IOException. A new Retrofit call is made each time, so the same
            // wrapper can run repeatedly.
            val response = createRealCall(request).execute()
            return parseResponse(response)
        }

        override fun enqueue(callback: HiCallback<T>) {
            createRealCall(request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Parse errors go to onFailed instead of escaping onResponse, and the return
                    // keeps onSuccess from also being posted.
                    val result = try {
                        parseResponse<T>(response)
                    } catch (e: Throwable) {
                        mainHandler.post { callback.onFailed(e) }
                        return
                    }
                    mainHandler.post { callback.onSuccess(result) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mainHandler.post { callback.onFailed(t) }
                }
            })
        }

        private fun createRealCall(request: HiRequest): Call<ResponseBody> {
            val url = request.endPointUrl()
            // Null headers or parameters become empty maps, since Retrofit's map parameters do not
            // accept null.
            val headers = request.headers ?: mutableMapOf()
            val parameters = request.parameters ?: mutableMapOf()
            if (request.httpMethod == HiRequest.METHOD.GET) {
                return apiService.get(headers, url, parameters)
            }
            val parts = request.parts
            return when {
                // Parts take priority over formPost: with any part present the request is
                // multipart, and each parameter becomes a text/plain part.
                !parts.isNullOrEmpty() -> {
                    val partMap = parameters.mapValues { it.value.toRequestBody(TEXT) }
                    apiService.postMultipart(headers, url, partMap, parts)
                }
                request.formPost -> apiService.post(headers, url, parameters)
                else -> {
                    // All values are strings, so a parameter page=2 is sent as {"page":"2"}.
                    val body = JSONObject(parameters as Map<*, *>).toString().toRequestBody(JSON)
                    apiService.postJson(headers, url, body)
                }
            }
        }

        private fun <T> parseResponse(response: Response<ResponseBody>): HiResponse<T> {
            // Reads the success body or, for an HTTP error, the error body as text; use closes it
            // either way.
            val rawData = (if (response.isSuccessful) response.body() else response.errorBody())
                ?.use { it.string() }
            if (rawData.isNullOrEmpty()) {
                // For example, a 502 with no body returns a HiResponse with code 502 and the
                // status message, without conversion, while a 200 with no body throws.
                if (!response.isSuccessful) {
                    return HiResponse<T>().apply {
                        code = response.code()
                        msg = response.message()
                    }
                }
                throw IOException("empty response body")
            }
            // Without a declared return type the text is converted as Any.
            val type = request.returnType ?: Any::class.java
            val result = convert.convert<T>(rawData, type)
            // An HTTP error whose body has no status keeps the HTTP code (e.g. 401).
            if (!response.isSuccessful && result.successful()) {
                result.code = response.code()
            }
            return result
        }
    }

    private interface ApiService {
        @GET
        fun get(
            @HeaderMap headers: MutableMap<String, String>,
            @Url url: String,
            @QueryMap params: MutableMap<String, String>
        ): Call<ResponseBody>

        @FormUrlEncoded
        @POST
        fun post(
            @HeaderMap headers: MutableMap<String, String>,
            @Url url: String,
            @FieldMap params: MutableMap<String, String>
        ): Call<ResponseBody>

        @POST
        fun postJson(
            @HeaderMap headers: MutableMap<String, String>,
            @Url url: String,
            @Body body: RequestBody
        ): Call<ResponseBody>

        @Multipart
        @POST
        fun postMultipart(
            @HeaderMap headers: MutableMap<String, String>,
            @Url url: String,
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>
        ): Call<ResponseBody>
    }

    companion object {
        /**
         * Media types for the text parts of multipart requests and for the JSON body built in
         * createRealCall.
         */
        private val TEXT = "text/plain".toMediaType()
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
