/*
 * Serializable reply from getCoinNum, holding the coin balance as an Int.
 */
package com.fenvatec.ksbao.biz_account.model

import kotlinx.serialization.Serializable

@Serializable
data class CoinCount(val coinNum: Int)
