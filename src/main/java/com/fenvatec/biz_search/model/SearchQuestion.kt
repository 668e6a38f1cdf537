/*
 * Serializable payload pairing a question count with the list of questions.
 */
package com.fenvatec.biz_search.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchQuestion(
    val questionNum: Int,
    val questions: List<Question>
)
