/*
 * Describes one ranking entry with accuracy, display name, correct count, rank and user fields.
 */
package com.fenvatec.report.api

/**
 * Every field has a default, so an empty entry has count 0, me false, rank empty and userId -1.
 */
data class KnowledgeLearned(
    //正确率
    val baifenbi: String? = null,
    //排名姓名
    val nickName: String? = null,
    //排名正确题数
    val count: Int = 0,
    val me: Boolean = false,
    //排名
    val rank: String = "",
    val avatar: String? = null,
    val userName: String? = null,
    val userId: Int = -1
)
