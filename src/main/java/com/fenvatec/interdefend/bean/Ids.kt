/*
 * Holds question identifiers that kotlinx.serialization decodes from capitalized JSON keys; any
 * key absent from the payload leaves its field at -1.
 */
package com.fenvatec.interdefend.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ids(
    // 全部测试题中的ID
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
