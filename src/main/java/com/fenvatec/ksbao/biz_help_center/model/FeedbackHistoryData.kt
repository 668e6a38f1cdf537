/*
 * Holds one feedback history entry decoded by kotlinx.serialization. Pictures and remark may be
 * missing from the JSON and then become null, while problem_desc and create_time are required.
 */
package com.fenvatec.ksbao.biz_help_center.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackHistoryData(
    @SerialName("problem_desc")
    val problemDesc: String,
    @SerialName("pictures")
    val pictures: String? = null,
    @SerialName("create_time")
    val createTime: String,
    @SerialName("remark")
    val remark: String? = null
)
