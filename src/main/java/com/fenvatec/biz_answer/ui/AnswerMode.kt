/*
 * Modes of the answer screen; MOCK selects the shorter card legend.
 */
package com.fenvatec.biz_answer.ui

enum class AnswerMode {
    PRACTICE, MEMORIZATION, MOCK, MOCK_RESULT
}
