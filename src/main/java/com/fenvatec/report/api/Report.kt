/*
 * Bundles user probability, the accurateRate list, and the fall and up parts, all required.
 */
package com.fenvatec.report.api

data class Report(
    val userProbability: UserProbability,
    val accurateRate: List<AccurateRate>,
    val fall:Fall,
    val up:up
)
