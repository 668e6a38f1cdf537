/*
 * Receives the result of an enqueued call; failures are ignored unless overridden.
 */
package com.fenvatec.lib_common.restful

interface HiCallback<in T> {
    fun onFailed(throwable: Throwable) {}

    fun onSuccess(response: HiResponse<@UnsafeVariance T>)
}
