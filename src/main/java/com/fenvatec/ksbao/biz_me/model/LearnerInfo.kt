/*
 * Holds a learner's profile as a kotlinx.serialization data class with no behaviour of its own.
 */
package com.fenvatec.ksbao.biz_me.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if activeDays, balanceSum or lastLoginDate is missing, since they have no
 * defaults; absent nullable fields become null.
 */
@Serializable
data class LearnerInfo(
    // 活跃天数
    val activeDays: Int,
    // 考试中文名
    var appCName: String? = null,
    // 考试英文名
    var appEName: String? = null,
    // 头像
    var avatar: String? = null,
    // 余额
    val balanceSum: Int,
    var endTime: String? = null,
    val introduction: String? = null,
    // 上次登录时间
    val lastLoginDate: String,
    // 用户昵称
    val nickName: String? = null,
    val telephone: String? = null,
    var vipExpire: String? = null
)
