package com.fenvatec.biz_achievement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 成就数据
 */
@Serializable
data class AchievementData(
    @SerialName("categories")
    val achievements: List<Achievement>,

    /**
     * 类别标题
     */
    val name: String
)
