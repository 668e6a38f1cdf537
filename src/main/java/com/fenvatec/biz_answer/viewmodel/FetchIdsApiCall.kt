/*
 * Requests chapter details from the view model's API for the given user, guid and app name, with
 * the model's type deciding whether a knowledge id is sent. Any error is logged and returned as an
 * error ResponseResult.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_answer.model.ChapterDetails
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil

//章节/知识点练习
suspend fun fetchIdsApiCall(
    model: AnswerViewModel,
    userID: String?,
    guid: String,
    appEName: String
): ResponseResult<ChapterDetails> = try {
    // Only type 11 also sends model.knowledgeId as knowledge_id; every other type requests by
    // model.cptId alone.
    if (model.type == 11) {
        model.api.getChapterDetails(
            "$userID",
            guid,
            appEName,
            model.cptId,
            knowledge_id = model.knowledgeId
        )
    } else {
        model.api.getChapterDetails(
            "$userID",
            guid,
            appEName,
            model.cptId
        )
    }
} catch (t: Throwable) {
    LogUtil.e("ApiCaller", "request error", t)
    val ex = ApiException.build(t)
    ex.toResponse()
}
