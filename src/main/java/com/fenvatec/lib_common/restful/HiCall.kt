/*
 * Contract for one network request, run either synchronously or with a callback; the factory turns
 * a HiRequest into such a call.
 */
package com.fenvatec.lib_common.restful

import java.io.IOException

interface HiCall<out T> {

    @Throws(IOException::class)
    fun execute(): HiResponse<@UnsafeVariance T>

    /**
     * 异步执行网络请求
     */
    fun enqueue(callback: HiCallback<T>)


    /**
     * call创建器
     */
    interface Factory {
        fun newCall(request: HiRequest): HiCall<*>
    }

}
