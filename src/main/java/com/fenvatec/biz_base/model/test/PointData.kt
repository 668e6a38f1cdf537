/*
 * Holds one record decoded by kotlinx.serialization, whose content property reads and writes the
 * JSON key "context", not "content".
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointData(
    @SerialName("BookID")
    val bookID: Int,

    @SerialName("context")
    val content: String,

    @SerialName("ID")
    val id: Int,

    @SerialName("Name")
    val name: String
)
