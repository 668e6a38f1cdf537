/*
 * Carries one user's figures for a knowledge item and derives a display name that is never null.
 */
package com.fenvatec.report.api

data class SimilarFriends(
    val knowledgeId: Int,
    val knowledgeName: String,
    val num: Int,
    val numDifference: Int,
    val count: Int,
    val answerNum: Int,
    val difference: Int,
    val userId: Int,
    val baifenbi: String,
    val nickName: String? = null,
    val avatar: String,
    val userName: String
) {
    /**
     * Only null falls back, so userId 42 gives 用户42.
     */
    val displayName: String
        get() = nickName ?: ("用户${userId}")
}
