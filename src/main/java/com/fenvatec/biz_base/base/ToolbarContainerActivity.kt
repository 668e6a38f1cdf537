/*
 * Makes the toolbar's up arrow act like the back button, then also returns the default navigate-up
 * result.
 */
package com.fenvatec.biz_base.base

import androidx.viewbinding.ViewBinding

abstract class ToolbarContainerActivity<VB: ViewBinding>: BindingActivity<VB>() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
