/*
 * Holds one user's nickName, avatar, userId and accurateRate, all as strings.
 */
package com.fenvatec.report.api

data class Fall(
    val nickName: String,
    val avatar: String,
    val userId: String,
    val accurateRate: String
)
