package com.fenvatec.biz_vip.model

import kotlinx.serialization.Serializable

/**
 * One VIP privilege: name and icon for the grid and tabs, remark as the short summary, describe and
 * describe_url (image) for the details page. Every field has a default, so both Gson (RxJava
 * stacks) and kotlinx.serialization can build it from a partial reply.
 */
@Serializable
data class MenuData(
    val name: String? = null,
    val url: String? = null,
    val remark: String? = null,
    val describe: String? = null,
    val describe_url: String? = null,
)
