/*
 * Single-method callback reporting the clicked list position; lambdas can implement it.
 */
package com.fenvatec.biz_base.base

/**
 * 列表项点击回调（位置）
 */
fun interface ItemClickListener {
    fun clickListener(position: Int)
}
