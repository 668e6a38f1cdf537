/*
 * Calls onCreateViewModel before the binding is inflated, so the view models already exist when
 * onCreateBinding runs and in every later view callback.
 */
package com.fenvatec.biz_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * 在创建ViewBinding之前先创建ViewModel
 */
abstract class ViewModelFragment<VB: ViewBinding>: BindingFragment<VB>() {

    abstract fun onCreateViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onCreateViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
