/*
 * Turns any request failure into one exception with a numeric code and a display message, and into
 * a failed ResponseResult for callers that expect a reply.
 */
package com.fenvatec.biz_base.http.okhttp

import com.fenvatec.biz_base.model.common.ResponseResult
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求失败时的统一异常：把任意异常变成带错误码和提示的失败结果。
 * An HTTP error keeps its status code (so a 401 reply reaches the callers' logout check).
 */
class ApiException(val code: Int, val msg: String, cause: Throwable? = null) : Exception(msg, cause) {

    /**
     * The failure as a response, with the error code in both code and status.
     */
    fun <T> toResponse(): ResponseResult<T> = ResponseResult(code = code, status = code, msg = msg, data = null)

    /**
     * Codes from 1000 up lie outside the HTTP status range, so a caller can tell a local failure
     * from a server status.
     */
    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1003

        // Branches are tested top down: SocketTimeoutException, UnknownHostException and
        // ConnectException are IOExceptions, so they must stay above the plain IOException case or
        // they would lose their own message. An ApiException comes back as the same object, so
        // build can be applied twice.
        @JvmStatic
        fun build(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code(), httpMessage(e.code()), e)
            is SerializationException, is IllegalArgumentException, is com.google.gson.JsonParseException,
            is org.json.JSONException -> ApiException(PARSE_ERROR, "数据解析错误", e)
            is SocketTimeoutException -> ApiException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e)
            is UnknownHostException, is ConnectException -> ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e)
            is IOException -> ApiException(NETWORK_ERROR, "网络异常，请稍后重试", e)
            else -> ApiException(UNKNOWN, e.message ?: "未知错误", e)
        }

        // For example 503 gives the server message, and 418 gives the generic text with the code
        // in brackets.
        private fun httpMessage(code: Int): String = when (code) {
            401 -> "登录已失效，请重新登录"
            403 -> "没有权限访问"
            404 -> "请求的资源不存在"
            in 500..599 -> "服务器异常，请稍后重试"
            else -> "网络错误($code)"
        }
    }
}
