/*
 * Common reply envelope for both network stacks, with one success rule that copes with servers
 * sending either status or code.
 */
package com.fenvatec.biz_base.model.common

import kotlinx.serialization.Serializable

/**
 * 接口统一返回结构：{status 或 code, msg, data}。
 *
 * Servers answer either with `status` (200 = success) or with `code` (0 or 200 = success); the
 * field that is absent stays 0. All parameters have defaults so Gson (RxJava stack) finds a no-arg
 * constructor.
 */
@Serializable
data class ResponseResult<T>(
    val code: Int = 0,
    val status: Int = 0,
    val msg: String? = null,
    val data: T? = null,
) {
    /**
     * With a status it decides alone (200); otherwise code 0 or 200 counts as success.
     */
    @get:JvmName("isSuccessfulProp")
    val isSuccessful: Boolean
        get() = isSuccessful()

    /**
     * Examples: status 0 with code 200 succeeds, and status 500 fails even with code 0, because a
     * non-zero status overrides code.
     */
    fun isSuccessful(): Boolean =
        if (status != 0) status == 200 else code == 0 || code == 200
}
