/*
 * Holds one decoded JSON payload whose capitalized keys map onto Kotlin properties through
 * SerialName.
 */
package com.fenvatec.biz_answer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StyleItems may be absent from the input, and decoding then yields an empty list.
 */
@Serializable
data class MockData(
    @SerialName("APPEName")
    val appEName: String,
    @SerialName("GenDate")
    val genDate: String,
    @SerialName("ReturnMessage")
    val returnMessage: String,
    @SerialName("ScoreType")
    val scoreType: Int,
    @SerialName("StyleItems")
    val styleItems: List<StyleItem> = listOf()
)
