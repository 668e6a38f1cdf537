package com.fenvatec.report.api

/**
 * 本人正确率：本周、上周（百分数字符串，如 "76.5"），以及本周超过的用户比例。
 */
data class UserProbability(
    val nickName: String? = null,
    val avatar: String? = null,
    val thisWeek: String? = null,
    val lastWeek: String? = null,
    val percent: String? = null
)
