/*
 * Models one entry of a nested tree; Childs may be null, and only DoneNum can change after
 * construction.
 */
package com.fenvatec.biz_burn_after_reading.api

data class Node(
    val Childs: List<Node>?,
    var DoneNum: Int,
    val ID: Int,
    val IsHide: String,
    val IsPoint: Int,
    val Name: String,
    val NodeType: String,
    val PermissionID: Int,
    val TestNum: Int,
    val lock: Int,
    val rightCount: Int,
    val correct: String
)
