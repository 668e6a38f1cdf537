/*
 * Sets up edge-to-edge windows and pads or offsets views so their content clears the system bars.
 * Each helper installs an insets listener that recomputes the spacing every time insets are
 * dispatched.
 */
package com.fenvatec.lib_common.ext

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Turns off fitting system windows; true gives dark icons on both the status bar and the
 * navigation bar.
 */
fun Window.drawSystemBar(isLight: Boolean) {
    // 开启沉浸
    WindowCompat.setDecorFitsSystemWindows(this, false)
    // 获取当前 window 关联的状态栏控制器
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // 设置状态栏文字颜色
    windowInsetsController?.isAppearanceLightStatusBars = isLight
    // 设置导航栏图标与文字颜色
    windowInsetsController?.isAppearanceLightNavigationBars = isLight
}

/**
 * Like drawSystemBar, but also makes the status bar transparent and lets each bar's icon contrast
 * be chosen separately.
 */
fun Window.drawStatusBar(isLightStatusBar: Boolean = true, isLightNavigationBar: Boolean = true) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    // 设置状态栏透明
    statusBarColor = Color.TRANSPARENT
    // 获取当前 window 关联的状态栏控制器
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // 设置状态栏文字颜色
    windowInsetsController?.isAppearanceLightStatusBars = isLightStatusBar
    windowInsetsController?.isAppearanceLightNavigationBars = isLightNavigationBar

    // The decor view gets bottom padding equal to the system bar inset, so content stays above the
    // navigation bar while the top stays under the transparent status bar.
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        decorView.updatePadding(bottom = systemBars.bottom)
        // Returning the insets unconsumed lets child views, such as ones using addTopBarPadding,
        // still receive them.
        insets
    }
}

/**
 * Replaces any earlier insets listener on this view, and sets its top padding to the system bar
 * top inset, such as the status bar height.
 */
fun View.addTopBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        this.updatePadding(top = systemBars.top)
        insets
    }
}

fun View.addTopBarMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 设置view的topMargin为状态栏高度
        params.setMargins(
            params.leftMargin,
            systemBars.top,
            params.rightMargin,
            params.bottomMargin
        )
        // The params are reassigned so the view requests a layout with the new top margin.
        this.layoutParams = params
        insets
    }
}
