/*
 * Holds one record with an app name, an integer vn with an optional name, and start and end time
 * strings.
 */
package com.fenvatec.biz_base.model.common

import kotlinx.serialization.Serializable

/**
 * Works with both kotlinx.serialization and Java serialization; vnName falls back to an empty
 * string when absent from decoded input.
 */
@Serializable
data class VnItem(
    val appEName: String,
    val endTime: String,
    val startTime: String,
    val vn: Int,
    val vnName: String = ""
) : java.io.Serializable
