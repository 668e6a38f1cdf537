/*
 * Serializable pair of a vipExpire string and an integer balance, both required when decoding.
 */
package com.fenvatec.biz_vip.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PayVipData(
    val vipExpire: String,
    val balance: Int
)
