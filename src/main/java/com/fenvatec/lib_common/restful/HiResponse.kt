/*
 * Response envelope with a status code, message, typed data, error map and the raw text. The code
 * starts at 0, so a response whose code is never set already counts as successful.
 */
package com.fenvatec.lib_common.restful

open class HiResponse<T> {

    var code: Int = 0

    var msg: String? = null

    var data: T? = null

    var errorData: Map<String, String>? = null
    var rawData: String = ""


    companion object {
        // 网络请求成功
        const val SUCCESS = 200

        // 缓存命中
        const val CACHE_SUCCESS = 1024
    }


    /**
     * 返回成功与否的标记
     */
    fun successful(): Boolean {
        // Three codes count as success: 200 from the network, 1024 from a cache hit, and 0; any
        // other value, such as 404, gives false.
        return code == SUCCESS
                || code == 0
                || code == CACHE_SUCCESS
    }

}
