/*
 * Pairs a ranking list of UserMsg with an optional maxNum entry, null by default.
 */
package com.fenvatec.report.api

data class RankData(
    val rankingList: List<UserMsg>,
    val maxNum: UserMsg? = null
)
