/*
 * Carries a value of type T inside the BooleanExt type, readable through data.
 */
package com.fenvatec.lib_common.ext

class WithData<T>(val data: T) : BooleanExt<T>()
