/*
 * Sends the favourite-removal request with the given fields; any thrown error is logged and
 * converted through ApiException into a ResponseResult, so callers get a result, not an exception.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

/**
 * 删除收藏
 */
internal suspend fun AnswerViewModel.removeTestFavApiCall(fields: Map<String, Any>): ResponseResult<JsonObject> {
    return try {
        api.removeTestFav(fields)
    } catch (e: Throwable) {
        LogUtil.e("ApiCaller", "request error", e)
        ApiException.build(e).toResponse()
    }
}
