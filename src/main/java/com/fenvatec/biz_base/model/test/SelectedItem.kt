/*
 * Holds one item decoded by kotlinx.serialization, where hasImg falls back to 0 when the HasImg
 * key is absent from the input.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedItem(
    @SerialName("Content")
    val content: String,
    @SerialName("HasImg")
    val hasImg: Int = 0,
    @SerialName("ItemName")
    val itemName: String
)
