/*
 * Hook run on each request; returning true stops the remaining request flow. The chain exposes the
 * request and any response so far.
 */
package com.fenvatec.lib_common.restful

interface HiInterceptor {

    /**
     * 发起请求，如果返回true,表示中断接下来的请求流程，反之，就是继续执行流程
     */
    fun intercept(chain: Chain): Boolean

    interface Chain {
        // 判断该不该继续进行
        fun isRequestPeriod(): Boolean = false

        fun request(): HiRequest
        fun response(): HiResponse<*>?
    }
}
