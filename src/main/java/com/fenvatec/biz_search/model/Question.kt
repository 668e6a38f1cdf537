/*
 * Holds one question search hit as immutable data, decoded with kotlinx.serialization from JSON
 * using the key names given in each SerialName.
 */
package com.fenvatec.biz_search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails when any of these six keys is
 * absent.
 */
@Serializable
data class Question(
    @SerialName("AllTestID")
    val allTestID: String,
    @SerialName("ChildTableID")
    val childTableID: String,
    @SerialName("CptID")
    val cptID: String,
    @SerialName("Highlight")
    val highlight: Highlight,
    @SerialName("source")
    val source: String,
    @SerialName("types")
    val types: Int
)
