/*
 * Holds one user's check-in counts and timestamps for an activity, as a kotlinx.serialization data
 * class.
 */
package com.fenvatec.biz_checkin_camp.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs every key except avatar, because only avatar has a default value.
 */
@Serializable
data class RankItem(
    val activeId: Int,
    val continuousCheckTimes: Int,
    val createTime: String,
    val cumulativeCheckTimes: Int,
    val id: Int,
    val thisWeekCheckTimes: Int,
    val updateTime: String,
    val userid: Int,

    val nickName: String,
    val avatar: String?=null,
)
