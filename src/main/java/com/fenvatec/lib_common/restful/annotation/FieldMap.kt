package com.fenvatec.lib_common.restful.annotation

/**
 * A Map argument whose entries are all sent as request parameters (keys as names, values in
 * string form; null values are left out).
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMap
