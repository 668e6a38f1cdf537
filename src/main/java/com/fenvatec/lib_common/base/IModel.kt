/*
 * Single-method contract requiring an onCleared callback from every implementation.
 */
package com.fenvatec.lib_common.base

interface IModel{
    fun onCleared()
}
