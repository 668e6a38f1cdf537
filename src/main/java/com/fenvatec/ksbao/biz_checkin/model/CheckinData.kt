/*
 * Serializable check-in summary that getCheckinInfo returns inside a ResponseResult.
 */
package com.fenvatec.ksbao.biz_checkin.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckinData(
    val continuousCheckTimes: Int,    // 连续签到天数
    val cumulativeCheckTimes: Int,    // 累计签到天数
    val thisWeekCheckTimes: List<Int> // 本周签到记录
)
