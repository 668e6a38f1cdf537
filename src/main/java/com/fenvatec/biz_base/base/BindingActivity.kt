package com.fenvatec.biz_base.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

/**
 * 实现Activity和ViewBinding的绑定
 */
abstract class BindingActivity<VB:ViewBinding> : BaseActivity() {

    abstract fun getBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBinding is called once here, and the result is used only for the content view.
        val binding = getBinding()
        setContentView(binding.root)
    }
}
