/*
 * Reads colors, drawables and strings from the application's resources. Results follow the
 * application's configuration, and AppContext must be initialised before any call.
 */
package com.fenvatec.lib_common.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Resource lookups through [AppContext].
 */
object HiRes {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext, id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContext, id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContext.getString(id)

    /**
     * formatArgs fill the format placeholders of the string, as String.format does.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = AppContext.getString(id, *formatArgs)
}
