/*
 * Parses a raw response string into a HiResponse holding the given data type.
 */
package com.fenvatec.lib_common.restful

import java.lang.reflect.Type

interface HiConvert {
    fun <T> convert(rawData: String, dataType: Type): HiResponse<T>
}
