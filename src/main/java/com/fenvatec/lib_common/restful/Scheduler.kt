/*
 * Wraps every call from the factory so the interceptor list sees it twice. The first dispatch
 * passes a null response before the request runs, and the second passes the response once it
 * returns. The wrapper keeps the request that built the call, and both phases hand the
 * interceptors a chain view of that request.
 */
package com.fenvatec.lib_common.restful

/**
 * Makes the calls of a HiRestful: each call from [callFactory] runs the [interceptors] once
 * before the request goes out and once when its response is back.
 */
class Scheduler(
    private val callFactory: HiCall.Factory,
    private val interceptors: List<HiInterceptor>
) {

    fun newCall(request: HiRequest): HiCall<*> {
        // The cast is unchecked at runtime because of erasure; it lets the wrapper pass a typed
        // callback through.
        @Suppress("UNCHECKED_CAST")
        val call = callFactory.newCall(request) as HiCall<Any?>
        return InterceptedCall(call, request)
    }

    private inner class InterceptedCall<T>(
        private val delegate: HiCall<T>,
        private val request: HiRequest
    ) : HiCall<T> {

        override fun execute(): HiResponse<T> {
            dispatch(request, null)
            val response = delegate.execute()
            // If delegate.execute throws, this response phase does not run and the exception
            // reaches the caller.
            dispatch(request, response)
            return response
        }

        override fun enqueue(callback: HiCallback<T>) {
            dispatch(request, null)
            delegate.enqueue(object : HiCallback<T> {
                override fun onSuccess(response: HiResponse<T>) {
                    dispatch(request, response)
                    callback.onSuccess(response)
                }

                // A failure goes straight to the caller's callback, with no response-phase
                // dispatch.
                override fun onFailed(throwable: Throwable) {
                    callback.onFailed(throwable)
                }
            })
        }
    }

    /**
     * Runs the interceptors in order, stopping at the first one that returns true. A null
     * [response] is the request phase.
     */
    private fun dispatch(request: HiRequest, response: HiResponse<*>?) {
        val chain = object : HiInterceptor.Chain {
            override fun isRequestPeriod(): Boolean = response == null
            override fun request(): HiRequest = request
            override fun response(): HiResponse<*>? = response
        }
        // The loop runs over a copy of the list, and an interceptor returning true ends the phase
        // for all later ones.
        for (interceptor in interceptors.toList()) {
            if (interceptor.intercept(chain)) break
        }
    }
}
