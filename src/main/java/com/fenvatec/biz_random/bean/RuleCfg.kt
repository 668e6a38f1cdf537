/*
 * Holds the rule configuration returned by the random-config endpoint; the SerialName annotations
 * map the server's capitalized JSON keys onto camel-case properties.
 */
package com.fenvatec.biz_random.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RuleCfg(
    @SerialName("ID") val id: Int,
    @SerialName("UserID") val userId: Int,
    @SerialName("AppEName") val appEName: String,
    @SerialName("StyleData") val styleData: String,
    @SerialName("TestCptIDS") val testCptIDS: String, // 章节id
    @SerialName("rule") val rule: Int,
    @SerialName("IsVip") val isVip: Int,
)
