/*
 * One serializable coin record where remark falls back to its default if absent, while the other
 * fields are required.
 */
package com.fenvatec.ksbao.biz_account.model

import kotlinx.serialization.Serializable

@Serializable
data class CoinRec(
 val category: Int, val coin: String, val createTime: String, val remark: String = ""
)
