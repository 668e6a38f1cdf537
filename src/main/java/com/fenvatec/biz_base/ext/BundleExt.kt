/*
 * Reads a Parcelable value from a Bundle or from Intent extras by key. From API 33 (TIRAMISU) it
 * uses the class-typed lookup; below that it uses the deprecated untyped lookup and a nullable
 * cast.
 */
package com.fenvatec.biz_base.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * 获取序列化的parcelize数据
 */
inline fun <reified T> Bundle.getParcelize(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}

/**
 * 获取序列化的parcelize数据
 */
inline fun <reified T> Intent.getParcelize(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
}
