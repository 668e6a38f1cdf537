package com.fenvatec.biz_answer.model

/**
 * The AI's reply to one message (aiUserMessage/sendNew).
 */
data class AiResult(
    val id: Int = 0,
    val answer: String? = null,
)
