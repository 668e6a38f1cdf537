/*
 * One node of the chapter tree; a null or empty Childs list marks a leaf that can be opened.
 */
package com.fenvatec.biz_lnzt.api

data class ChapterTestData(
    val Childs: List<ChapterTestData>? = null,
    val DoneNum: Int,
    val ID: Int,
    val IsHide: String,
    val Name: String,
    val NodeType: String,
    val PermissionID: Int,
    val TestNum: Int,
    val rightCount: Int,
    val correct: String,
    val lock: Int,
    val isLock: Boolean
)
