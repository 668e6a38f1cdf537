/*
 * Serializable record of five integer fields, each read from and written to the capitalized key
 * given by its SerialName.
 */
package com.fenvatec.biz_search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ids(
    @SerialName("AllTestID")
    val allTestID: Int = -1,
    @SerialName("ChildTableID")
    val childTableID: Int = -1,
    @SerialName("CptID")
    val cptID: Int = -1,
    @SerialName("Enabled")
    val enabled: Int = -1,
    @SerialName("IsState")
    val isState: Int = -1
)
