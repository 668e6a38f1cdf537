/*
 * Describes one chapter node; Childs nests further ChapterData nodes, so the data forms a tree.
 */
package com.fenvatec.report.api

data class ChapterData(
    val ID: Int,
    val Name: String,
    val NodeType: String,
    val DoneNum: Int,
    val TestNum: Int,
    val IsHide: String,
    val lock: Int,
    val totalKnowledgeNum: Int,
    val Childs: List<ChapterData>
)
