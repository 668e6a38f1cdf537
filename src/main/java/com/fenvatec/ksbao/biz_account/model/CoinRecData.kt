/*
 * Groups CoinRec items into four separate lists that kotlinx.serialization can encode and decode.
 */
package com.fenvatec.ksbao.biz_account.model

import kotlinx.serialization.Serializable

/**
 * Keys match property names, and all four lists are required when decoding.
 */
@Serializable
data class CoinRecData(
    val myCoin: List<CoinRec>,
    val other: List<CoinRec>,
    val trainingCamp: List<CoinRec>,
    val vipRec: List<CoinRec>,
)
