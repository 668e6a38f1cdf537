/*
 * Identifies one knowledge item; KnowledgeAdapter shows its knowledgeName in each row.
 */
package com.fenvatec.report.api

data class HomeKnowledge(
    val appEName: String,
    val knowledgeID: Int,
    val knowledgeName: String
)
