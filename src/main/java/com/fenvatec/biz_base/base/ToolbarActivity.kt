package com.fenvatec.biz_base.base

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

import com.fenvatec.biz_base.utils.ToolbarUtils

/**
 * 实现Activity和Toolbar绑定
 */
abstract class ToolbarActivity<VB: ViewBinding>: ToolbarContainerActivity<VB>() {

    abstract val toolbar: Toolbar

    open val appbarTitle: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must already be available here, because setContentView ran in the super
        // call.
        setSupportActionBar(toolbar)
        // A null title leaves the activity's own: its android:label in the manifest, or setTitle.
        appbarTitle?.also { supportActionBar?.setTitle(it) }
        ToolbarUtils.setMarqueeForToolbarTitleView(toolbar)
    }

}
