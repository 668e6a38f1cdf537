/*
 * Maps a record with JSON keys ChildID, CptID, TestID and Types onto Kotlin properties through
 * kotlinx.serialization.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without a Types key decodes with types set to "-1"; the other three keys are required.
 */
@Serializable
data class UserFav(
    @SerialName("ChildID")
    val childID: Int,
    @SerialName("CptID")
    val cptID: Int,
    @SerialName("TestID")
    val testID: Int,
    @SerialName("Types")
    val types: String = "-1"
)
