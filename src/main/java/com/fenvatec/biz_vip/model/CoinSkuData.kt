/*
 * Serializable value type pairing an integer coin count and id with a float price.
 */
package com.fenvatec.biz_vip.model

import kotlinx.serialization.Serializable

@Serializable
data class CoinSkuData(
    val coin: Int,
    val id: Int,
    val price: Float,
)
