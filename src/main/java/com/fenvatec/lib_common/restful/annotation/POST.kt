package com.fenvatec.lib_common.restful.annotation

/**
 * A POST request to [value], relative to the HiRestful base URL (an absolute URL is used as is).
 * Fields go into a form body when [formPost] is true, otherwise into a JSON body.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class POST(val value: String, val formPost: Boolean = true)
