/*
 * Builds navigation directions for the two actions that leave the answer screen, to the answer
 * card and to the result. Each one carries only an action ID, with no arguments.
 */
package com.fenvatec.biz_answer.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenvatec.biz_answer.R

/**
 * The private constructor blocks instances, so callers go through the companion functions.
 */
class AnswerFragmentDirections private constructor() {
    companion object {
        fun actionOpenAnswerCard(): NavDirections = ActionOnlyNavDirections(R.id.action_open_answer_card)

        fun actionOpenAnswerResult(): NavDirections = ActionOnlyNavDirections(R.id.action_open_answer_result)
    }
}
