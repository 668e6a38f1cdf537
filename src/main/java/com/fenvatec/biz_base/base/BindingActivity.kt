package com.fenvatec.biz_base.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

/**
 * 实现Activity和ViewBinding的绑定
 */
abstract class BindingActivity<VB:ViewBinding> : BaseActivity() {

    abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read once here, and the result is used only for the content view.
        setContentView(binding.root)
    }
}
