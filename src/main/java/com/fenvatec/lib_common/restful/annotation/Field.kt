package com.fenvatec.lib_common.restful.annotation

/**
 * A request parameter named [value]; the argument is sent as its string form, and a null
 * argument is left out.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val value: String)
