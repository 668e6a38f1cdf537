/*
 * Single-method callback carrying two strings, a type and a value; lambda-friendly.
 */
package com.fenvatec.biz_base.base

/**
 * 带两个字符串参数的点击回调（类型, 值）
 */
fun interface ItemStringClickListener {
    fun clickListener(type: String, value: String)
}
