/*
 * Posts the answer count for the given knowledgeId and cptId; any thrown error is logged and
 * returned as a ResponseResult built by ApiException instead of propagating.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

/**
 * 保存答题数，第三个参数用默认值
 */
internal suspend fun AnswerViewModel.saveAnswerNumApiCall(
    knowledgeId: Int,
    cptId: Int
): ResponseResult<JsonObject> {
    return try {
        api.saveAnswerNum(knowledgeId, cptId)
    } catch (e: Throwable) {
        LogUtil.e("ApiCaller", "request error", e)
        ApiException.build(e).toResponse()
    }
}
