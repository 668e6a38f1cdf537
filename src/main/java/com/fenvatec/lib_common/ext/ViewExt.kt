/*
 * Visibility shorthands; the JvmName on each function form avoids a clash with its extension's
 * identical static signature.
 */
package com.fenvatec.lib_common.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Function forms of [View.gone] and [View.visible].
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()
