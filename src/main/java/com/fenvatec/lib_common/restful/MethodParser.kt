/*
 * Turns one annotated service method into a request template. The constructor reads the GET or
 * POST annotation and the HiCall<T> return type once. newRequest then copies those fixed parts
 * into a new HiRequest on every call and adds parameters from the arguments, chosen by each
 * parameter's annotations. A parser keeps no per-call state, so one instance from parse serves
 * every call of its method.
 */
package com.fenvatec.lib_common.restful

import com.fenvatec.lib_common.restful.annotation.Field
import com.fenvatec.lib_common.restful.annotation.FieldMap
import com.fenvatec.lib_common.restful.annotation.GET
import com.fenvatec.lib_common.restful.annotation.POST
import okhttp3.MultipartBody
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Reads a service method once (its HTTP method, path and HiCall<T> type) and then builds a
 * [HiRequest] from each call's arguments.
 */
class MethodParser private constructor(private val domainUrl: String, method: Method) {

    /**
     * -1 means neither GET nor POST was seen; the require below rejects that case.
     */
    private var httpMethod: Int = -1
    private var relativeUrl: String = ""
    private var formPost: Boolean = true
    private val returnType: Type

    init {
        // If a method carries both GET and POST, the one met later in the annotations array wins,
        // because each branch overwrites the fields.
        for (annotation in method.annotations) {
            when (annotation) {
                is GET -> {
                    httpMethod = HiRequest.METHOD.GET
                    relativeUrl = annotation.value
                }
                is POST -> {
                    httpMethod = HiRequest.METHOD.POST
                    relativeUrl = annotation.value
                    formPost = annotation.formPost
                }
            }
        }
        require(httpMethod != -1) {
            "method ${method.declaringClass.simpleName}.${method.name} must have one of GET, POST"
        }
        returnType = parseReturnType(method)
    }

    private fun parseReturnType(method: Method): Type {
        require(method.returnType == HiCall::class.java) {
            "method ${method.name} must return HiCall<T>"
        }
        val generic = method.genericReturnType
        require(generic is ParameterizedType) { "method ${method.name} must return HiCall<T> with T given" }
        val arg = generic.actualTypeArguments[0]
        // A wildcard argument is reduced to its first upper bound, so HiCall<? extends User>
        // yields User as the type to convert the response to.
        return if (arg is WildcardType) arg.upperBounds[0] else arg
    }

    /**
     * args may be null for a method without parameters and is treated as empty.
     */
    fun newRequest(method: Method, args: Array<out Any?>?): HiRequest {
        val request = HiRequest()
        request.domainUrl = domainUrl
        request.relativeUrl = relativeUrl
        request.httpMethod = httpMethod
        request.formPost = formPost
        request.returnType = returnType
        val parameterAnnotations = method.parameterAnnotations
        val arguments = args ?: emptyArray()
        for (index in parameterAnnotations.indices) {
            // getOrNull makes a missing argument act as null instead of throwing.
            val value = arguments.getOrNull(index)
            for (annotation in parameterAnnotations[index]) {
                when (annotation) {
                    is Field -> if (value != null) request.addParameters(annotation.value, value.toString())
                    is FieldMap -> {
                        // A null argument adds nothing, and any other non-Map throws
                        // IllegalArgumentException. Entries with a null key or value are skipped.
                        require(value == null || value is Map<*, *>) { "@FieldMap needs a Map argument" }
                        (value as Map<*, *>?)?.forEach { (k, v) ->
                            if (k != null && v != null) request.addParameters(k.toString(), v.toString())
                        }
                    }
                    is retrofit2.http.Part -> when (value) {
                        is MultipartBody.Part -> request.addPart(value)
                        // A null Part argument is skipped. A non-Part value is dropped when the
                        // annotation name is empty; otherwise @Part("age") with 30 adds age=30.
                        null -> {}
                        else -> if (annotation.value.isNotEmpty()) request.addParameters(annotation.value, value.toString())
                    }
                }
            }
        }
        return request
    }

    companion object {
        /**
         * baseUrl becomes the domainUrl of every request built by this parser.
         */
        fun parse(baseUrl: String, method: Method): MethodParser = MethodParser(baseUrl, method)
    }
}
