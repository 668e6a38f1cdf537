/*
 * Holds one training-camp activity decoded by kotlinx.serialization; decoding fails if any field
 * is missing except updateTime, which defaults to null.
 */
package com.fenvatec.ksbao.biz_training_camp.model

import kotlinx.serialization.Serializable

/**
 * joined is the only var, so it alone can change after decoding.
 */
@Serializable
data class Active(
    val activeName: String,
    val banner: String,
    val categoryId: Int,
    val challengeDays: Int,
    val contentType: Int,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val joinedNum: Int,
    val startTime: String,
    val teacherQr: String,
    val teacherWx: String,
    val updateTime: String? = null,
    val vip: Boolean,
    var joined: Boolean
)
