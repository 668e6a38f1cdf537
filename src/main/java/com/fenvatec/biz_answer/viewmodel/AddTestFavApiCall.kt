/*
 * Calls saveTestFav on the view model's API with the given fields and turns any thrown error into
 * an error ResponseResult, so callers get a result instead of an exception.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

//保存收藏试题
suspend fun addTestFavApiCall(
    model: AnswerViewModel,
    fields: MutableMap<String, Any>
): ResponseResult<JsonObject> = try {
    model.api.saveTestFav(fields)
} catch (t: Throwable) {
    LogUtil.e("ApiCaller", "request error", t)
    val ex = ApiException.build(t)
    ex.toResponse()
}
