/*
 * Serializable result of the checkin POST; dates and timestamps stay plain strings, not parsed
 * types.
 */
package com.fenvatec.ksbao.biz_checkin.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckinResultData(
        val checkInDate: String, // 签到日期
        val coin: Int,          // 金币数
        val createTime: String,
        val id: Int,
        val updateTime: String,
        val userid: Int
)
