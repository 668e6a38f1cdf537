/*
 * Holds one style entry decoded from JSON with capitalized keys, carrying its score, type labels
 * and test items.
 */
package com.fenvatec.biz_answer.model

import com.fenvatec.biz_base.model.test.TestItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style, SubType and Type have no defaults, so decoding fails without them, while absent StyleID
 * becomes -1 and absent TestItems an empty list.
 */
@Serializable
data class StyleItem(
    @SerialName("Explain")
    val explain: String? = null,
    @SerialName("Score")
    val score: Float = 0f,
    @SerialName("Style")
    val style: String,
    @SerialName("StyleID")
    val styleID: Int = -1,
    @SerialName("SubType")
    val subType: String,
    @SerialName("TestCount")
    val testCount: Int = 0,
    @SerialName("TestItems")
    val testItems: List<TestItem> = listOf(),
    @SerialName("Type")
    val type: String
)
