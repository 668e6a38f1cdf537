/*
 * Holds one question's display data (item, answer history, note, favourite flag) and derives its
 * loading and answer states from it, with createHistory recording an answer into the shared
 * history.
 */
package com.fenvatec.interdefend.bean

import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote

data class AnswerUiData(
    val ids: Ids,
    var testItem: TestItem? = null,
    var history: UserHistory? = null,
    var note: UserNote? = null,
    var isFav: Boolean = false,
    private var loadingState: LoadingState = LoadingState.LOADING
) {
    // A present test item always counts as loaded, whatever state was set
    fun getState() = if (testItem != null) LoadingState.LOADED else loadingState
    fun setState(value: LoadingState){
        this.loadingState = value
    }

    enum class LoadingState {
        LOADING, LOADED, ERROR
    }


    /**
     * Only isRight == 1 counts as RIGHT; any other value, such as 0, reads as WRONG.
     */
    val answerState: AnswerState
        get() = if (history == null) {
            AnswerState.NO_ANSWER
        } else {
            if (history!!.isRight == 1) AnswerState.RIGHT else AnswerState.WRONG
        }

    enum class AnswerState {
        NO_ANSWER, RIGHT, WRONG
    }

    /**
     * Falls back to 1 when there is no history or its types is null.
     */
    val types: Int
        get() = history?.types?.toInt() ?: 1

    fun createHistory(answer: String): UserHistory {
        // An existing history is updated in place; the answer is marked right only on an exact
        // string match, so a missing test item always gives 0.
        val h = history?.also {
            it.answer = answer
            it.isRight = if (answer == testItem?.answer) 1 else 0
        } ?: UserHistory(
            ids.allTestID,
            ids.childTableID,
            ids.cptID,
            answer,
            if (answer == testItem?.answer) 1 else 0
        )
        // Storing it here makes answerState report the new result.
        history = h
        return h
    }


}
