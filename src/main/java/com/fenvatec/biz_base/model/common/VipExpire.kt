package com.fenvatec.biz_base.model.common

import kotlinx.serialization.Serializable

/**
 * Vip的到期时间
 */
@Serializable
data class VipExpire(
    val vipExpire: String
)
