/*
 * Fetches a ViewModel of the reified type from the owner's store, created by a given factory, by a
 * factory that wraps one instance, or by the default factory.
 */
package com.fenvatec.lib_common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified M : ViewModel> ViewModelStoreOwner.getViewModel(viewModelFactory: ViewModelProvider.Factory): M {
    val viewModelProvider = ViewModelProvider(this,viewModelFactory)
    return viewModelProvider.get(M::class.java)
}

inline fun <reified M : ViewModel> ViewModelStoreOwner.getViewModel(viewModel: ViewModel): M {
    // The factory is used only when the store has no model for M's class yet; if one is stored,
    // the passed instance is ignored, and the unchecked cast returns it for whatever class is
    // asked.
    val viewModelProvider = ViewModelProvider(this,object : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
           return viewModel as T
        }
    })
    return viewModelProvider.get(M::class.java)
}

inline fun <reified M : ViewModel> ViewModelStoreOwner.getViewModel(): M {
    val viewModelProvider = ViewModelProvider(this)
    return viewModelProvider.get(M::class.java)
}
