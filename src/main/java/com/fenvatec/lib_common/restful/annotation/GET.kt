package com.fenvatec.lib_common.restful.annotation

/**
 * A GET request to [value], relative to the HiRestful base URL (an absolute URL is used as is).
 * Fields go into the query string.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET(val value: String)
