/*
 * Converts dp and sp to pixels and reads the screen size from the application's resources, so
 * AppContext must be initialised first.
 */
package com.fenvatec.lib_common.util

import android.util.TypedValue

/**
 * Unit conversions with the display metrics of [AppContext].
 */
object HiDisplayUtil {

    /**
     * The result is truncated: 10dp at density 2.75 is 27.5, which becomes 27 px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, AppContext.resources.displayMetrics
    ).toInt()

    @JvmStatic
    fun sp2px(sp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, AppContext.resources.displayMetrics
    ).toInt()

    @JvmStatic
    fun getDisplayWidthInPx(): Int = AppContext.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDisplayHeightInPx(): Int = AppContext.resources.displayMetrics.heightPixels
}
