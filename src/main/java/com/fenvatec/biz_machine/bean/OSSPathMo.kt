/*
 * Immutable data holder wrapping a single OSS path string.
 */
package com.fenvatec.biz_machine.bean

data class OSSPathMo(
    val ossPath: String
)
