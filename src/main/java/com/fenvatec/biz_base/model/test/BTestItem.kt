/*
 * Pairs an integer ID with a title, read from the JSON keys BTestItemID and Title.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BTestItem(
    @SerialName("BTestItemID")
    val bTestItemID: Int,
    @SerialName("Title")
    val title: String,
)
