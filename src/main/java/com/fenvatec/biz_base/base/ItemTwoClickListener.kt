/*
 * Single-method callback passing a position and an integer type; lambdas can implement it.
 */
package com.fenvatec.biz_base.base

/**
 * 带位置和类型的点击回调
 */
fun interface ItemTwoClickListener {
    fun clickListener(position: Int, type: Int)
}
