package com.fenvatec.ksbao.biz_training_camp.model

import kotlinx.serialization.Serializable

/**
 * 训练营活动参数
 */
@Serializable
data class CampInfo(
    val color: Int,
    val content: List<Active>,
    val title: String
)
