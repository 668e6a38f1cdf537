/*
 * The headers, parameters and parts collections stay null until their first add, so readers must
 * allow null.
 */
package com.fenvatec.lib_common.restful

import okhttp3.MultipartBody
import java.lang.reflect.Type

/**
 * One request built by [MethodParser] from a service method and its arguments. The call factory
 * turns it into an HTTP request: [httpMethod] (GET = query parameters; POST = a form body when
 * [formPost], else JSON; with [parts], a multipart body of the parameters and parts), the URL from
 * [endPointUrl], [headers], and [returnType], the T of the method's HiCall<T>, for converting the
 * reply.
 */
open class HiRequest {

    @METHOD
    var httpMethod: Int = METHOD.GET

    var headers: MutableMap<String, String>? = null

    var parameters: MutableMap<String, String>? = null

    /**
     * File parts of a multipart POST (service parameters annotated with retrofit2.http.Part).
     */
    var parts: MutableList<MultipartBody.Part>? = null

    var domainUrl: String? = null

    var relativeUrl: String? = null

    var returnType: Type? = null

    /**
     * Defaults to true, so a POST sends a form body unless this is set to false.
     */
    var formPost: Boolean = true

    /**
     * The absolute URL: [relativeUrl] as is when it is absolute, else joined to [domainUrl].
     */
    fun endPointUrl(): String {
        val relative = relativeUrl ?: throw IllegalStateException("relative url must not be null")
        if (relative.startsWith("http://") || relative.startsWith("https://")) return relative
        // A null domainUrl counts as empty, so the relative path is returned unchanged.
        val domain = domainUrl ?: ""
        return when {
            // Exactly one slash joins the two parts: host/ with /v1 gives host/v1, and host with
            // v1 also gives host/v1.
            domain.endsWith("/") && relative.startsWith("/") -> domain + relative.substring(1)
            domain.endsWith("/") || relative.startsWith("/") || domain.isEmpty() -> domain + relative
            else -> "$domain/$relative"
        }
    }

    fun addHeader(name: String, value: String) {
        // The map is created and stored on first use; a repeated name replaces its earlier value.
        val map = headers ?: mutableMapOf<String, String>().also { headers = it }
        map[name] = value
    }

    /**
     * Adds or replaces a parameter; a null value is ignored.
     */
    fun addParameters(name: String, value: String?) {
        if (value == null) return
        val map = parameters ?: mutableMapOf<String, String>().also { parameters = it }
        map[name] = value
    }

    fun addPart(part: MultipartBody.Part) {
        // Parts keep insertion order, and duplicates are allowed.
        val list = parts ?: mutableListOf<MultipartBody.Part>().also { parts = it }
        list.add(part)
    }

    /**
     * SOURCE retention makes METHOD a compile-time marker for the Int, so httpMethod holds only
     * GET or POST by convention, not by any runtime check.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class METHOD {
        companion object {
            const val GET = 0
            const val POST = 1
        }
    }
}
