package com.fenvatec.biz_vip.model

import kotlinx.serialization.Serializable

/**
 * Reply of user/pay/getVipInfo. Callers only wait for its arrival; vipExpire is the one field
 * kept, absent when the user is not VIP.
 */
@Serializable
data class VipInfoData(
    val vipExpire: String? = null,
)
