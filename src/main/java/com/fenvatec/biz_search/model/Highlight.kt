/*
 * Serializable holder for a list of title strings; it has no default, so decoding fails if the
 * title key is missing.
 */
package com.fenvatec.biz_search.model

import kotlinx.serialization.Serializable

@Serializable
data class Highlight(
    val title: List<String>
)
