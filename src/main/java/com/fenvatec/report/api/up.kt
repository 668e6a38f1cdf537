package com.fenvatec.report.api

/**
 * 正确率排在本人之前的用户（与 [Fall] 对应）。
 */
@Suppress("ClassName")
data class up(
    val nickName: String,
    val avatar: String,
    val userId: String,
    val accurateRate: String
)
