/*
 * Defines one record decoded with kotlinx.serialization, mapping the JSON keys is_del, create_time
 * and update_time onto properties.
 */
package com.fenvatec.ksbao.biz_help_center.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two timestamps have defaults, so they may be absent from the JSON; any other missing
 * field makes decoding fail.
 */
@Serializable
data class QaData(
    val id: Int,
    val title: String,
    val content: String,
    val category: String,
    @SerialName("is_del")
    val isDel: Int,
    @SerialName("create_time")
    val createTime: String? = null,
    @SerialName("update_time")
    val update_time: String? = null
)
