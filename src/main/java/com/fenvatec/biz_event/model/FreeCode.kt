/*
 * Serializable record of one free code that maps the JSON keys create_time and update_time to
 * camelCase properties; updateTime may be absent and then defaults to null.
 */
package com.fenvatec.biz_event.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 免费码实体
 */
@Serializable
data class FreeCode(
    val id: Int,
    val name: String,
    val type: Int,
    val duration: Int,
    @SerialName("create_time") val createTime: String,
    @SerialName("update_time") val updateTime: String? = null,
    val status: Int // -1=待领取 0=已领取 1=已使用
) {
    /**
     * Named values for status; the constructor does not limit status to these three.
     */
    companion object {
        const val STATUS_PENDING = -1
        const val STATUS_GOT = 0
        const val STATUS_USED = 1
    }
}
