/*
 * Inflates the subclass's ViewBinding in onCreateView and drops it in onDestroyView, so binding is
 * valid only between the two. isViewCreated lets callers check first, because binding throws when
 * the view is gone.
 */
package com.fenvatec.biz_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB: ViewBinding>: AnalyticsFragment() {

    private var _binding: VB? = null

    val binding get() = _binding!!

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?):VB

    val isViewCreated get() = _binding != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
