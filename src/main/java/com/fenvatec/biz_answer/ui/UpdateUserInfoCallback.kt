/*
 * Callback that forwards the learner info it receives to the fragment's updateUserInfo.
 */
package com.fenvatec.biz_answer.ui

import com.fenvatec.biz_vip.model.LearnerInfo

internal class UpdateUserInfoCallback(private val fragment: AnswerFragment) : (LearnerInfo) -> Unit {

    override fun invoke(learnerInfo: LearnerInfo) {
        fragment.updateUserInfo(learnerInfo)
    }
}
