/*
 * Past-test list response: chapter tree plus VIP flag, last study and user info.
 */
package com.fenvatec.biz_lnzt.api

data class ChapterMenuMo(
    val IsVip: Int,
    val TestData: List<ChapterTestData>,
    val CptLastStudy: CptLastStudy,
    val UserTestInfo: List<UserTestInfo>
)
