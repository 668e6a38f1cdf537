/*
 * Holds one user note tied to a test, chapter and child ID, mapped to capitalised JSON keys
 * through kotlinx.serialization.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three IDs have no default, so decoding fails when one is absent, while a missing Types key
 * falls back to "-1".
 */
@Serializable
data class UserNote(
    @SerialName("ChapterName")
    val chapterName: String? = null,
    @SerialName("ChildID")
    val childID: Int,
    @SerialName("CptID")
    val cptID: Int,
    @SerialName("Note")
    var note: String? = null,
    @SerialName("TestID")
    val testID: Int,
    @SerialName("Types")
    val types: String = "-1"
)
