package com.fenvatec.biz_base.base

/**
 * RxJava接口的通用返回结构 {code, msg, data}，code 0 表示成功。
 */
data class BaseBean<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T,
)
