/*
 * Wraps an optional list of KnowledgeLearned entries, which is null unless given.
 */
package com.fenvatec.report.api

data class Knowledge(
    val list: List<KnowledgeLearned>? = null
)
