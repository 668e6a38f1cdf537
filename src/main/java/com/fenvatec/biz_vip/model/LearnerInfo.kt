package com.fenvatec.biz_vip.model

import kotlinx.serialization.Serializable

/**
 * 学习者信息数据类（使用 kotlinx.serialization）
 */
@Serializable
data class LearnerInfo(
    // 活跃天数
    val activeDays: Int,

    var appCName: String? = null,

    var appEName: String? = null,

    // 用户头像 URL
    var avatar: String? = null,

    // 学习币（余额）
    val balanceSum: Int,

    // 用户服务到期时间
    var endTime: String? = null,

    // 个人介绍
    val introduction: String? = null,

    // 最后一次登录时间
    val lastLoginDate: String,

    // 昵称
    val nickName: String? = null,

    // 联系手机号
    val telephone: String? = null,

    // VIP 到期时间
    var vipExpire: String? = null,
)
