package com.fenvatec.biz_achievement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 成就
 */
@Parcelize
@Serializable
data class Achievement(
    val userid : Int,

    /**
     * 当前等级
     */
    val level: Int,

    /**
     * 当前等级称号
     */
    val name: String,

    @SerialName("picture_url")
    val pictureUrl: String? = null,

    /**
     * 类别标题
     */
    val category: String,

    /**
     * 当前等级进度
     */
    @SerialName("exp_count")
    val expCount: Float,

    /**
     * 下一等级进度
     */
    @SerialName("total_exp")
    val totalExp: Float = expCount,

    /**
     * 成就任务
     */
    val illustrate: String? = null
): Parcelable
