/*
 * Holds test counts and last time for one CptID.
 */
package com.fenvatec.biz_lnzt.api

data class UserTestInfo(
	val CptID: Int,
	val ErrorCount: Int,
	val LastTime: String,
	val RightCount: Int,
	val TestCount: Int
)
