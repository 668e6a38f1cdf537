package com.fenvatec.biz_burn_after_reading.api

/**
 * Per-item test counts; the properties use the exact server key casing, such as CptID and
 * LastTime.
 */
data class UserTestInfo(
    val CptID: Int,
    val ErrorCount: Int,
    val LastTime: String,
    val RightCount: Int,
    val TestCount: Int,
)
