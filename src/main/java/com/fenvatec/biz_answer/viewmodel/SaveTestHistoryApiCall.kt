package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

/**
 * 保存做题记录
 */
internal suspend fun AnswerViewModel.saveTestHistoryApiCall(
    map: MutableMap<String, Any>
): ResponseResult<JsonObject> {
    // Exceptions become an error ResponseResult via ApiException, so this never throws to the
    // caller.
    return try {
        api.saveTestHistory(map)
    } catch (e: Throwable) {
        LogUtil.e("ApiCaller", "request error", e)
        ApiException.build(e).toResponse()
    }
}

/**
 * Uploads one answer record built by saveTestHistory; entries without a value are left out of the
 * form, which takes no nulls.
 */
internal suspend fun AnswerViewModel.testUpload(data: MutableMap<String, Any?>): ResponseResult<JsonObject> {
    val fields = mutableMapOf<String, Any>()
    data.forEach { (key, value) -> if (value != null) fields[key] = value }
    return saveTestHistoryApiCall(fields)
}
