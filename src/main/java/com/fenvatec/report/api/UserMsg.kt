/*
 * User profile with a count; displayName falls back to 用户 plus userId when nickName is null.
 */
package com.fenvatec.report.api

data class UserMsg(
    val nickName: String? = null,
    val count: Int,
    val avatar: String? = null,
    val userName: String,
    val userId: Int
) {
    val displayName: String
        get() = nickName ?: ("用户${userId}")
}
