/*
 * Groups the testNum, totalNum and answerNum counts with a list of HomeKnowledge entries.
 */
package com.fenvatec.report.api

data class HomeData(
    val testNum: Int,
    val totalNum: Int,
    val answerNum: Int,
    val knowledge: List<HomeKnowledge>
)
