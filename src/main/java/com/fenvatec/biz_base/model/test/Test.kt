/*
 * Carries one decoded test record, mapping capitalized serial keys onto Kotlin properties and
 * nesting its items as a list.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Score may be absent from the input, and it then decodes as 0.0.
 */
@Serializable
data class Test(
    @SerialName("Explain")
    val explain: String,
    @SerialName("Score")
    val score: Float = 0.0F,
    @SerialName("Style")
    val style: String,
    @SerialName("StyleID")
    val styleID: Int,
    @SerialName("SubType")
    val subType: String,
    @SerialName("TestCount")
    val testCount: Int,
    @SerialName("TestItems")
    val testItems: List<TestItem>,
    @SerialName("Type")
    val type: String
)
