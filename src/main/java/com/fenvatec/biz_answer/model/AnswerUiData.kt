/*
 * Holds the per-question state for the answering screen: the question ids, the loaded TestItem,
 * the user's recorded history and note, and the favourite flag. The loading state is derived, so a
 * loaded TestItem overrides the stored value, and answerState and types are both read from
 * history. createHistory records an answer by grading it against testItem.answer and storing the
 * result back into history, which then drives answerState.
 */
package com.fenvatec.biz_answer.model

import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote
import java.io.Serializable

data class AnswerUiData(
    val ids: Ids,
    var testItem: TestItem? = null,
    var history: UserHistory? = null,
    var note: UserNote? = null,
    var isFav: Boolean = false,
    private var loadingState: LoadingState = LoadingState.LOADING
) : Serializable {

    /**
     * Once testItem is non-null, the getter reports LOADED whatever value is stored, so setting
     * ERROR or LOADING has no visible effect until testItem is cleared.
     */
    var state: LoadingState
        get() = if (testItem != null) LoadingState.LOADED else loadingState
        set(value) {
            loadingState = value
        }

    /**
     * 用户历史答案
     */
    val answerState: AnswerState
        get() = this.history?.let {
            // Only isRight == 1 counts as correct, 0 or any other value gives WRONG, and a null
            // history gives NO_ANSWER.
            if (it.isRight == 1) AnswerState.RIGHT else AnswerState.WRONG
        } ?: AnswerState.NO_ANSWER

    /**
     * Falls back to 1 when there is no history or when its types is null.
     */
    val types: Int
        get() = this.history?.types?.toInt() ?: 1

    enum class LoadingState { LOADING, LOADED, ERROR }

    /**
     * 0 - 未答题 1 - 回答正确 2 - 回答错误
     */
    enum class AnswerState { NO_ANSWER, RIGHT, WRONG }

    /**
     * 创建历史
     */
    fun createHistory(answer: String): UserHistory {
        // The local copy lets the null check smart-cast, which the mutable property itself cannot.
        var history = history
        if (history != null) {
            history.answer = answer
            // Grading is exact string equality with testItem.answer, so when testItem is null the
            // answer is compared with null and marked 0.
            history.isRight = if (answer == testItem?.answer) 1 else 0
        } else {
            // The arguments are positional, in the order allTestID, childTableID, cptID, answer,
            // isRight.
            history = UserHistory(
                ids.allTestID,
                ids.childTableID,
                ids.cptID,
                answer,
                if (answer == testItem?.answer) 1 else 0
            )
        }
        // Writing the result back makes the new or updated history visible to answerState and
        // types.
        this.history = history
        return history
    }
}
