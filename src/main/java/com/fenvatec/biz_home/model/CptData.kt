/*
 * Maps a JSON object with capitalized keys to counts, an IsVip integer, two test lists and an
 * optional last-study record.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only CptLastStudy may be absent, decoding to null; any other missing key makes decoding fail.
 */
@Serializable
data class CptData(
    @SerialName("CptLastStudy")
    val cptLastStudy: CptLastStudy? = null,
    @SerialName("DoneNum")
    val doneNum: Int,
    @SerialName("IsVip")
    val isVip: Int,
    @SerialName("TestData")
    val testData: List<TestData>,
    @SerialName("TestNum")
    val testNum: Int,
    @SerialName("UserTestInfo")
    val userTestInfo: List<UserTestInfo>
)
