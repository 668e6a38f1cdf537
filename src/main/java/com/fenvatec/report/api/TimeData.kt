package com.fenvatec.report.api

/**
 * 上一周的起止日期（yyyy-MM-dd）。
 */
data class TimeData(
    val dateStart: String,
    val dateEnd: String
)
