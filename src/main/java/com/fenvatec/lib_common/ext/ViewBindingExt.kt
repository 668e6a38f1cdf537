/*
 * Extension helpers that build view bindings from a generated inflate function. Activities and
 * fragments get a lazy property that inflates only when first read, using their own layout
 * inflater. View groups get the binding back at once, inflated against themselves as parent.
 */
package com.fenvatec.lib_common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

inline fun <reified B : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> B
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

inline fun <reified B : ViewBinding> ViewGroup.viewBinding(
    crossinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B,
    attachToParent: Boolean = false
): B {
    // Inflating with this view group as parent applies its layout params to the root; with
    // attachToParent false (the default) the root is not added to it.
    val inflater = LayoutInflater.from(context)
    return bindingInflater.invoke(inflater, this, attachToParent)
}

inline fun <reified B : ViewBinding> Fragment.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> B
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
