/*
 * Describes a serializable order record whose JSON key out_trade_no maps to outTradeNo.
 */
package com.fenvatec.biz_vip.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null for alipay and wxpay, and to -1 for priceType.
 */
@Keep
@Serializable
data class OrderData(
    val alipay: String? = null,
    @SerialName("out_trade_no")
    var outTradeNo: String? = "",
    var sign: String? = "",
    var wxpay: Wxpay? = null,

    var productID: String? = "",

    var priceType: Int? = -1,

    var developerPayload: String? = "",

    )
