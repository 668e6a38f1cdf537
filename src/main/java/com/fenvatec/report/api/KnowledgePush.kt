/*
 * Groups a named list of ChapterData entries, and both fields are required.
 */
package com.fenvatec.report.api

data class KnowledgePush(
    val name: String,
    val list: List<ChapterData>
)
