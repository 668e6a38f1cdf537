/*
 * Holds one subject category decoded from JSON with capitalized keys, optionally listing its child
 * subjects.
 */
package com.fenvatec.biz_login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Childs has a default, so decoding fails when any other key is missing; Childs may be absent
 * or null.
 */
@Serializable
data class SubjectClass(
    @SerialName("Childs")
    val childs: List<Subject>? = null,
    @SerialName("KsbClassID")
    val ksbClassID: Int,
    @SerialName("MediClassID")
    val mediClassID: Int,
    @SerialName("KsbClassName")
    val ksbClassName: String,
    @SerialName("IsMedi")
    val isMedi: Int,
    @SerialName("PID")
    val pid: Int
)
