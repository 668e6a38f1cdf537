/*
 * Holds one purchasable VIP option decoded with kotlinx.serialization, with prices kept as strings
 * and the two label fields read from snake_case keys.
 */
package com.fenvatec.biz_vip.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless every field without a default is present; url, hwid and both labels may be
 * absent and become null.
 */
@Serializable
data class VipSkuData(
    val id: Int,                    // 商品ID
    val price: String,              // 原价
    val discountPrice: String,      // 折扣价
    val coin: Int,                  // 虚拟币数量
    val timeType: String,           // 时间类型
    val url: String? = null,
    val hwid: String? = null,
    val type: Int,                  // 套餐类型
    val showPrice: String,          // 显示价格
    val isDiscount: Int,            // 是否折扣
    val showDiscountPrice: Boolean, // 是否显示折扣价
    @SerialName("top_label")
    val topLabel: String? = null,   // 顶部标签
    @SerialName("dow_label")
    val dowLabel: String? = null    // 底部标签
)
