package com.fenvatec.ksbao.biz_training_camp.model

import kotlinx.serialization.Serializable

/**
 * 训练营数据参数
 */
@Serializable
data class CampData(
    val continuousCheckTimes: Int ,
    val cumulativeCheckTimes: Int,
    val joinedActive: List<JoinedActive>,
    val thisWeekCheckTimes: Int
)
