/*
 * Holds a set of integer identifiers and flags plus a style name, read from JSON whose capitalized
 * keys are mapped through SerialName.
 */
package com.fenvatec.biz_answer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to -1, or to null for styleName; isCover has no SerialName, so its JSON key
 * is isCover itself.
 */
@Serializable
data class Ids(
    @SerialName("StyleName")
    val styleName: String? = null,
    @SerialName("CptID")
    val cptID: Int = -1,
    @SerialName("AllTestID")
    val allTestID: Int = -1,
    @SerialName("ChildTableID")
    val childTableID: Int = -1,
    @SerialName("Enabled")
    val enabled: Int = -1,
    @SerialName("IsState")
    val isState: Int = -1,
    @SerialName("IsFree")
    val isFree: Int = -1,
    val isCover: Int = -1
)
