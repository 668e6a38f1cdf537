package com.fenvatec.biz_burn_after_reading.api

/**
 * Response wrapper: Nodes holds the top-level tree roots, and UserTestInfo is a separate flat
 * list.
 */
data class SecretQuestionMo(
    val IsVip: Boolean,
    val Nodes: List<Node>,
    val UserTestInfo: List<UserTestInfo>
)
