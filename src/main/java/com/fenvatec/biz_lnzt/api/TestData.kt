/*
 * Holds one node of a nested test tree, with children in Childs.
 */
package com.fenvatec.biz_lnzt.api

data class TestData(
    val IsVip: Boolean,
    val DoneNum: Int,
    val ID: Int,
    val Name: String,
    val TestNum: Int,
    val RightCount: Int,
    val ErrorCount: Int,
    val isLast:Boolean,
    val Childs: List<TestData>

)
